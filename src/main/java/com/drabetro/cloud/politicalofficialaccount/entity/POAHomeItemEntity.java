package com.drabetro.cloud.politicalofficialaccount.entity;

import com.drabetro.cloud.entities.NewItem;

import java.util.List;

/**
 * A module of a government account's home: slides, services or accounts, under a title.
 */
public class POAHomeItemEntity {
    public static final int TYPE_SLIDES = 1;
    public static final int TYPE_SERVICES = 2;
    public static final int TYPE_ACCOUNTS = 3;

    public int type;
    public String title;
    public List<NewItem> slides;
    public List<POAServiceItemEntity> services;
    public List<POAAccountEntity> accounts;

    public POAHomeItemEntity(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
