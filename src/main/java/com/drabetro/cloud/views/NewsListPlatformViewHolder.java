/*
 * Holds a platform account's row in a news list. It finds its three views once, in the
 * constructor, and fills them from a NewItem in bindData.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.utils.ImageLoadUtils;

import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.NewItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

/**
 * A platform account's row in a news list: its avatar, name and introduction.
 */
public class NewsListPlatformViewHolder extends RecyclerViewHolder {
    private final ImageView avatarView;
    private final TextView nameView;
    private final TextView descView;

    /**
     * The views are looked up once here and reused on every bind.
     */
    public NewsListPlatformViewHolder(Context context, View itemView) {
        super(itemView);
        // The avatar and name use the ids of a news row's image and title.
        avatarView = itemView.findViewById(R.id.news_item_image);
        nameView = itemView.findViewById(R.id.news_item_title);
        descView = itemView.findViewById(R.id.platform_desc);
    }

    public void bindData(NewItem item) {
        nameView.setText(item.getTitle());
        // The introduction shown is the item's source field.
        descView.setText(item.getSource());
        // Loads the thumb URL as the avatar, with head image options.
        ImageLoadUtils.displayImage(item.getThumb(), avatarView, ImageOptionsUtils.getHeadOptions());
    }
}
