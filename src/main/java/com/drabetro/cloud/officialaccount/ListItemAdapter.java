/*
 * Shows a list of PlatformItem rows in a header/footer RecyclerView and hands all real work to
 * ListItemUtils. getCustomViewType picks a style for each row with getNewsItemStyle, and
 * createHolder inflates a holder for that style. bindItem then passes the row to
 * ListItemUtils.bindItem, which works out the style again from the same item and casts the holder
 * to match. If an item changed between creation and binding so that its style differed, that cast
 * would fail.
 */
package com.drabetro.cloud.officialaccount;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.officialaccount.entity.PlatformItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class ListItemAdapter extends RecyclerViewHeaderFooterAdapter<PlatformItem> {
    /**
     * Passed unchanged to every non-platform holder's bindData, which takes the list view as its
     * first argument.
     */
    RecyclerViewWithHeaderFooter footer;

    public ListItemAdapter(Context mContext, RecyclerViewWithHeaderFooter footer) {
        super(mContext);
        this.footer = footer;
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int i) {
        ListItemUtils.bindItem(footer, holder, mList.get(i));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup viewGroup, int i) {
        return ListItemUtils.getViewHolder(viewGroup, i);
    }

    @Override
    public int getCustomViewType(int position) {
        // The value returned here reaches createHolder as i, so the two must agree on the style
        // numbering that ListItemUtils switches on.
        return FiveNewsItemUtils.getNewsItemStyle(mList.get(position));
    }
}
