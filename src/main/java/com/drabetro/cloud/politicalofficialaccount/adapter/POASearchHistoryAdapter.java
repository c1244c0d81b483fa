/*
 * Shows search history strings, optionally capped to a number of rows. Binding and holder creation
 * are delegated to POASearchHistoryItemUtils, which gets the whole list, the position, this
 * adapter and the click listener from setItemListener.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.utils.POASearchHistoryItemUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POASearchHistoryAdapter extends RecyclerViewHeaderFooterAdapter<String> {

    private POASearchHistoryItemUtils.ItemClickListener itemListener;
    /**
     * Zero, the default, or any negative value means no cap.
     */
    private int limit;

    public POASearchHistoryAdapter(Context context) {
        super(context);
    }

    public void setLimit(int limit) {
        this.limit = limit;
        // Refreshes the list at once so the new cap takes effect.
        notifyDataSetChanged();
    }

    public void setItemListener(POASearchHistoryItemUtils.ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, final int position) {
        POASearchHistoryItemUtils.bindItem(holder, this.mList, position, this, itemListener);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return POASearchHistoryItemUtils.createViewHolder(parent, viewType);
    }

    @Override
    public int getCount() {
        // Example: with limit 5 and eight entries the count is 5; with three entries, or with
        // limit 0, the base count is used.
        if (limit > 0 && this.mList.size() > limit) {
            return limit;
        }
        return super.getCount();
    }
}
