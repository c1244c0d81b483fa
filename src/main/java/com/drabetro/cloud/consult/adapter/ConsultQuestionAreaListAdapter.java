/*
 * Lists ConsultQuestionAreaEntity rows and passes holder creation and binding to
 * ConsultQuestionAreaItemUtils. A stored selected index decides which bind helper each row goes
 * through.
 */
package com.drabetro.cloud.consult.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.consult.entity.ConsultQuestionAreaEntity;
import com.drabetro.cloud.consult.utils.ConsultQuestionAreaItemUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class ConsultQuestionAreaListAdapter extends RecyclerViewHeaderFooterAdapter<ConsultQuestionAreaEntity> {

    /**
     * Holds its default of 0 unless set, so by default binding takes the plain path.
     */
    private int selectedIndex;

    public ConsultQuestionAreaListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder viewHolder, int position) {
        // Only a value above zero sends rows to bindSelected along with the index. Zero and
        // negative values use the plain bind, so an index of 0 can't pick the selected path.
        if (selectedIndex > 0) {
            ConsultQuestionAreaItemUtils.bindSelected(viewHolder, mList.get(position), selectedIndex);
        } else {
            ConsultQuestionAreaItemUtils.bind(viewHolder, mList.get(position));
        }

    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup holder, int type) {
        return ConsultQuestionAreaItemUtils.createHolder(holder, type);
    }

}
