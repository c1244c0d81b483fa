/*
 * Colours a news title by whether the item has been read.
 */
package app.core.shared.helpers;

import android.content.Context;
import android.widget.TextView;

import com.xjmty.yuminxian.R;

public class ReadStyleHelper {
    /**
     * A read title is dimmed.
     */
    public static void applyReadedStyle(Context context, boolean isReaded, TextView titleView) {
        // Both branches set a colour, so a reused row shown unread loses an earlier dimmed colour.
        titleView.setTextColor(context.getResources().getColor(isReaded ? R.color.color_ababab : R.color.color_222222));
    }
}
