/*
 * Mixes section title rows with news rows in one list. A non-null sectionTitle marks a title row;
 * otherwise item.news is shown through FiveNewsItemUtils. Type, enabled state, holder and binding
 * all test that same field.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.politicalofficialaccount.entity.POASearchResultItemEntity;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

/**
 * Recommendations: section titles, which take no taps, over news-list rows.
 */
public class POASearchResultItemUtils {
    /**
     * createViewHolder treats every other type as a news style, so this value has to stay distinct
     * from the styles FiveNewsItemUtils returns.
     */
    private static final int TYPE_SECTION = 501;

    public static int getItemViewType(POASearchResultItemEntity item) {
        // A title row is judged only by sectionTitle. news is read only when there is no title.
        return item.sectionTitle != null ? TYPE_SECTION : FiveNewsItemUtils.getNewsItemStyle(item.news);
    }

    /**
     * Title rows report disabled, so they take no taps.
     */
    public static boolean isItemEnabled(POASearchResultItemEntity item) {
        return item.sectionTitle == null;
    }

    public static RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Every type other than TYPE_SECTION is taken as a news style and built by
        // FiveNewsItemUtils.
        if (viewType != TYPE_SECTION) return FiveNewsItemUtils.getViewHolder(parent, viewType);
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.important_news_category_layout, parent, false));
    }

    public static void bindItem(RecyclerViewWithHeaderFooter footer, RecyclerViewHolder holder, POASearchResultItemEntity item) {
        // Tests the same field as getItemViewType, so the holder built for the type always matches
        // the branch taken here.
        if (item.sectionTitle != null) {
            ((TextView) holder.itemView.findViewById(R.id.category_title)).setText(item.sectionTitle);
        } else {
            FiveNewsItemUtils.bindItem(footer, holder, item.news);
        }
    }
}
