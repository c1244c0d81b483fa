/*
 * "My services" rows reuse the account service row layout.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceItemEntity;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;

/**
 * Rows of "my services"; the divider follows the entity's flag.
 */
public class POAServiceUtils {
    public static RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return POAServiceItemUtils.createViewHolder(parent, viewType);
    }

    public static void bindItem(RecyclerViewHolder holder, POAServiceItemEntity item) {
        // These entities have no notification flag, so the dot is always hidden.
        POAServiceItemUtils.bindRow(holder, item.name, false, item.isIsBottomVisible());
    }
}
