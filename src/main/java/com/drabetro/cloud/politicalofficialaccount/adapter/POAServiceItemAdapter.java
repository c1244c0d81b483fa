/*
 * Shows service entities plus one extra row while showExtraItem is true, delegating holder
 * creation and binding to POAServiceItemUtils.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAServiceItemUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAServiceItemAdapter extends RecyclerViewHeaderFooterAdapter<POAServiceEntity> {
    /**
     * Starts true, so by default getCount reports one row more than the base count.
     */
    private boolean showExtraItem = true;

    public POAServiceItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // The whole list and the flag are passed rather than one entity, because getCount adds a
        // row beyond the base count.
        POAServiceItemUtils.bindItem(holder, mList, position, showExtraItem);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return POAServiceItemUtils.createViewHolder(parent, viewType);
    }

    @Override
    public int getCount() {
        if (showExtraItem) {
            // Example: a base count of 3 becomes 4 here.
            return super.getCount() + 1;
        }
        return super.getCount();
    }
}
