package com.drabetro.cloud.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabetro.cloud.entities.NewItem;
import com.xjmty.yuminxian.R;

/**
 * The bottom bar of a news row: source, time and comment count.
 */
public class NewsItemBottomView extends LinearLayout {
    private final TextView sourceView;
    private final TextView timeView;
    private final TextView commentsView;

    public NewsItemBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sourceView = addText();
        timeView = addText();
        commentsView = addText();
    }

    private TextView addText() {
        TextView textView = new TextView(getContext());
        textView.setTextColor(getResources().getColor(R.color.color_ababab));
        textView.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.DIMEN_10DP), 0);
        addView(textView);
        return textView;
    }

    public void bindData(NewItem item) {
        sourceView.setText(item.getSource());
        sourceView.setVisibility(VISIBLE);
        timeView.setText(item.getPublished());
        commentsView.setText(item.getComments() + "");
    }

    /**
     * In an official account's own list the source is the account itself, so it is not shown.
     */
    public void applyOfficialAccountStyle() {
        sourceView.setVisibility(View.GONE);
    }
}
