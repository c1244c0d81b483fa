/*
 * Holds only a title, which the consult news rows display as their name.
 */
package com.drabetro.cloud.consult.entity;

public class ConsultNewsItem {
    private String title;

    public ConsultNewsItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
