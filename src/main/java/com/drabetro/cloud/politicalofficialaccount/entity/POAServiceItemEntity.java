/*
 * A service's name and whether its row shows a divider below it.
 */
package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A service of "my services".
 */
public class POAServiceItemEntity {
    public String name;
    /**
     * Starts true, so the divider shows unless setIsBottomVisible(false) is called.
     */
    private boolean isBottomVisible = true;

    public POAServiceItemEntity(String name) {
        this.name = name;
    }

    public boolean isIsBottomVisible() {
        return isBottomVisible;
    }

    public void setIsBottomVisible(boolean isBottomVisible) {
        this.isBottomVisible = isBottomVisible;
    }
}
