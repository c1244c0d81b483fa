/*
 * Notification rows reuse the consult news rows, both their holder and their binding.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.drabetro.cloud.consult.utils.ConsultNewItemUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;

/**
 * "My notifications": the consult news rows.
 */
public class POANotificationUtils {
    /**
     * The view type is passed straight to ConsultNewItemUtils.
     */
    public static RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return ConsultNewItemUtils.createHolder(parent, viewType);
    }

    public static void bindItem(RecyclerViewHolder holder, ConsultNewsItem item) {
        ConsultNewItemUtils.bind(holder, item);
    }
}
