/*
 * Shows news items as slides. onCreateViewHolder inflates the slide layout and builds a
 * FiveSlideViewHolder, which finds its image and title views once. onBindViewHolder fills them
 * from the NewItem at that position in the inherited items list. The click listener reaches a
 * holder only through its constructor.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import app.core.common.utils.ImageLoadUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabetro.cloud.adapters.BaseRecyclerViewAdapter;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.NewItem;
import com.xjmty.yuminxian.R;

/**
 * Slide view adapter showing news items with thumbnail and title.
 */
public class POASlideNewsViewAdapter extends BaseRecyclerViewAdapter<NewItem> {

    /**
     * Handed to each holder as it is created; holders already built keep the listener they got.
     */
    protected OnItemClickListener listener;


    public POASlideNewsViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, int position) {
        FiveSlideViewHolder mHolder = (FiveSlideViewHolder) holder;
        NewItem newsItem = items.get(position);
        // A null entry returns before any view is touched, leaving the holder's views unchanged.
        if (newsItem == null) return;
        mHolder.titleView.setText(newsItem.getTitle());
        ImageLoadUtils.displayImage(newsItem.getThumb(), mHolder.thumbView, ImageOptionsUtils.getListOptions(15));
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.poa_slide_view_item, parent, false);
        return new FiveSlideViewHolder(view, listener);
    }

    /**
     * Call this before the list creates its rows so every slide gets this listener.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class FiveSlideViewHolder extends BaseRecyclerViewViewHolder {

        private ImageView thumbView;
        private TextView titleView;

        /**
         * Views are looked up once per holder, so binding only sets the text and image.
         */
        public FiveSlideViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            thumbView = (ImageView) itemView.findViewById(R.id.poa_slide_image);
            titleView = (TextView) itemView.findViewById(R.id.poa_slide_title);
        }
    }
}
