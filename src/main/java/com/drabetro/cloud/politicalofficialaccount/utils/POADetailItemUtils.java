/*
 * Every step forwards to POANewsItemUtils, so a detail page's news looks the same as the account
 * news list.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAInfoItemEntity;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;

/**
 * The news of a government account's detail page, as its news list shows them.
 */
public class POADetailItemUtils {
    public static int getItemViewType(POAInfoItemEntity item) {
        return POANewsItemUtils.getItemViewType(item);
    }

    public static RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return POANewsItemUtils.createViewHolder(parent, viewType);
    }

    public static void bindItem(RecyclerViewHolder holder, POAInfoItemEntity item) {
        // Passes a null footer, so this list gives the shared news binding no header-footer view.
        POANewsItemUtils.bindItem(null, holder, item);
    }
}
