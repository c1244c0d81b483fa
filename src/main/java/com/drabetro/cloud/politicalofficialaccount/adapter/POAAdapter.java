/*
 * Shows the home modules of a political official account, one POAHomeItemEntity per row.
 * POAModuleUtils chooses a view type from each entity, creates a holder for that type and binds
 * the entity into it. So creation and binding both depend on the same per-entity type mapping.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAHomeItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAModuleUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAAdapter extends RecyclerViewHeaderFooterAdapter<POAHomeItemEntity> {

    public POAAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        POAModuleUtils.bindItem(holder, mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup viewGroup, int i) {
        return POAModuleUtils.createViewHolder(viewGroup, i);
    }

    @Override
    public int getCustomViewType(int position) {
        // Reads the type from the entity alone, with no regard to position. Rows of the same kind
        // therefore share holder types.
        return POAModuleUtils.getItemViewType(mList.get(position));
    }
}
