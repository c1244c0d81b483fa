/*
 * Lists ConsultDepartmentEntity rows in a recycler view with header and footer support. Each row
 * shows the department name, a themed check icon and a background that follow the entity's
 * selected flag, plus a bottom divider controlled by its own flag. createHolder inflates one
 * layout for all view types, and bindItem sends the entity at the position to the holder. The
 * caller sets both flags on the entities before the list is refreshed.
 */
package com.drabetro.cloud.consult.adapter;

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

public class ConsultDepartmentListAdapter extends RecyclerViewHeaderFooterAdapter<ConsultDepartmentEntity> {
    public ConsultDepartmentListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder viewHolder, int position) {
        final DepartmentViewHolder departmentViewHolder = (DepartmentViewHolder) viewHolder;
        departmentViewHolder.bind(mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup holder, int type) {
        // Inflated with no parent, using the parent's context; the view type is not checked.
        View view = View.inflate(holder.getContext(), R.layout.consult_department_item_view, null);
        return new DepartmentViewHolder(holder.getContext(), view);
    }

    /**
     * An inner class, so bind can reach the adapter's mContext to look up colors.
     */
    class DepartmentViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
        private View rootView;
        private TextView nameText;
        private TextView selectIcon;
        private View bottomLine;

        public DepartmentViewHolder(Context context, View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = itemView.findViewById(R.id.tv_name);
            selectIcon = itemView.findViewById(R.id.select_icon);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            // The text color is set before and after BgTool applies the check icon. The last call,
            // with the adapter context's theme color, is the one that stays.
            selectIcon.setTextColor(ActivityUtils.getThemeColor(context));
            BgTool.setTextColorAndIcon(context, selectIcon, R.string.text_icon_check);
            selectIcon.setTextColor(ActivityUtils.getThemeColor(ConsultDepartmentListAdapter.this.mContext));
        }

        public void bind(ConsultDepartmentEntity entity) {
            // Selected rows get the light gray background and visible check, and others are white
            // with no check. Setting both on each bind keeps recycled rows from showing the last
            // item's state.
            rootView.setBackgroundColor(ConsultDepartmentListAdapter.this.mContext.getResources().getColor(entity.isSelected() ? R.color.color_f9f9f9 :
                    R.color.color_ffffff));
            nameText.setText(entity.getName());
            selectIcon.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
            // The divider follows the entity's own flag, so the caller can hide it on rows such as
            // the last of a group.
            bottomLine.setVisibility(entity.isIsBottomVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
