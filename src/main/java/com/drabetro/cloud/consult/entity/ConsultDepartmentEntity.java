/*
 * A named department option. Its selected flag is fixed at construction; isBottomVisible starts
 * true and is the only field that can change afterwards.
 */
package com.drabetro.cloud.consult.entity;

public class ConsultDepartmentEntity {
    private String name;
    private boolean selected;
    private boolean isBottomVisible = true;

    public ConsultDepartmentEntity(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isIsBottomVisible() {
        return isBottomVisible;
    }

    public void setIsBottomVisible(boolean isBottomVisible) {
        this.isBottomVisible = isBottomVisible;
    }
}
