/*
 * Lays out the entity's news items as news-list rows, one child view per item, with no recycling.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.View;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.IndividuationListEntity;
import com.drabetro.cloud.entities.NewItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;

import java.util.List;

/**
 * The entity's news items as news-list rows.
 */
public class FiveIndividuationNewsView extends BaseIndividuationNewsView {
    public FiveIndividuationNewsView(Context context) {
        super(context);
    }

    public void bindData(IndividuationListEntity entity) {
        // Clears the previous rows, so calling bindData again replaces the content instead of
        // adding to it.
        removeAllViews();
        List<NewItem> items = entity.getLists();
        for (int i = 0; i < items.size(); i++) {
            // A final copy, so each click listener reports its own index.
            final int position = i;
            // Builds one holder per item in the style that item calls for, with this view as
            // parent.
            RecyclerViewHolder holder = FiveNewsItemUtils.getViewHolder(this, FiveNewsItemUtils.getNewsItemStyle(items.get(i)));
            // A null footer, because these rows are not in a header-footer list.
            FiveNewsItemUtils.bindItem(null, holder, items.get(i));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set after bindData. With no
                    // listener, a tap does nothing.
                    if (onNewsItemClickListener != null) onNewsItemClickListener.onItemClick(v, position);
                }
            });
            addView(holder.itemView);
        }
    }
}
