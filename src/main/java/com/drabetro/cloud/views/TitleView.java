/*
 * A TextView used as a screen's title.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A screen's title bar.
 */
public class TitleView extends TextView {
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets the text.
     */
    public void setTitle(String title) {
        setText(title);
    }
}
