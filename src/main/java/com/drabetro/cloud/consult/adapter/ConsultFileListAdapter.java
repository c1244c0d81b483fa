/*
 * Lists BrokeMediaIndex file entries for the consult screens in a header/footer recycler view.
 * Holder creation and binding are both passed to ConsultFileItemUtils, and binding also gets the
 * host RecyclerView.
 */
package com.drabetro.cloud.consult.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.drabetro.cloud.consult.utils.ConsultFileItemUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class ConsultFileListAdapter extends RecyclerViewHeaderFooterAdapter<BrokeMediaIndex> {
    /**
     * Given at construction and passed with each bind, so the helper can act on the host list as
     * well as the row.
     */
    private final RecyclerView recyclerView;

    public ConsultFileListAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder viewHolder, int position) {
        ConsultFileItemUtils.bind(recyclerView, viewHolder, mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup holder, int type) {
        return ConsultFileItemUtils.createHolder(holder, type);
    }

}
