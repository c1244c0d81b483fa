/*
 * Shows a row of broadcast dates, each with a weekday and a day label. The selected date is
 * highlighted, and the date whose time range contains the current time is labelled as today. Style
 * 1 is the default look, with a theme-coloured underline under the selected date. Style 2 hides
 * the underline and the weekday spacer, shows the dot form of the day, and uses white or grey
 * text. Taps reach the listener given through setSelectionListener by way of the base view holder.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.entities.TvBroadcastDateEntity;
import com.xjmty.yuminxian.R;

import java.util.List;

public class TvBroadcastDateAdapter extends BaseRecyclerViewAdapter<TvBroadcastDateEntity> {

    private OnItemClickListener selectionListener;
    private int style;
    private int selectedColor;

    public TvBroadcastDateAdapter(Context context, List<TvBroadcastDateEntity> list) {
        // Defaults to style 1.
        this(context, list, 1);
    }

    public TvBroadcastDateAdapter(Context context, List<TvBroadcastDateEntity> list, int style) {
        this.context = context;
        this.items = list;
        this.style = style;
        // The theme colour is read once here and used for selected text and for the underline.
        this.selectedColor = ActivityUtils.getThemeColor(context);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder viewHolder, int position) {
        TvBroadcastDateEntity entity = items.get(position);
        DateViewHolder dateViewHolder = (DateViewHolder) viewHolder;
        dateViewHolder.weekText.setText(entity.getWeek());
        dateViewHolder.dayText.setText(entity.getDay());
        // The line colour is set on every bind, even when the line is hidden, so a reused holder
        // that later becomes selected shows the line in the theme colour.
        dateViewHolder.selectLine.setBackgroundColor(selectedColor);
        if (entity.isSelected()) {
            dateViewHolder.dayText.setTextColor(selectedColor);
            dateViewHolder.weekText.setTextColor(selectedColor);
            dateViewHolder.selectLine.setVisibility(View.VISIBLE);
        } else {
            dateViewHolder.weekText.setTextColor(context.getResources().getColor(R.color.color_333333));
            dateViewHolder.dayText.setTextColor(context.getResources().getColor(R.color.color_666666));
            dateViewHolder.selectLine.setVisibility(View.GONE);
        }

        // Start and end times are in seconds and are scaled to milliseconds; the long literal
        // makes the product a long, so a start of 1700000000 becomes 1700000000000. Both ends of
        // the range are inclusive, and a match replaces the week label with today_day.
        long currentTime = System.currentTimeMillis();
        if (currentTime >= entity.getStartTime() * 1000l
                && currentTime <= entity.getEndTime() * 1000l) {
            dateViewHolder.weekText.setText(context.getString(R.string.today_day));
        }
        // Style 2 runs after the default styling and overrides its line visibility, day text and
        // colours.
        if (style == 2) {
            dateViewHolder.selectLine.setVisibility(View.GONE);
            dateViewHolder.dayText.setText(entity.getDay_dot());
            if (entity.isSelected()) {
                dateViewHolder.weekText.setTextColor(Color.WHITE);
                dateViewHolder.dayText.setTextColor(Color.WHITE);
            } else {
                dateViewHolder.weekText.setTextColor(context.getResources().getColor(R.color.color_ababab));
                dateViewHolder.dayText.setTextColor(context.getResources().getColor(R.color.color_ababab));
            }
            dateViewHolder.weekDaySpace.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tvb_date_item, parent, false);
        // The listener is handed over when a holder is made, so setSelectionListener must be
        // called before holders are created; holders made earlier keep the previous listener.
        return new DateViewHolder(view, selectionListener);
    }

    public void setSelectionListener(OnItemClickListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    class DateViewHolder extends BaseRecyclerViewViewHolder {
        public TextView weekText;
        public TextView dayText;
        public View selectLine;
        public View weekDaySpace;

        public DateViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            weekText = (TextView) itemView.findViewById(R.id.week);
            dayText = (TextView) itemView.findViewById(R.id.day);
            selectLine = itemView.findViewById(R.id.select_line);
            weekDaySpace = itemView.findViewById(R.id.week_day_space);
        }
    }
}
