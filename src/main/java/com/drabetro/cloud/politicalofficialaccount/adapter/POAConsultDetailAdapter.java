/*
 * Renders the items of a consultation detail page. Each POAConsultDetailItemEntity gets a view
 * type from POAConsultDetailItemUtils, which also creates the matching holder and binds the
 * entity. The adapter keeps no state of its own besides the inherited list, so adding a new item
 * kind means changing only the utils class.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAConsultDetailItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAConsultDetailItemUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAConsultDetailAdapter extends RecyclerViewHeaderFooterAdapter<POAConsultDetailItemEntity> {

    public POAConsultDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        POAConsultDetailItemUtils.bindItem(holder, mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup viewGroup, int i) {
        return POAConsultDetailItemUtils.createViewHolder(viewGroup, i);
    }

    @Override
    public int getCustomViewType(int position) {
        return POAConsultDetailItemUtils.getItemViewType(mList.get(position));
    }
}
