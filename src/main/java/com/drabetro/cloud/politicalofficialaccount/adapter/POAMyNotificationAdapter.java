/*
 * Shows the signed-in user's notifications for a political official account as ConsultNewsItem
 * rows. POANotificationUtils creates and binds the holders. Since getCustomViewType is not
 * overridden, every row gets the inherited view type.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.drabetro.cloud.politicalofficialaccount.utils.POANotificationUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * 政务号  我的通知
 */

public class POAMyNotificationAdapter extends RecyclerViewHeaderFooterAdapter<ConsultNewsItem> {

    public POAMyNotificationAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        POANotificationUtils.bindItem(holder,mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup viewGroup, int i) {
        // i is the inherited view type, so POANotificationUtils gets the same value for every row.
        return POANotificationUtils.createViewHolder(viewGroup,i);
    }
}
