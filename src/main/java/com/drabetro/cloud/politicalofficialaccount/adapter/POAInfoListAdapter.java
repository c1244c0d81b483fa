/*
 * Shows the information and news list of a political official account. Each POAInfoItemEntity goes
 * through POANewsItemUtils, which picks its view type, creates the matching holder and binds it.
 * The list view given to the constructor is passed to every bind call along with the holder and
 * the row.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAInfoItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POANewsItemUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAInfoListAdapter extends RecyclerViewHeaderFooterAdapter<POAInfoItemEntity> {
    /**
     * Kept only so it can be passed to POANewsItemUtils.bindItem on each bind.
     */
    private RecyclerViewWithHeaderFooter footer;

    public POAInfoListAdapter(Context mContext, RecyclerViewWithHeaderFooter footer) {
        super(mContext);
        this.footer = footer;
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int i) {
        POANewsItemUtils.bindItem(footer, holder, mList.get(i));
    }


    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup viewGroup, int i) {
        return POANewsItemUtils.createViewHolder(viewGroup, i);
    }

    @Override
    public int getCustomViewType(int position) {
        return POANewsItemUtils.getItemViewType(mList.get(position));
    }
}
