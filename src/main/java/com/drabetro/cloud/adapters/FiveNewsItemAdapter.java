/*
 * Lists news items whose row layouts come from FiveNewsItemUtils, which picks a style for each
 * item, creates the holder for it and binds it. Lists given to setList or appendToList first pass
 * through AppUtil.setReadedProperty with the context. The adapter returns true to the parent's
 * duplicate-removal hook.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.NewItem;
import com.cmstopcloud.librarys.utils.AppUtil;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;

import java.util.List;

public class FiveNewsItemAdapter extends RecyclerViewHeaderFooterAdapter<NewItem> {

	/**
	 * Passed on to FiveNewsItemUtils.bindItem with every row.
	 */
	RecyclerViewWithHeaderFooter recyclerView;

	public FiveNewsItemAdapter(Context context, RecyclerViewWithHeaderFooter recyclerView) {
		super(context);
		this.recyclerView = recyclerView;
	}

	@Override
	public void appendToList(List<NewItem> list) {
		// The parent receives the list returned by setReadedProperty, not the caller's list.
		List<NewItem> newList = AppUtil.setReadedProperty(mContext, list);
		super.appendToList(newList);
	}

	@Override
	public void bindItem(RecyclerViewHolder holder, int position) {
		NewItem item = mList.get(position);
		FiveNewsItemUtils.bindItem(recyclerView, holder, item);
	}

	@Override
	public RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
		return FiveNewsItemUtils.getViewHolder(parent, viewType);
	}

	@Override
	public int getCustomViewType(int position) {
		NewItem item = mList.get(position);
		return FiveNewsItemUtils.getNewsItemStyle(item);
	}

	@Override
	protected boolean isNewsNeedRemoveDuplicate() {
		return true;
	}



    @Override
    public void setList(List<NewItem> list) {
        List<NewItem> newList = AppUtil.setReadedProperty(mContext, list);
        super.setList(newList);
    }
}
