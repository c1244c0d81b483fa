/*
 * A NestedScrollView whose measured height is capped by setMaxHeight.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView no taller than its maximum height, once one is set.
 */
public class MaxHeightNestedScrollView extends NestedScrollView {
    /**
     * 0 until set, and any value of 0 or less means no cap.
     */
    private int maxHeight;

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Measures again, so a new cap takes effect at once.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST replaces the parent's height spec. With a cap of 600, content of 400 measures
        // 400, while content of 900 measures 600 and scrolls.
        if (maxHeight > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
