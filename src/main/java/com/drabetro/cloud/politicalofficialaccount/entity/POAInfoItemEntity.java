package com.drabetro.cloud.politicalofficialaccount.entity;

import com.drabetro.cloud.entities.NewItem;

/**
 * A news item of a government account.
 */
public class POAInfoItemEntity extends NewItem {
    public POAInfoItemEntity(String contentid, String title) {
        super(contentid, title);
    }
}
