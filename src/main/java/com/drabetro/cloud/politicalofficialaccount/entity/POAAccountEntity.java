/*
 * name, desc and avatar are public and mutable, and avatar starts null because the constructor
 * omits it. isBottomVisible starts true and changes only through its setter.
 */
package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A government new-media account.
 */
public class POAAccountEntity {
    public String name;
    public String desc;
    public String avatar;
    private boolean isBottomVisible = true;

    public POAAccountEntity(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public boolean isIsBottomVisible() {
        return isBottomVisible;
    }

    public void setIsBottomVisible(boolean isBottomVisible) {
        this.isBottomVisible = isBottomVisible;
    }
}
