/*
 * Colours the activity's status bar and switches its icons between dark and light.
 */
package com.drabetro.cloud.helper;

import android.app.Activity;
import android.view.View;

public class StatusBarHelper {
    /**
     * darkIcons: dark status-bar icons, for a light colour.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean darkIcons) {
        activity.getWindow().setStatusBarColor(color);
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; the window's other system UI flags are
        // kept.
        decorView.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
