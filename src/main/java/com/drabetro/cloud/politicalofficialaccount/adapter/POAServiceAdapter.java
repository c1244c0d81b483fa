package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAServiceUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * 我的服务 adapter
 */
public class POAServiceAdapter extends RecyclerViewHeaderFooterAdapter<POAServiceItemEntity> {

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // Only the last item gets its bottom flag cleared; the others get it set again. The flag is
        // written on the entity before binding, so POAServiceUtils reads it. On an empty list
        // bindItem is never called.
        if (position == mList.size() - 1) {
            mList.get(position).setIsBottomVisible(false);
        } else {
            mList.get(position).setIsBottomVisible(true);
        }
        POAServiceUtils.bindItem(holder, mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return POAServiceUtils.createViewHolder(parent, viewType);
    }

    /**
     * Protected, so only subclasses or this package can create it.
     */
    protected POAServiceAdapter() {
        super(null);
    }
}
