package com.drabetro.cloud.base;

import android.content.Context;

import com.xjmty.yuminxian.R;

public class ActivityUtils {
    /**
     * The app's theme colour, as a colour value.
     */
    public static int getThemeColor(Context context) {
        return context.getResources().getColor(R.color.theme_color);
    }
}
