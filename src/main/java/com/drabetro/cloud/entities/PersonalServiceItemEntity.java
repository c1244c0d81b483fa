/*
 * A service entry of the personal page, holding only its name.
 */
package com.drabetro.cloud.entities;

public class PersonalServiceItemEntity {
    private String name;

    public PersonalServiceItemEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
