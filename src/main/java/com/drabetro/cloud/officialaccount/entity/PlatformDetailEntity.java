/*
 * Holds a platform account's name, description, background image and two int codes; every field is
 * read-only after construction, and avatar is not among the constructor's arguments.
 */
package com.drabetro.cloud.officialaccount.entity;

/**
 * A platform account: bgmode 0 shows the default background; issubscribed 0 means not followed.
 */
public class PlatformDetailEntity {
    private String accountName;
    private String desc;
    private String avatar;
    private String bgimg;
    private int bgmode;
    /**
     * issubscribed is an int, so any value other than 0 counts as followed.
     */
    private int issubscribed;

    public PlatformDetailEntity(String accountName, String desc, String bgimg, int bgmode, int issubscribed) {
        this.accountName = accountName;
        this.desc = desc;
        this.bgimg = bgimg;
        this.bgmode = bgmode;
        this.issubscribed = issubscribed;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getDesc() {
        return desc;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBgimg() {
        return bgimg;
    }

    public int getBgmode() {
        return bgmode;
    }

    public int getIssubscribed() {
        return issubscribed;
    }
}
