/*
 * A named question area. Both values are fixed when it is built, and bind takes the row's check
 * from the selected flag.
 */
package com.drabetro.cloud.consult.entity;

public class ConsultQuestionAreaEntity {
    private String name;
    private boolean selected;

    public ConsultQuestionAreaEntity(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
