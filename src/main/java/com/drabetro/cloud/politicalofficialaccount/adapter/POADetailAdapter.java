/*
 * Shows the items of a political official account's detail page, one POAInfoItemEntity per row.
 * POADetailItemUtils maps each entity to a view type, builds the holder for that type and binds
 * the entity. The adapter only looks up the row and forwards it, keeping no state beyond the
 * inherited list.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAInfoItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POADetailItemUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POADetailAdapter extends RecyclerViewHeaderFooterAdapter<POAInfoItemEntity> {

    public POADetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        POADetailItemUtils.bindItem(holder, mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup viewGroup, int i) {
        return POADetailItemUtils.createViewHolder(viewGroup, i);
    }

    @Override
    public int getCustomViewType(int position) {
        return POADetailItemUtils.getItemViewType(mList.get(position));
    }
}
