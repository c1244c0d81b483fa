/*
 * Inflates and binds account rows. Full and compact rows share one layout, and bindItem tells them
 * apart only by hiding the description. Service rows for the service search are handed on to
 * POAServiceItemUtils, so they look the same as on the account detail page.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.utils.ImageLoadUtils;

import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.politicalofficialaccount.entity.POAAccountEntity;
import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceEntity;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

import java.util.List;

/**
 * Account rows: full rows show the description, the compact rows of a limited list do not. The
 * service search shows service rows.
 */
public class POAAccountListUtils {
    public static final int TYPE_FULL = 0;
    public static final int TYPE_COMPACT = 1;

    /**
     * Only the limit decides the type. Any positive limit, such as the home module's 3, makes
     * every row compact. A limit of 0 or less makes every row full.
     */
    public static int getItemViewType(List<POAAccountEntity> list, int position, int limit) {
        return limit > 0 ? TYPE_COMPACT : TYPE_FULL;
    }

    public static RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same layout, so the holder is identical. The difference is
        // applied each time bindItem runs.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poa_account_item_view, parent, false));
    }

    public static void bindItem(RecyclerViewHolder holder, POAAccountEntity account, int viewType) {
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(account.name);
        TextView descView = itemView.findViewById(R.id.tv_desc);
        descView.setText(account.desc);
        // GONE rather than INVISIBLE, so a compact row does not keep empty space where the
        // description would be.
        descView.setVisibility(viewType == TYPE_COMPACT ? View.GONE : View.VISIBLE);
        ImageLoadUtils.displayImage(account.avatar, (ImageView) itemView.findViewById(R.id.iv_avatar), ImageOptionsUtils.getHeadOptions());
        // The divider follows the entity's own flag, so the caller can turn it off for a row such
        // as the last one.
        itemView.findViewById(R.id.bottom_line).setVisibility(account.isIsBottomVisible() ? View.VISIBLE : View.GONE);
    }

    public static RecyclerViewHolder createServiceHolder(ViewGroup parent, int viewType) {
        // Delegates so that searched services use the same row layout and binding as the service
        // list.
        return POAServiceItemUtils.createViewHolder(parent, viewType);
    }

    public static void bindServiceItem(RecyclerViewHolder holder, POAServiceEntity service) {
        POAServiceItemUtils.bindService(holder, service);
    }
}
