/*
 * Holds a service's name, its hasNewNotification flag and whether the bottom of its row shows. All
 * three come from the constructor, so the field's default of true is always overwritten.
 */
package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A government account's service.
 */
public class POAServiceEntity {
    private String name;
    private boolean hasNewNotification;
    private boolean isBottomVisible = true;

    public POAServiceEntity(String name, boolean hasNewNotification, boolean isBottomVisible) {
        this.name = name;
        this.hasNewNotification = hasNewNotification;
        this.isBottomVisible = isBottomVisible;
    }

    public String getName() {
        return name;
    }

    public boolean isHasNewNotification() {
        return hasNewNotification;
    }

    public boolean isIsBottomVisible() {
        return isBottomVisible;
    }
}
