package com.drabetro.cloud.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A block of the personalised feed listing news items; a tap reports the item's index.
 */
public class BaseIndividuationNewsView extends LinearLayout {
    protected OnNewsItemClickListener onNewsItemClickListener;

    public BaseIndividuationNewsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnNewsItemClickListener(OnNewsItemClickListener listener) {
        onNewsItemClickListener = listener;
    }

    public interface OnNewsItemClickListener {
        void onItemClick(View view, int position);
    }
}
