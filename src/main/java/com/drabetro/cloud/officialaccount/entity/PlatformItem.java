package com.drabetro.cloud.officialaccount.entity;

import com.drabetro.cloud.entities.NewItem;

/**
 * A news item of an official account's list.
 */
public class PlatformItem extends NewItem {
    public PlatformItem(String contentid, String title) {
        super(contentid, title);
    }
}
