/*
 * Binds news items into card views for a slider. Each card gets the title, a tag chosen from the
 * item's fields and a thumbnail, and then has its size and elevation reset. A lone item becomes a
 * flat, full-width 16:9 card. Several items become raised cards that are narrower than the screen.
 * Item clicks reach the listener set through setOnItemClickListener by way of the base holder.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.utils.ImageLoadUtils;
import app.core.common.utils.NewsTagUtils;
import app.core.common.utils.ScreenUtils;

import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.NewItem;
import com.xjmty.yuminxian.R;

public class CardSlideNewsViewAdapter extends BaseRecyclerViewAdapter<NewItem> {

    /**
     * Handed to each holder when it is created, so it must be set before the RecyclerView creates
     * views; later changes don't reach holders that already exist.
     */
    protected BaseRecyclerViewAdapter.OnItemClickListener itemClickListener;

    /**
     * setData from the base class can replace this context later.
     */
    public CardSlideNewsViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, int position) {
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        NewItem item = items.get(position);
        viewHolder.titleView.setText(item.getTitle());
        // A poster_id of 0 takes its tag from appid; otherwise a tag (-2) is set only when
        // has_ident is true, and the tag is hidden when it is not.
        if (item.getPoster_id() == 0) {
            NewsTagUtils.setNewsTag(context, viewHolder.tagLayout, viewHolder.tagView, viewHolder.tagIconView, item.getAppid(), R.color.color_ffffff, true);
        } else if (item.isHas_ident()) {
            NewsTagUtils.setNewsTag(context, viewHolder.tagLayout, viewHolder.tagView, viewHolder.tagIconView, -2, R.color.color_ffffff, true);
        } else {
            viewHolder.tagLayout.setVisibility(View.GONE);
        }
        ImageLoadUtils.displayImage(item.getThumb(), viewHolder.thumbView, ImageOptionsUtils.getListOptions(10));

        int screenWidth = ScreenUtils.getScreenWidth(context);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.cardView.getLayoutParams();
        // Card shape depends on the total count, not the position, so a change in list size
        // changes every card's look after the full refresh.
        if (getItemCount() == 1) {
            viewHolder.cardView.setCardElevation(0f);
            viewHolder.cardView.setMaxCardElevation(0f);
            viewHolder.cardView.setUseCompatPadding(false);
            layoutParams.width = screenWidth;
            layoutParams.setMargins(0, 0, 0, 0);
            // layoutParams.width is an int, so width / 16 truncates first: a 1080 px width gives
            // 1080 / 16 = 67, times 9 = 603 px tall.
            layoutParams.height = (layoutParams.width / 16) * 9;
        } else {
            viewHolder.cardView.setUseCompatPadding(true);
            viewHolder.cardView.setMaxCardElevation(context.getResources().getDimension(R.dimen.DIMEN_4DP));
            viewHolder.cardView.setCardElevation(context.getResources().getDimension(R.dimen.DIMEN_4DP));
            // Width loses 24dp on each side; at 3 px per dp on a 1080 px screen that is 1080 - 144
            // = 936 px.
            layoutParams.width = (int) (screenWidth - context.getResources().getDimension(R.dimen.DIMEN_24DP) * 2);
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.DIMEN_2DP), 0, (int) context.getResources().getDimension(R.dimen.DIMEN_2DP), 0);
            // Height is 16:9 of the width plus 4dp above and below, matching the 4dp elevation:
            // 936 / 16 = 58, times 9 = 522, plus 2 × 12 = 546 px.
            layoutParams.height = (int) ((layoutParams.width / 16) * 9 + context.getResources().getDimension(R.dimen.DIMEN_4DP) * 2);
        }
        // Layout params are set again on every bind because recycled holders may move between the
        // single-card and multi-card cases.
        viewHolder.cardView.setLayoutParams(layoutParams);
    }


    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_slide_view_item, parent, false);
        return new SimpleViewHolder(view, itemClickListener);
    }

    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public static class SimpleViewHolder extends BaseRecyclerViewViewHolder {
        public TextView titleView;
        public ImageView thumbView;
        public TextView tagView;
        public LinearLayout tagLayout;
        public TextView tagIconView;
        public CardView cardView;

        public SimpleViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener clickListener) {
            super(itemView, clickListener);
            titleView = (TextView) itemView.findViewById(R.id.tv_title_card_slide);
            thumbView = (ImageView) itemView.findViewById(R.id.iv_card_slide);
            tagView = (TextView) itemView.findViewById(R.id.tv_tag_card_slide);
            tagLayout = (LinearLayout) itemView.findViewById(R.id.tag_ll_card_slide);
            tagIconView = (TextView) itemView.findViewById(R.id.tv_tag_ic_card_slide);
            cardView = (CardView) itemView.findViewById(R.id.card_view_slide_item);
        }
    }

}
