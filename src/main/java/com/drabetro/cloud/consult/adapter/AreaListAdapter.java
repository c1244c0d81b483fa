/*
 * Lists ConsultQuestionAreaEntity rows with a name, a check icon and a background that both follow
 * the entity's selected flag. createHolder inflates one row layout for every view type, and
 * bindItem passes the entity at the position to the holder's bind. Which entities are selected is
 * up to the caller, which sets the flags and refreshes the list.
 */
package com.drabetro.cloud.consult.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.consult.entity.ConsultQuestionAreaEntity;
import com.cmstopcloud.librarys.utils.BgTool;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.xjmty.yuminxian.R;

public class AreaListAdapter extends RecyclerViewHeaderFooterAdapter<ConsultQuestionAreaEntity> {

    public AreaListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder viewHolder, int position) {
        final AreaViewHolder areaViewHolder = (AreaViewHolder) viewHolder;
        areaViewHolder.bind(mList.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup holder, int type) {
        // Inflated with no parent, using the parent's context; the view type is ignored.
        View view = View.inflate(holder.getContext(), R.layout.consult_area_item_view, null);
        return new AreaViewHolder(holder.getContext(), view);
    }

    /**
     * An inner class, so bind can reach the adapter's mContext for colors.
     */
    class AreaViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
        private View rootView;
        private TextView nameText;
        private TextView selectIcon;

        public AreaViewHolder(Context context, View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = itemView.findViewById(R.id.tv_name);
            selectIcon = itemView.findViewById(R.id.select_icon);
            // The text color is set both before and after BgTool applies the check icon. The last
            // call, with the adapter context's theme color, is the one that stays.
            selectIcon.setTextColor(ActivityUtils.getThemeColor(context));
            BgTool.setTextColorAndIcon(context, selectIcon, R.string.text_icon_check);
            selectIcon.setTextColor(ActivityUtils.getThemeColor(AreaListAdapter.this.mContext));
        }

        public void bind(ConsultQuestionAreaEntity entity) {
            // Selected rows get the light gray background and visible check, and others are white
            // with no check. Both are set on each bind, so recycled rows keep no state from the
            // last item.
            rootView.setBackgroundColor(AreaListAdapter.this.mContext.getResources().getColor(entity.isSelected() ? R.color.color_f9f9f9 :
                    R.color.color_ffffff));
            nameText.setText(entity.getName());
            selectIcon.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
