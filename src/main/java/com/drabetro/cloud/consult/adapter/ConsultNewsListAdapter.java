/*
 * Lists ConsultNewsItem entries in a header/footer recycler view and passes holder creation and
 * binding to ConsultNewItemUtils. The view type goes to the helper, so it decides the row layouts.
 */
package com.drabetro.cloud.consult.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.drabetro.cloud.consult.utils.ConsultNewItemUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class ConsultNewsListAdapter extends RecyclerViewHeaderFooterAdapter<ConsultNewsItem> {
    public ConsultNewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder viewHolder, int position) {
        // The row holder and the item at the position go to the helper together; the adapter adds
        // no state.
        ConsultNewItemUtils.bind(viewHolder, mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup holder, int type) {
        return ConsultNewItemUtils.createHolder(holder, type);
    }
}
