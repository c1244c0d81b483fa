/*
 * Carries one news item between server data and list rows. contentid and title are fixed by the
 * constructor; the rest are filled through setters and stay null, 0 or false until then. position,
 * isVisible and isWAPVideo are public so list code can change them directly.
 */
package com.drabetro.cloud.entities;

/**
 * A news item of a list. appid is its kind (2 gallery, 4 video, 308 platform account, ...);
 * poster_id is not 0 for ads.
 */
public class NewItem {
    /**
     * contentid identifies the item to the server, e.g. the digg request sends it under the key
     * contentid.
     */
    private String contentid;
    private String title;
    private String thumb;
    private String source;
    private String published;
    private String video;
    private int appid;
    private int type;
    private int poster_id;
    private boolean has_ident;
    private boolean isReaded;
    private int digg;
    private int is_digged;
    private int is_collected;
    private int collection;
    private int comments;
    /**
     * position is never set by this class; it stays 0 until list code assigns it.
     */
    public int position;
    /**
     * isVisible starts true, so an item shows unless list code hides it.
     */
    public boolean isVisible = true;
    public boolean isWAPVideo;

    /**
     * The no-argument constructor also leaves contentid and title null, and this class has no
     * setters for them.
     */
    public NewItem() {
    }

    /**
     * ImportantNews, PlatformItem and POAInfoItemEntity all build through this constructor.
     */
    public NewItem(String contentid, String title) {
        this.contentid = contentid;
        this.title = title;
    }

    public String getContentid() {
        return contentid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPoster_id() {
        return poster_id;
    }

    public void setPoster_id(int poster_id) {
        this.poster_id = poster_id;
    }

    public boolean isHas_ident() {
        return has_ident;
    }

    public void setHas_ident(boolean has_ident) {
        this.has_ident = has_ident;
    }

    public boolean getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(boolean isReaded) {
        this.isReaded = isReaded;
    }

    public int getDigg() {
        return digg;
    }

    public void setDigg(int digg) {
        this.digg = digg;
    }

    public int getIs_digged() {
        return is_digged;
    }

    public void setIs_digged(int is_digged) {
        this.is_digged = is_digged;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }
}
