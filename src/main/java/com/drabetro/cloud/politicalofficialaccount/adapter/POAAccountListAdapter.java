package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAAccountEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAAccountListUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * 新媒体帐号
 */

public class POAAccountListAdapter extends RecyclerViewHeaderFooterAdapter<POAAccountEntity> {

    /**
     * When the value is above 0 it caps the number of rows shown. A value of 0 or below shows the
     * whole list.
     */
    private int limit;

    public POAAccountListAdapter(Context context) {
        super(context);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // This is keyed on the full list size, not on getCount. Under a limit below mList.size(),
        // no displayed row gets this. The flag is written into the entity and is set back to
        // true when the item is no longer last.
        if (position == mList.size() - 1) {
            mList.get(position).setIsBottomVisible(false);
        } else {
            mList.get(position).setIsBottomVisible(true);
        }
        POAAccountListUtils.bindItem(holder, mList.get(position), POAAccountListUtils.getItemViewType(mList, position, limit));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup viewGroup, int i) {
        return POAAccountListUtils.createViewHolder(viewGroup, i);
    }

    @Override
    public int getCount() {
        if (limit <= 0) {
            return super.getCount();
        } else {
            // For example, a limit of 3 shows 3 of 5 items, and shows both items when only 2
            // exist.
            if (mList.size() >= limit) {
                return limit;
            } else {
                return super.getCount();
            }
        }
    }

    @Override
    public int getCustomViewType(int position) {
        // bindItem always asks POAAccountListUtils for the type, even with no limit. The created
        // type and the bound type therefore come from different sources when limit is 0 or below.
        if (limit > 0) {
            return POAAccountListUtils.getItemViewType(mList, position, limit);
        } else {
            return super.getCustomViewType(position);
        }
    }
}
