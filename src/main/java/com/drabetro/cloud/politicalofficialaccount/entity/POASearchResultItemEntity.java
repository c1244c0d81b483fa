package com.drabetro.cloud.politicalofficialaccount.entity;

import com.drabetro.cloud.entities.NewItem;

/**
 * A row of the recommendations: a section title, or a news item.
 */
public class POASearchResultItemEntity {
    public String sectionTitle;
    public NewItem news;

    public POASearchResultItemEntity(String sectionTitle, NewItem news) {
        this.sectionTitle = sectionTitle;
        this.news = news;
    }
}
