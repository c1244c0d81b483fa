/*
 * createHolder inflates one row layout, and every bind variant ends in bindName, which sets the
 * name text and shows or hides the check. bind takes the check from the entity's own flag, while
 * bindSelected compares the row's adapter position with a single selected index.
 */
package com.drabetro.cloud.consult.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.consult.entity.ConsultQuestionAreaEntity;
import com.cmstopcloud.librarys.utils.BgTool;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

/**
 * Name rows with a check in the theme colour; the consult file and news rows share them.
 */
public class ConsultQuestionAreaItemUtils {
    public static RecyclerViewHolder createHolder(ViewGroup parent, int type) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_area_item_view, parent, false));
    }

    public static void bind(RecyclerViewHolder holder, ConsultQuestionAreaEntity entity) {
        bindName(holder, entity.getName(), entity.isSelected());
    }

    public static void bindSelected(RecyclerViewHolder holder, ConsultQuestionAreaEntity entity, int selectedIndex) {
        // With selectedIndex 2, only the third row shows its check; an index that matches no row
        // checks none.
        bindName(holder, entity.getName(), holder.getBindingAdapterPosition() == selectedIndex);
    }

    static void bindName(RecyclerViewHolder holder, String name, boolean checked) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(name);
        TextView selectIcon = holder.itemView.findViewById(R.id.select_icon);
        // The icon, colour and visibility are set on every bind, whether checked or not, so a
        // recycled row never keeps the previous item's check.
        BgTool.setTextColorAndIcon(holder.itemView.getContext(), selectIcon, R.string.text_icon_check);
        selectIcon.setTextColor(ActivityUtils.getThemeColor(holder.itemView.getContext()));
        selectIcon.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
