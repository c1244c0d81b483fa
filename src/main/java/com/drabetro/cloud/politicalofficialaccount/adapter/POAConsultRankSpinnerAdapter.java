/*
 * Lists departments for the consultation rank picker, one row per ConsultDepartmentEntity with its
 * name and a check icon. The icon appears only when the entity is marked selected. Selection is
 * kept in the entities themselves, so code that changes isSelected must have the rows bound again
 * for the check mark to move. Each holder applies the theme color and icon setup once, when it is
 * created.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.consult.entity.ConsultDepartmentEntity;
import com.cmstopcloud.librarys.utils.BgTool;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.xjmty.yuminxian.R;

/**
 * 部门
 */

public class POAConsultRankSpinnerAdapter extends RecyclerViewHeaderFooterAdapter<ConsultDepartmentEntity> {
    public POAConsultRankSpinnerAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        ((SpinnerViewHolder) holder).bind(mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the root view's layout_ attributes from the XML. The
        // row then gets the RecyclerView's default layout params.
        View view = View.inflate(viewGroup.getContext(), R.layout.poa_consult_rank_spinner_item_view, null);
        return new SpinnerViewHolder(viewGroup.getContext(), view);
    }

    class SpinnerViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

        private TextView nameView;
        private TextView selectIcon;

        public SpinnerViewHolder(Context context, View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            selectIcon = itemView.findViewById(R.id.select_icon);

            // The theme color is set before BgTool.setTextColorAndIcon is called with the
            // check-icon string.
            selectIcon.setTextColor(ActivityUtils.getThemeColor(context));
            BgTool.setTextColorAndIcon(context, selectIcon, R.string.text_icon_check);
        }

        public void bind(ConsultDepartmentEntity entity) {
            nameView.setText(entity.getName());
            // Visibility is set on every bind because holders are reused across departments.
            selectIcon.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
