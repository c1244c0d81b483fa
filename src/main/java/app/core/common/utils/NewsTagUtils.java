/*
 * Shows a news item's type label by looking up its appid in a table of appid and string resource
 * pairs. On a match, the layout is shown, the label text is set, the text and icon are coloured
 * with colorRes, and the icon is shown only when showIcon is true. An appid with no match hides
 * the whole layout.
 */
package app.core.common.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xjmty.yuminxian.R;

/**
 * The type tag of a news item: a label per appid (-2 an ad), in the given colour; any other appid
 * hides the tag.
 */
public class NewsTagUtils {
    /**
     * Each row is {appid, string resource}; rows are scanned in order and the first match is used.
     */
    private static final int[][] TAGS = {{-2, R.string.ad}, {-9, R.string.stick}, {1, R.string.hot_article},
            {2, R.string.gallery}, {3, R.string.link}, {4, R.string.video}, {5, R.string.audio}, {8, R.string.vote},
            {10, R.string.special}, {11, R.string.live}, {12, R.string.activity}, {13, R.string.survey},
            {308, R.string.platform_account}, {700, R.string.political_official_account}};

    public static void setNewsTag(Context context, LinearLayout tagLayout, TextView tagView, TextView tagIconView, int appid, int colorRes, boolean showIcon) {
        for (int[] tag : TAGS) {
            // The return stops the scan after the first match, so the hide below runs only when no
            // row matches.
            if (tag[0] == appid) {
                tagLayout.setVisibility(View.VISIBLE);
                tagView.setText(tag[1]);
                tagView.setTextColor(context.getResources().getColor(colorRes));
                tagIconView.setTextColor(context.getResources().getColor(colorRes));
                tagIconView.setVisibility(showIcon ? View.VISIBLE : View.GONE);
                return;
            }
        }
        // Example: appid 6 is not in the table, so the tag is hidden.
        tagLayout.setVisibility(View.GONE);
    }
}
