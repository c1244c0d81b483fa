package com.cmstopcloud.librarys.utils;

import android.content.Context;
import android.widget.TextView;

/**
 * Shows an icon glyph (a text_icon_* string) as a TextView's text, in a colour.
 */
public class BgTool {
    public static void setTextColorAndIcon(Context context, TextView textView, int iconRes) {
        setTextColorAndIcon(context, textView, iconRes, android.R.color.darker_gray, true);
    }

    /**
     * applyColor false keeps the view's own text colour.
     */
    public static void setTextColorAndIcon(Context context, TextView textView, int iconRes, int colorRes, boolean applyColor) {
        textView.setText(iconRes);
        if (applyColor) textView.setTextColor(context.getResources().getColor(colorRes));
    }
}
