/*
 * Binds the rows of an account's service list. Every path ends in bindRow, which sets name,
 * notification dot and divider together. When the extra item is on, one more row after the
 * services reads "all services".
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceEntity;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

import java.util.List;

/**
 * Service rows: name, new-notification dot, divider; the row after the last service is "all
 * services".
 */
public class POAServiceItemUtils {
    public static RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poa_detail_service_item_view, parent, false));
    }

    public static void bindItem(RecyclerViewHolder holder, List<POAServiceEntity> list, int position, boolean showExtraItem) {
        // The extra row sits at position list.size(), so the adapter must count list.size() + 1
        // rows. With 3 services, positions 0 to 2 are services and position 3 is "all services".
        if (showExtraItem && position == list.size()) {
            // The "all services" row shows no notification dot and no divider.
            bindRow(holder, holder.itemView.getContext().getString(R.string.all_services), false, false);
        } else {
            bindService(holder, list.get(position));
        }
    }

    /**
     * Package-private so that the account search can bind a service row the same way.
     */
    static void bindService(RecyclerViewHolder holder, POAServiceEntity service) {
        bindRow(holder, service.getName(), service.isHasNewNotification(), service.isIsBottomVisible());
    }

    /**
     * Sets all three parts on every bind. A recycled holder therefore keeps nothing from the
     * service it showed before.
     */
    static void bindRow(RecyclerViewHolder holder, String name, boolean notification, boolean bottomVisible) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(name);
        holder.itemView.findViewById(R.id.notification_point).setVisibility(notification ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.bottom_line).setVisibility(bottomVisible ? View.VISIBLE : View.GONE);
    }
}
