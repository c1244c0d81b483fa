/*
 * Builds a personalised feed in which each entry becomes one of three composite views: a service
 * scroller, a news list or a platform block. getCustomViewType picks the type from whichever of
 * the entry's service, lists or ctmedia collections is the first non-empty one, and createHolder
 * builds the matching custom view. Each holder's bind feeds the entry's data in and installs click
 * callbacks. Those callbacks report to one OnItemActionListener with the type number, the row
 * position and the index of the tapped child.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.drabetro.cloud.entities.IndividuationListEntity;
import com.drabetro.cloud.views.BaseIndividuationNewsView;
import com.drabetro.cloud.views.FiveIndividuationNewsView;
import com.drabetro.cloud.views.IndividuationPlatformView;
import com.drabetro.cloud.views.IndividuationScrollView;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;

public class FiveIndividuationAdapter extends RecyclerViewHeaderFooterAdapter<IndividuationListEntity> {


    /**
     * Read when a click happens, not when the row is bound, so setting or replacing the listener
     * later still reaches rows already on screen.
     */
    private OnItemActionListener listener;

    public FiveIndividuationAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public void bindItem(RecyclerViewHolder holder, int position) {
        // View types other than 1, 2 or 3 bind nothing here.
        switch (getCustomViewType(position)) {
            case 1://服务
                ((ServiceViewHolder) holder).bind(position);
                break;
            case 2://新闻列表
                ((NewsViewHolder) holder).bind(position);
                break;
            case 3://平台内容
                ((PlatformViewHolder) holder).bind(position);
                break;
        }
    }

    @Override
    public RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 1 to 3 leaves holder null.
        RecyclerViewHolder holder = null;
        switch (viewType) {
            case 1://服务
                holder = new ServiceViewHolder(new IndividuationScrollView(mContext));
                break;
            case 2://新闻列表
                holder = new NewsViewHolder(new FiveIndividuationNewsView(mContext));
                break;
            case 3://平台内容
                holder = new PlatformViewHolder(new IndividuationPlatformView(mContext));
                break;

        }
        return holder;
    }

    @Override
    public int getCustomViewType(int position) {
        IndividuationListEntity item = getItem(position);
        // The collections are checked in a fixed order. An entry with both services and news
        // lists, e.g. 2 services and 5 lists, is shown only as a service row (type 1). A null
        // entry, or one whose three collections are all empty or null, falls back to the parent's
        // type.
        if (item == null) return super.getCustomViewType(position);
        if (item.getService() != null && item.getService().size() > 0) {//服务
            return 1;
        } else if (item.getLists() != null && item.getLists().size() > 0) {//新闻列表
            return 2;
        } else if (item.getCtmedia() != null && item.getCtmedia().size() > 0) {//平台内容
            return 3;
        } else {
            return super.getCustomViewType(position);
        }
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    //子view点击回调
    public interface OnItemActionListener {
        /**
         * type repeats the row's view type (1 service, 2 news, 3 platform), position is the row,
         * childPosition is the tapped element inside it, and isFollow is true only for the
         * platform follow callback.
         */
        void onItemAction(int type, View view, int position, int childPosition, boolean isFollow);
    }

    class ServiceViewHolder extends RecyclerViewHolder {

        IndividuationScrollView scrollView;

        ServiceViewHolder(IndividuationScrollView itemView) {
            super(itemView);
            scrollView = itemView;
        }

        /**
         * position is captured at bind time, and each bind replaces the callback, so a recycled
         * view reports its current row rather than its previous one.
         */
        void bind(final int position) {
            scrollView.bindData(mList.get(position).getService());
            scrollView.setOnIndividuationServiceItemClickListener(new IndividuationScrollView.OnIndividuationServiceItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    if (listener != null) {
                        listener.onItemAction(1, view, position, position1, false);
                    }
                }
            });
        }
    }

    class NewsViewHolder extends RecyclerViewHolder {

        FiveIndividuationNewsView newsView;

        NewsViewHolder(FiveIndividuationNewsView itemView) {
            super(itemView);
            newsView = itemView;
        }

        void bind(final int position) {
            newsView.bindData(mList.get(position));
            newsView.setOnNewsItemClickListener(new BaseIndividuationNewsView.OnNewsItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    if (listener != null) {
                        listener.onItemAction(2, view, position, position1, false);
                    }
                }
            });
        }
    }

    class PlatformViewHolder extends RecyclerViewHolder {

        private IndividuationPlatformView platformView;

        PlatformViewHolder(IndividuationPlatformView itemView) {
            super(itemView);
            platformView = itemView;
        }

        /**
         * Two callbacks share type 3 and differ only in isFollow: true for the follow click and
         * false for a card-slide news item click.
         */
        void bind(final int position) {
            platformView.bindData(mList.get(position));
            platformView.setOnIndividuationPlatformFollowClickListener(new IndividuationPlatformView.OnIndividuationPlatformFollowClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    if (listener != null) {
                        listener.onItemAction(3, view, position, position1, true);
                    }
                }
            });
            platformView.setOnCardSlideNewsViewItemClickListener(new IndividuationPlatformView.OnCardSlideNewsViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    if (listener != null) {
                        listener.onItemAction(3, view, position, position1, false);
                    }
                }
            });
        }
    }
}
