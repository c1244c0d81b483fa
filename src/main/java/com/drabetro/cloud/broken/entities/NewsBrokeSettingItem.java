package com.drabetro.cloud.broken.entities;

/**
 * The reports' settings: whether the rows show if a report was replied to.
 */
public class NewsBrokeSettingItem {
    public boolean showReplyStatus;

    public NewsBrokeSettingItem(boolean showReplyStatus) {
        this.showReplyStatus = showReplyStatus;
    }
}
