/*
 * Chooses a news row style from the item's appid, inflates a layout and holder for that style, and
 * binds the item. bindItem works out the style again from the item and casts the holder by it:
 * NewsListPlatformViewHolder for the platform style, NewsViewHolder for all others. A holder must
 * therefore come from getViewHolder with the same item's style, or the cast fails. The three
 * NewsViewHolder subclasses share one binding: title, read colour, thumb and bottom view.
 */
package com.drabetro.cloud.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.utils.ImageLoadUtils;
import app.core.shared.helpers.ReadStyleHelper;

import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.views.NewsItemBottomView;
import com.drabetro.cloud.views.NewsListPlatformViewHolder;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

/**
 * News rows by style: 0 gallery, 2 big picture, 4 platform account, any other right picture.
 */
public class FiveNewsItemUtils {
    protected static final int STYLE_GALLERY = 0;
    /**
     * The style used for every appid not handled in getNewsItemStyle.
     */
    protected static final int STYLE_RIGHT_PIC = 1;
    protected static final int STYLE_BIG_PIC = 2;
    protected static final int STYLE_PLATFORM = 4;

    // The style follows the item's kind: galleries (appid 2), videos (4) and platform accounts (308).
    public static int getNewsItemStyle(NewItem item) {
        // Example: appid 4 gives STYLE_BIG_PIC; appid 1 gives STYLE_RIGHT_PIC.
        switch (item.getAppid()) {
            case 2:
                return STYLE_GALLERY;
            case 4:
                return STYLE_BIG_PIC;
            case 308:
                return STYLE_PLATFORM;
            default:
                return STYLE_RIGHT_PIC;
        }
    }

    /**
     * An unknown style, such as 3, gets the right-picture layout.
     */
    public static RecyclerViewHolder getViewHolder(ViewGroup parent, int style) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (style) {
            case STYLE_GALLERY:
                return new GalleryViewHolder(inflater.inflate(R.layout.five_news_item_sytle_gallery_pic, parent, false));
            case STYLE_BIG_PIC:
                return new BigPicViewHolder(inflater.inflate(R.layout.five_news_item_sytle_big_pic, parent, false));
            case STYLE_PLATFORM:
                // This holder is also given the context.
                return new NewsListPlatformViewHolder(parent.getContext(), inflater.inflate(R.layout.view_news_list_paltform, parent, false));
            default:
                return new RightPicViewHolder(inflater.inflate(R.layout.five_news_item_sytle_right_pic, parent, false));
        }
    }

    /**
     * footer is passed on to NewsViewHolder.bindData.
     */
    public static void bindItem(RecyclerViewWithHeaderFooter footer, RecyclerViewHolder holder, NewItem item) {
        // The style is recomputed from the item, not read from the holder.
        if (getNewsItemStyle(item) == STYLE_PLATFORM) {
            ((NewsListPlatformViewHolder) holder).bindData(item);
        } else {
            ((NewsViewHolder) holder).bindData(footer, item);
        }
    }

    /**
     * Its layouts must have news_item_title, news_item_image and news_item_bottom, or these fields
     * are null.
     */
    public static class NewsViewHolder extends RecyclerViewHolder {
        protected TextView titleView;
        protected ImageView thumbView;
        protected NewsItemBottomView bottomView;

        NewsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.news_item_title);
            thumbView = itemView.findViewById(R.id.news_item_image);
            bottomView = itemView.findViewById(R.id.news_item_bottom);
        }

        public void bindData(RecyclerViewWithHeaderFooter footer, NewItem item) {
            Context context = itemView.getContext();
            titleView.setText(item.getTitle());
            // The colour is set both for read and unread items, so a reused row gets the right
            // one.
            ReadStyleHelper.applyReadedStyle(context, item.getIsReaded(), titleView);
            // Uses the same list options (1) as report thumbs.
            ImageLoadUtils.displayImage(item.getThumb(), thumbView, ImageOptionsUtils.getListOptions(1));
            bottomView.bindData(item);
        }
    }

    /**
     * Differs from the other holders only by its layout, five_news_item_sytle_right_pic.
     */
    public static class RightPicViewHolder extends NewsViewHolder {
        public RightPicViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Made for the gallery layout; it binds like the other holders.
     */
    public static class GalleryViewHolder extends NewsViewHolder {
        public GalleryViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Made for the big-picture layout used for videos; it binds like the other holders.
     */
    public static class BigPicViewHolder extends NewsViewHolder {
        public BigPicViewHolder(View itemView) {
            super(itemView);
        }
    }
}
