/*
 * Checks two activities opened through the manifest. TvBroadcastActivity has a title, highlighted
 * tab and seven-day date strip that depend on the 'type' extra. ShortVideoCommentActitivy loads
 * comments for a 'contentid' extra from a local CmsServer and shows them as a bottom sheet. Every
 * Intent is first resolved through the package manager, so a missing manifest entry fails before
 * the activity is built, and tests that fetch data wait with waitFor until the reply reaches the
 * views.
 */
package com.drabetro.cloud.activities;

import static com.drabetro.cloud.ListHost.layout;
import static com.drabetro.cloud.ListHost.row;
import static com.drabetro.cloud.ListHost.view;
import static com.drabetro.cloud.ListHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.ctmediacloud.base.CmsRequest;
import com.cmstopcloud.librarys.utils.XmlUtils;
import com.xjmty.yuminxian.R;

import cms.CmsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static TvBroadcastActivity openTv(Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvBroadcastActivity.class);
        if (type != null) intent.putExtra("type", type);
        // resolveActivity returns null when the manifest does not declare the activity.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(TvBroadcastActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void typeZeroOrNoneOpensTelevisionAndAnyOtherBroadcast() {
        // Type 0 and a missing extra are both expected to open the television view; 1 is the one
        // other value tried, and it opens the broadcast view.
        for (Integer type : Arrays.asList(0, null, 1)) {
            TvBroadcastActivity activity = openTv(type);
            boolean tv = type == null || type == 0;
            assertEquals(activity.getString(tv ? R.string.television : R.string.broadcast), text(activity.findViewById(R.id.title_view)));
            TextView tab = activity.findViewById(tv ? R.id.tab_television : R.id.tab_broadcast);
            // The selected tab is marked by having the theme color as its text color.
            assertEquals(ActivityUtils.getThemeColor(activity), tab.getCurrentTextColor());
        }
    }

    @Test
    public void theDateStripLabelsTodayAndMovesTheSelectionOnATap() {
        TvBroadcastActivity activity = openTv(0);
        RecyclerView dates = activity.findViewById(R.id.date_list);
        layout(dates);
        // Seven dates with today at position 3 leaves positions 0 to 2 before it and 4 to 6 after
        // it.
        assertEquals(7, dates.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.today_day), text(view(dates, 3, R.id.week)));
        assertEquals(View.VISIBLE, view(dates, 3, R.id.select_line).getVisibility());
        // Tapping position 5 moves the underline away from today onto that row and tints its day
        // with the theme color; the list is laid out again so that the rebound rows show the
        // change.
        row(dates, 5).performClick();
        layout(dates);
        assertEquals(View.GONE, view(dates, 3, R.id.select_line).getVisibility());
        assertEquals(View.VISIBLE, view(dates, 5, R.id.select_line).getVisibility());
        assertEquals(ActivityUtils.getThemeColor(activity), ((TextView) view(dates, 5, R.id.day)).getCurrentTextColor());
    }

    @Test
    public void theCommentSheetListsTheContentsCommentsAtTheBottomThreeQuartersHigh() throws Exception {
        // v1 has two comments; v2 has no entry in the map, so no comments come back for it and the
        // empty state is expected.
        CmsServer cms = new CmsServer(0, Collections.singletonMap("v1",
                Arrays.asList(new String[]{"Ann", "Nice view"}, new String[]{"Bo", "Where is this?"})));
        try {
            // The address is saved before any activity is built, so the requests those activities
            // send go to this server.
            XmlUtils.getInstance(RuntimeEnvironment.getApplication()).saveKey(CmsRequest.SERVER_KEY, "http://localhost:" + cms.port());
            for (String contentid : Arrays.asList("v1", "v2")) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoCommentActitivy.class).putExtra("contentid", contentid);
                assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
                ShortVideoCommentActitivy activity = Robolectric.buildActivity(ShortVideoCommentActitivy.class, intent).setup().get();
                ImageView empty = activity.findViewById(R.id.empty_image);
                RecyclerView comments = activity.findViewById(R.id.comment_list);
                // Either outcome ends the wait: rows for v1, or the visible empty image for v2.
                waitFor(() -> comments.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE);
                if (contentid.equals("v1")) {
                    layout(comments);
                    // Row 1 holds the second entry, and its text is shown in the platform_question
                    // view.
                    assertEquals("Where is this?", text(view(comments, 1, R.id.platform_question)));
                    assertEquals(View.GONE, empty.getVisibility());
                } else {
                    assertEquals(0, comments.getAdapter().getItemCount());
                    // The empty state is identified by the drawable resource the ImageView was
                    // created from.
                    assertEquals(R.drawable.five_load_sofa, shadowOf(empty.getDrawable()).getCreatedFromResId());
                }
                WindowManager.LayoutParams window = activity.getWindow().getAttributes();
                assertEquals(Gravity.BOTTOM, window.gravity);
                // The window height is three quarters of the screen height, with the division done
                // first: for 1920 pixels, 1920 / 4 * 3 = 1440.
                assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 4 * 3, window.height);
                // The activity's own title bar is hidden while the short video title row is shown.
                assertEquals(View.GONE, activity.findViewById(R.id.title_bar).getVisibility());
                assertEquals(View.VISIBLE, activity.findViewById(R.id.short_video_title).getVisibility());
                assertEquals(activity.getString(R.string.comment_write_desc), text(activity.findViewById(R.id.write_comment_view)));
            }
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving it running for
            // later tests.
            cms.stop();
        }
    }
}
