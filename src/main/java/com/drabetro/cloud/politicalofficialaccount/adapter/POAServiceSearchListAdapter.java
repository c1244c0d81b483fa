/*
 * Holds no state beyond the base list. Each row is created by
 * POAAccountListUtils.createServiceHolder and filled by bindServiceItem with the entity at that
 * position in mList.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAAccountListUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAServiceSearchListAdapter extends RecyclerViewHeaderFooterAdapter<POAServiceEntity> {

    public POAServiceSearchListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // The position indexes mList directly, so it must lie within the list's bounds.
        POAAccountListUtils.bindServiceItem(holder, mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return POAAccountListUtils.createServiceHolder(parent, viewType);
    }
}
