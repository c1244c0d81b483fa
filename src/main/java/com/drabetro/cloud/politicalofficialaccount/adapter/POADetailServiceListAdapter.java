/*
 * Lists the services of a political official account, one row per POAServiceEntity. Each row shows
 * the service name, a dot when the service has a new notification, and a divider line. Both the
 * dot and the divider are driven by flags on the entity, not by the row's position, so whoever
 * builds the list decides which rows show a divider. A single layout is used, so there is no
 * view-type logic.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceEntity;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.xjmty.yuminxian.R;

public class POADetailServiceListAdapter extends RecyclerViewHeaderFooterAdapter<POAServiceEntity> {

    public POADetailServiceListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        ((ServiceViewHolder) holder).bind(mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.poa_detail_service_item_view, viewGroup, false);
        return new ServiceViewHolder(view);
    }

    class ServiceViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
        private TextView nameView;
        private View notificationPoint;
        private View bottomLine;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            notificationPoint = itemView.findViewById(R.id.notification_point);
            // The divider is looked up once per holder, and bind toggles it for each service.
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }

        public void bind(POAServiceEntity service) {
            nameView.setText(service.getName());
            // Both visibilities are set on every bind so that a reused holder does not keep the
            // previous service's dot or divider.
            notificationPoint.setVisibility(service.isHasNewNotification() ? View.VISIBLE : View.GONE);
            bottomLine.setVisibility(service.isIsBottomVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
