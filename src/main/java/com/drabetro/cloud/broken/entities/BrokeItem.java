package com.drabetro.cloud.broken.entities;

/**
 * A citizen report: its title, text, time, first picture (thumb, may be empty) and whether it
 * was replied to.
 */
public class BrokeItem {
    public String title;
    public String content;
    public String created;
    public String thumb;
    public boolean replied;

    public BrokeItem(String title, String content, String created, String thumb, boolean replied) {
        this.title = title;
        this.content = content;
        this.created = created;
        this.thumb = thumb;
        this.replied = replied;
    }
}
