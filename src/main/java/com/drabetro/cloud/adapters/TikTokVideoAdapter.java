/*
 * Fills full-screen vertical video pages from a list of NewItem, showing the cover, title, and
 * like, collection and comment counts. Each page's video URL is registered with
 * VideoPreloadManager. For each bound page, convert sets visibility for WAP videos, draws the like
 * and collection state, queues preloading keyed by the item's position, and stores the URL in the
 * holder. When a holder leaves the window, onViewDetachedFromWindow removes the preload task for
 * that stored URL, so the add in convert and the remove on detach work as a pair.
 */
package com.drabetro.cloud.adapters;

import app.base.common.video.VideoPreloadManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.tiktok.component.TikTokView;
import com.drabetro.cloud.views.MaxHeightNestedScrollView;
import com.xjmty.yuminxian.R;

import java.util.List;

public class TikTokVideoAdapter extends BaseQuickAdapter<NewItem, TikTokVideoAdapter.TikTokHolder> {
    private Context context;
    int position = -1;
    boolean autoPlay = true;

    public TikTokVideoAdapter(Context context, int layoutResId, @Nullable List<NewItem> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull TikTokHolder viewHolder, NewItem item) {
        // The title scroll area is capped at 100dp, so long titles scroll inside it instead of
        // making the page taller.
        MaxHeightNestedScrollView scrollView = (MaxHeightNestedScrollView) viewHolder.getView(R.id.scroll_view);
        int maxScrollViewHeight = context.getResources().getDimensionPixelSize(R.dimen.DIMEN_100DP);
        scrollView.setMaxHeight(maxScrollViewHeight);
        // WAP videos hide the comment, interaction, show and title views, and other items show
        // them again. Both branches are needed because holders are reused between the two kinds of
        // item.
        if (!item.isWAPVideo) {
            viewHolder.getView(R.id.ll_comment).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.ll_interaction).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.rl_show).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.tv_titles).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.ll_comment).setVisibility(View.GONE);
            viewHolder.getView(R.id.ll_interaction).setVisibility(View.GONE);
            viewHolder.getView(R.id.rl_show).setVisibility(View.GONE);
            viewHolder.getView(R.id.tv_titles).setVisibility(View.GONE);
        }
        if (item.getIs_digged() == 1) {//判断是否点赞了
            Glide.with(context).load(R.drawable.tiktoklike_like).into((ImageView) viewHolder.getView(R.id.iv_like));
        } else {
            Glide.with(context).load(R.drawable.tiktoklike_not).into((ImageView) viewHolder.getView(R.id.iv_like));
        }

        if ((item.getIs_collected() == 1)) {//判断是否收藏了
            Glide.with(context).load(R.drawable.tiktok_is_collection).into((ImageView) viewHolder.getView(R.id.iv_collection));
            ((TextView) viewHolder.getView(R.id.txt_collection_num)).setTextColor(context.getResources().getColor(R.color.color_ffffff));
            // When an item is marked collected but its count is still 0, 1 is shown so that the
            // user's own collection is counted; otherwise the server count is shown unchanged.
            if (item.getCollection() == 0) {
                viewHolder.setText(R.id.txt_collection_num, "" + (item.getCollection() + 1));
            } else {
                viewHolder.setText(R.id.txt_collection_num, "" + item.getCollection());
            }
        } else {
            Glide.with(context).load(R.drawable.tiktok_colliction).into((ImageView) viewHolder.getView(R.id.iv_collection));
            viewHolder.setText(R.id.txt_collection_num, "" + item.getCollection());
            ((TextView) viewHolder.getView(R.id.txt_collection_num)).setTextColor(context.getResources().getColor(R.color.color_ffffff));
        }
        // Likes follow the same rule as collections: a liked item with a digg count of 0 shows 1.
        if (item.getIs_digged() == 1) {
            ((TextView) viewHolder.getView(R.id.txt_like_num)).setTextColor(context.getResources().getColor(R.color.color_ffffff));
            if (item.getDigg() == 0) {
                viewHolder.setText(R.id.txt_like_num, "" + (item.getDigg() + 1));
            } else {
                viewHolder.setText(R.id.txt_like_num, "" + item.getDigg());
            }
        } else {
            viewHolder.setText(R.id.txt_like_num, "" + item.getDigg());
            ((TextView) viewHolder.getView(R.id.txt_like_num)).setTextColor(context.getResources().getColor(R.color.color_ffffff));
        }
        viewHolder.setText(R.id.tv_titles, item.getTitle());
        viewHolder.setText(R.id.txt_comment_num, item.getComments() + "");

        // Only a non-empty URL is queued, and the position passed is the item's index in the
        // adapter's data.
        if (!TextUtils.isEmpty(item.getVideo())) {
            VideoPreloadManager.getInstance(context).addPreloadTask(item.getVideo(), getItemPosition(item));
        } else {
            // A null or empty URL is normalised to an empty string before it is copied into the
            // holder's video field below.
            item.setVideo("");
        }
        // The URL is recorded so onViewDetachedFromWindow stops preloading this item's video even
        // after the list has changed.
        viewHolder.position = getItemPosition(item);
        viewHolder.video = item.getVideo();
        // The cover fills the page with a black placeholder until the image loads.
        Glide.with(context).load(item.getThumb()).placeholder(android.R.color.black).into(viewHolder.thumb);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull TikTokHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The task is removed by the URL saved in convert, not by position.
        VideoPreloadManager.getInstance(context).removePreloadTask(holder.video);
    }

    public class TikTokHolder extends BaseViewHolder {
        public TikTokView tiktokView;
        public ImageView thumb;
        public FrameLayout videoContainer;
        public View rootView;
        public int position;
        public String video;
        public TextView openText;
        public MaxHeightNestedScrollView scrollView;

        public TikTokHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // The holder is stored as the item view's tag, so code that only has the view can get
            // the holder back with getTag.
            itemView.setTag(this);
            videoContainer = (FrameLayout) rootView.findViewById(R.id.video_container);
            tiktokView = (TikTokView) rootView.findViewById(R.id.tiktok_View);
            // The cover image lives inside the TikTokView, so it is looked up there rather than on
            // the root view.
            thumb = (ImageView) tiktokView.findViewById(R.id.iv_thumb);
            openText = (TextView) rootView.findViewById(R.id.tv_open);
            scrollView = (MaxHeightNestedScrollView) rootView.findViewById(R.id.scroll_view);
        }
    }
}
