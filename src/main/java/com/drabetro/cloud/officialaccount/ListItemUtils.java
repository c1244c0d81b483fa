/*
 * Builds and fills the row holders for the official-account news list, choosing one of four
 * layouts by the item's news style. getViewHolder inflates the layout and creates the holder class
 * for a view type. bindItem works out the style again from the item and casts the holder to the
 * class made for that style, so the two switches must map each style the same way. The three
 * Offical holders reuse the parent class binding and then call applyOfficialAccountStyle on the
 * inherited bottomView. Because that call comes after super.bindData, it acts on whatever state
 * the base bind left.
 */
package com.drabetro.cloud.officialaccount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.views.NewsListPlatformViewHolder;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.xjmty.yuminxian.R;

/**
 * Extends FiveNewsItemUtils to reuse its style constants, getNewsItemStyle and the base holder
 * classes.
 */
public class ListItemUtils extends FiveNewsItemUtils {
    // 样式: 0 图集, 2 大图, 4 平台号, 其他为右图
    public static void bindItem(RecyclerViewWithHeaderFooter footer, RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, NewItem item) {
        // The style comes from the item, not from the holder. Each case below casts without
        // checking, so this value must equal the view type the holder was created with.
        int viewType = getNewsItemStyle(item);
        switch (viewType) {
            case STYLE_GALLERY:
                ((OfficalGalleryViewHolder) holder).bindData(footer, item);
                break;
            case STYLE_BIG_PIC:
                ((OfficalBigPicViewHolder) holder).bindData(footer, item);
                break;
            case STYLE_PLATFORM:
                ((NewsListPlatformViewHolder) holder).bindData(item);
                break;
            // Any style without its own case lands here. This matches the default branch of
            // getViewHolder, so the right-picture cast holds for the same values.
            default:
                ((OfficalRightPicViewHolder) holder).bindData(footer, item);
                break;
        }
    }

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder getViewHolder(ViewGroup viewGroup, int itemViewType) {
        RecyclerViewWithHeaderFooter.RecyclerViewHolder holder;
        // itemViewType is the number the adapter's getCustomViewType returned, which for
        // ListItemAdapter is getNewsItemStyle of the row.
        switch (itemViewType) {
            case STYLE_GALLERY:
                // Inflating with the parent but attachToRoot false takes layout params from the
                // RecyclerView while leaving it to the RecyclerView to add the view.
                View galleryPicView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.five_news_item_sytle_gallery_pic, viewGroup, false);
                holder = new OfficalGalleryViewHolder(galleryPicView);
                break;
            case STYLE_BIG_PIC:
                View bigPicView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.five_news_item_sytle_big_pic, viewGroup, false);
                holder = new OfficalBigPicViewHolder(bigPicView);
                break;
            case STYLE_PLATFORM:
                View platformItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_news_list_paltform, viewGroup, false);
                // Unlike the other three holders, this one also takes the parent's Context.
                holder = new NewsListPlatformViewHolder(viewGroup.getContext(), platformItemView);
                break;
            default:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.five_news_item_sytle_right_pic, viewGroup, false);
                holder = new OfficalRightPicViewHolder(view);
                break;
        }
        return holder;
    }

    public static class OfficalRightPicViewHolder extends RightPicViewHolder{

        public OfficalRightPicViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(RecyclerViewWithHeaderFooter footer, NewItem item) {
            super.bindData(footer, item);
            // Runs after the base bind so the official-account style is applied on top of what
            // super.bindData set on bottomView for this item.
            bottomView.applyOfficialAccountStyle();
        }
    }

    public static class OfficalGalleryViewHolder extends GalleryViewHolder{
        public OfficalGalleryViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(RecyclerViewWithHeaderFooter footer, NewItem item) {
            super.bindData(footer, item);
            bottomView.applyOfficialAccountStyle();
        }
    }

    public static class OfficalBigPicViewHolder extends BigPicViewHolder{
        public OfficalBigPicViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(RecyclerViewWithHeaderFooter footer, NewItem item) {
            super.bindData(footer,item);
            bottomView.applyOfficialAccountStyle();
        }
    }
}
