/*
 * Shows service entities and delegates holder creation and binding to POAServiceUtils. Before
 * binding, it marks each entity's bottom flag by position, so only the last row has it false.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAServiceUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAServiceModuleAdapter extends RecyclerViewHeaderFooterAdapter<POAServiceItemEntity> {

    public POAServiceModuleAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // The flag must be set before POAServiceUtils.bindItem reads it. It is set back to true
        // when the item is no longer last.
        if (position == mList.size() - 1) {
            // Example: with three items, positions 0 and 1 get true and position 2 gets false. If
            // a fourth item is added and the list is rebound, position 2 turns true and position 3
            // false.
            mList.get(position).setIsBottomVisible(false);
        } else {
            mList.get(position).setIsBottomVisible(true);
        }
        POAServiceUtils.bindItem(holder, mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        return POAServiceUtils.createViewHolder(parent, viewType);
    }
}
