package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.base.ShapeUtils;
import com.drabetro.cloud.politicalofficialaccount.entity.POARankItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.xjmty.yuminxian.R;

/**
 * Ranks are 1-based: row n shows rank n+1.
 */
public class POAConsultRankAdapter extends RecyclerViewHeaderFooterAdapter<POARankItem> {

    /**
     * Starts as the string resource and can be replaced with setSatisfactionLabel. Only the
     * first-place row uses it.
     */
    private String satisfactionLabel;

    public POAConsultRankAdapter(Context context) {
        super(context);
        satisfactionLabel = context.getResources().getString(R.string.satisfaction);
    }

    /**
     * Only assigns the field. Rows already on screen keep the old label until they are bound
     * again.
     */
    public void setSatisfactionLabel(String satisfactionLabel) {
        this.satisfactionLabel = satisfactionLabel;
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // Position 0 always gets view type 111 and so a RankFirstViewHolder. Every later position
        // gets the other holder, which is given the view type as its rank number.
        if (position == 0) {
            ((RankFirstViewHolder) holder).bind(mList.get(position));
        } else {
            ((RankOtherViewHolder) holder).bind(mList.get(position), getCustomViewType(position));
        }
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        RecyclerViewWithHeaderFooter.RecyclerViewHolder holder;
        View view;
        switch (viewType) {
            // 111 is the view type getCustomViewType gives position 0. Every other type gets the
            // shared layout for the remaining ranks.
            case 111://第一名
                view = LayoutInflater.from(mContext).inflate(R.layout.poa_consult_rank_first_item_view, viewGroup, false);
                holder = new RankFirstViewHolder(viewGroup.getContext(), view);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.poa_consult_rank_others_item_view, viewGroup, false);
                holder = new RankOtherViewHolder(viewGroup.getContext(), view);
                break;
        }
        return holder;
    }

    @Override
    public int getCustomViewType(int position) {
        // Apart from position 0, the type is always position + 1, which is the displayed rank. For
        // example, position 1 gives 2 and position 4 gives 5. The separate branches for 1 and 2
        // yield the same values as the final branch.
        int type = 0;
        if (position == 0) {//第一名
            type = 111;
        } else if (position == 1) {//第二名
            type = 2;
        } else if (position == 2) {//第三名
            type = 3;
        } else {//其他
            type = position + 1;
        }
        return type;
    }

    /**
     * Holds the top-ranked row, shown on a rounded background in the theme color.
     */
    class RankFirstViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

        private RelativeLayout background;
        private TextView icon;
        private TextView nameView;
        private TextView fractionView;

        private Context context;

        public RankFirstViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            background = itemView.findViewById(R.id.rl_background);
            icon = itemView.findViewById(R.id.first_icon);
            nameView = itemView.findViewById(R.id.group_name);
            fractionView = itemView.findViewById(R.id.fraction);

            // Theme color and background do not depend on the entity, so they are set once when
            // the holder is built rather than on every bind.
            icon.setTextColor(ActivityUtils.getThemeColor(context));
            background.setBackground(ShapeUtils.createRectangleGradientDrawable(context.getResources().getDimension(R.dimen.DIMEN_10DP), ActivityUtils.getThemeColor(context)));
        }

        public void bind(POARankItem entity) {
            nameView.setText(entity.getName());
            // Joins the label, a full-width colon, the raw rate and a percent sign. A rate of 85
            // shows as the label followed by "：85%".
            fractionView.setText(satisfactionLabel + "：" + entity.getRate() + "%");
        }
    }

    /**
     * Holds every rank below first. It gets its rank number from bindItem rather than working it
     * out itself.
     */
    class RankOtherViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

        private TextView rankView;
        private TextView nameView;
        private TextView fractionView;
        private Context context;

        public RankOtherViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            rankView = itemView.findViewById(R.id.first_icon);
            nameView = itemView.findViewById(R.id.group_name);
            fractionView = itemView.findViewById(R.id.fraction);
        }

        /**
         * The position parameter holds the rank (the view type), not the adapter position. Adapter
         * position 1 arrives here as 2.
         */
        public void bind(POARankItem entity, int position) {
            nameView.setText(entity.getName());
            // Unlike the first-place row, this one shows the rate with no satisfaction label.
            fractionView.setText(entity.getRate() + "%");
            rankView.setText(position + "");

            // The same size is used for width and height, giving a circular badge behind the rank
            // number.
            int iconSize = context.getResources().getDimensionPixelSize(R.dimen.DIMEN_20DP);
            switch (position) {
                case 2: //第二名
                    // Passing the same color twice to the gradient gives a solid fill.
                    int color = context.getResources().getColor(R.color.color_f15d1c);
                    rankView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    rankView.setBackground(ShapeUtils.createCircleGradientDrawable(iconSize, iconSize,
                            new int[]{color, color}, GradientDrawable.Orientation.LEFT_RIGHT));
                    break;
                case 3://第三名
                    int color2 = context.getResources().getColor(R.color.color_fdaa57);
                    rankView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    rankView.setBackground(ShapeUtils.createCircleGradientDrawable(iconSize, iconSize,
                            new int[]{color2, color2}, GradientDrawable.Orientation.LEFT_RIGHT));
                    break;
                // Ranks 4 and beyond show plain dark text. Clearing the background removes any
                // badge left from an earlier bind of this holder.
                default://其他
                    rankView.setTextColor(context.getResources().getColor(R.color.color_333333));
                    rankView.setBackground(null);
                    break;
            }
        }
    }
}
