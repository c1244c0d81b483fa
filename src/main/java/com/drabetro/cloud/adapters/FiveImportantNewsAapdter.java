/*
 * Turns important-news entries into a list that mixes category headings with news rows.
 * getCustomViewType gives each position its type. Entries with a category name become heading type
 * 401, and the rest take a style from FiveNewsItemUtils, which also creates and binds their
 * holders. createHolder and bindItem branch on the same test, so a heading always gets a
 * CategoryViewHolder.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.ImportantNews;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

public class FiveImportantNewsAapdter extends RecyclerViewHeaderFooterAdapter<ImportantNews> {

	/**
	 * Passed on to FiveNewsItemUtils.bindItem for each news row.
	 */
	private RecyclerViewWithHeaderFooter recyclerView;

	public FiveImportantNewsAapdter(Context context, RecyclerViewWithHeaderFooter recyclerView) {
		super(context);
		this.recyclerView = recyclerView;
	}

	@Override
	public void bindItem(RecyclerViewHolder holder, int position) {
		ImportantNews item = mList.get(position);
		if (getCustomViewType(position) != 401) {
			FiveNewsItemUtils.bindItem(recyclerView, holder, item);
		} else {
			((CategoryViewHolder) holder).bind(item);
		}
	}

	@Override
	public RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
		if (viewType != 401) {
			return FiveNewsItemUtils.getViewHolder(parent, viewType);
		}
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.important_news_category_layout, parent, false);
		return new CategoryViewHolder(view);
	}

	@Override
	public int getCustomViewType(int position) {
		// Any non-null category name marks a heading, and that name is the only thing bound for
		// it.
		ImportantNews item = mList.get(position);
		if (item.getCategoryName() != null) {
			return 401;
		}
		return FiveNewsItemUtils.getNewsItemStyle(item);
	}

	@Override
	public boolean isEnabled(int position) {
		// Headings report not enabled, while news rows report enabled.
		return getCustomViewType(position) != 401;
	}

	public class CategoryViewHolder extends RecyclerViewHolder {

		public TextView titleView;

		public CategoryViewHolder(View itemView) {
			super(itemView);
			titleView = (TextView) itemView.findViewById(R.id.category_title);
		}


		public void bind(ImportantNews item) {
			titleView.setText(item.getCategoryName());
		}
	}
}
