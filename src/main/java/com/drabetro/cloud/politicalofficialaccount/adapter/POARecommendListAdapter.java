/*
 * Lists search result entities by handing every adapter decision to POASearchResultItemUtils:
 * holder creation, binding, the view type and whether a row is enabled. The view type and the
 * enabled state are both read from the entity at the same position in mList. Binding also receives
 * the RecyclerViewWithHeaderFooter passed to the constructor.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POASearchResultItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POASearchResultItemUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POARecommendListAdapter extends RecyclerViewHeaderFooterAdapter<POASearchResultItemEntity> {

    /**
     * Kept only so it can be passed along to each bind call.
     */
    private final RecyclerViewWithHeaderFooter recyclerView;

    public POARecommendListAdapter(RecyclerViewWithHeaderFooter recyclerView, Context context) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        POASearchResultItemUtils.bindItem(this.recyclerView, holder, this.mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return POASearchResultItemUtils.createViewHolder(parent, viewType);
    }

    @Override
    public int getCustomViewType(int position) {
        return POASearchResultItemUtils.getItemViewType(this.mList.get(position));
    }

    @Override
    public boolean isEnabled(int position) {
        // A row's enabled state depends only on its own entity.
        return POASearchResultItemUtils.isItemEnabled(this.mList.get(position));
    }
}
