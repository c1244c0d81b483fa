package com.drabetro.cloud.entities;

/**
 * A news item, or with a category name, the header of a category.
 */
public class ImportantNews extends NewItem {
    private String categoryName;

    public ImportantNews(String contentid, String title, String categoryName) {
        super(contentid, title);
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
