package com.drabetro.cloud.entities;

/**
 * A row of the personal page: a services block (service), a news item (newItem) or, with
 * neither, a section divider titled part_name.
 */
public class PersonalNewItem {
    public String part_name;
    public PersonalServiceEntity service;
    public NewItem newItem;
}
