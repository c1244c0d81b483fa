/*
 * Government account news goes through the shared news-list styles of FiveNewsItemUtils. The style
 * an item gets decides both its view type and the holder created for it.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.politicalofficialaccount.entity.POAInfoItemEntity;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;

/**
 * A government account's news, as news-list rows.
 */
public class POANewsItemUtils {
    public static int getItemViewType(POAInfoItemEntity item) {
        return FiveNewsItemUtils.getNewsItemStyle(item);
    }

    public static RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return FiveNewsItemUtils.getViewHolder(parent, viewType);
    }

    /**
     * The footer is passed on unchanged. Callers without a header-footer list pass null.
     */
    public static void bindItem(RecyclerViewWithHeaderFooter footer, RecyclerViewHolder holder, POAInfoItemEntity item) {
        FiveNewsItemUtils.bindItem(footer, holder, item);
    }
}
