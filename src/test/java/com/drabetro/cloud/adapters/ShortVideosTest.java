/*
 * Checks the short video adapters against a local CmsServer that starts empty before each test and
 * stops after it, with its address stored under CmsRequest.SERVER_KEY so that like requests reach
 * it. ShortVideoListAdapter is tested for sending a like only once, for showing the server's
 * message on refusal, and for formatting like counts in units of ten thousand. TikTokVideoAdapter
 * is tested for its counters, for hiding interaction on WAP videos and for preloading the shown
 * row's video into the cache directory. Replies arrive through another thread, so tests wait with
 * waitFor and lay the list out again before reading rows.
 */
package com.drabetro.cloud.adapters;

import static com.drabetro.cloud.ListHost.activity;
import static com.drabetro.cloud.ListHost.layout;
import static com.drabetro.cloud.ListHost.show;
import static com.drabetro.cloud.ListHost.view;
import static com.drabetro.cloud.ListHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.entities.NewItem;
import com.drabetro.ctmediacloud.base.CmsRequest;
import com.cmstopcloud.librarys.utils.XmlUtils;
import com.xjmty.yuminxian.R;

import cms.CmsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ShortVideosTest {
    private final Activity activity = activity();
    private CmsServer cms;

    @Before
    public void startCms() throws Exception {
        // Port 0 lets the server take any free port, and the empty map gives it no comments for
        // any content.
        cms = new CmsServer(0, new HashMap<>());
        XmlUtils.getInstance(activity).saveKey(CmsRequest.SERVER_KEY, "http://localhost:" + cms.port());
    }

    @After
    public void stopCms() {
        cms.stop();
    }

    private static NewItem video(String id, int digg) {
        NewItem item = new NewItem(id, "clip " + id);
        item.setDigg(digg);
        return item;
    }

    private static int icon(RecyclerView list, int position) {
        // The like icon is told apart by the drawable resource the ImageView was created from.
        return shadowOf(((ImageView) view(list, position, R.id.tv_digg_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aLikeIsSentOnceThenShowsTheNewCountAndTheLikedIcon() throws Exception {
        ShortVideoListAdapter adapter = new ShortVideoListAdapter(activity);
        adapter.setList(Arrays.asList(video("v1", 12500), video("v2", 0)));
        RecyclerView list = show(adapter);
        TextView count = view(list, 0, R.id.tv_digg);
        // 12500 is shown in units of ten thousand: 12500 / 10000 = 1.25, which shows as 1.3. A
        // count of 0 shows the thumb-up label instead of a number.
        assertEquals("1.3" + activity.getString(R.string.ten_thousand), count.getText().toString());
        assertEquals(activity.getString(R.string.thumb_up), ((TextView) view(list, 1, R.id.tv_digg)).getText().toString());
        assertEquals(R.drawable.icon_praise, icon(list, 0));

        // The button is expected to stay disabled until the reply arrives, so waiting for
        // isEnabled waits for the reply.
        view(list, 0, R.id.ll_praise).performClick();
        waitFor(() -> view(list, 0, R.id.ll_praise).isEnabled());
        assertEquals(1, cms.likes("v1"));
        // The label stays at 1.3 because 12501 / 10000 still shows as 1.3, while the item's digg
        // grows by one and the icon switches to liked.
        assertEquals("1.3" + activity.getString(R.string.ten_thousand), count.getText().toString());
        assertEquals(12501, adapter.getItem(0).getDigg());
        assertEquals(R.drawable.icon_praised, icon(list, 0));
        // A second tap on a liked row sends nothing, so the server still counts one like.
        view(list, 0, R.id.ll_praise).performClick();
        layout(list);
        assertEquals(R.drawable.icon_praised, icon(list, 0));
        assertEquals(1, cms.likes("v1"));

        // v3 is liked, and then v4 is inserted ahead of it while the request may still be in
        // flight; the reply must update v3 and not whatever row now sits at v3's old position.
        NewItem v3 = video("v3", 5);
        adapter.setList(Arrays.asList(v3));
        layout(list);
        view(list, 0, R.id.ll_praise).performClick();
        adapter.setList(Arrays.asList(video("v4", 2), v3));
        layout(list);
        waitFor(() -> cms.likes("v3") == 1 && view(list, 0, R.id.ll_praise).isEnabled());
        layout(list);
        assertEquals("clip v4", adapter.getItem(0).getTitle());
        assertEquals("2", ((TextView) view(list, 0, R.id.tv_digg)).getText().toString());
        // v4 at row 0 keeps its count of 2 and the plain icon, while v3, now at row 1, shows 5 + 1
        // = 6.
        assertEquals(R.drawable.icon_praise, icon(list, 0));
        assertEquals("6", ((TextView) view(list, 1, R.id.tv_digg)).getText().toString());
    }

    @Test
    public void aRefusedLikeShowsTheServersMessageAndLeavesTheButtonUsable() throws Exception {
        ShortVideoListAdapter adapter = new ShortVideoListAdapter(activity);
        // A null id makes the server refuse the like with the message 'contentid is required',
        // which is shown as a toast.
        adapter.setList(Arrays.asList(video(null, 3)));
        RecyclerView list = show(adapter);
        view(list, 0, R.id.ll_praise).performClick();
        // The button is already disabled right after the tap, before any reply.
        assertFalse(view(list, 0, R.id.ll_praise).isEnabled());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("contentid is required", ShadowToast.getTextOfLatestToast());
        assertTrue(view(list, 0, R.id.ll_praise).isEnabled());
        assertEquals("3", ((TextView) view(list, 0, R.id.tv_digg)).getText().toString());
        // A refused like leaves the count and the icon unchanged.
        assertEquals(R.drawable.icon_praise, icon(list, 0));
    }

    @Test
    public void diggCountsStayPlainBelowTenThousandAndDropATrailingZeroAbove() {
        ShortVideoListAdapter adapter = new ShortVideoListAdapter(activity);
        String tenThousand = activity.getString(R.string.ten_thousand);
        // Traced: 9999 stays plain; 10000 gives 1.0, shown as '1' with the zero dropped; 12500
        // gives 1.3; 99999 / 10000 = 9.9999 rounds to 10.0, shown as '10'.
        assertEquals("9999", adapter.formatDiggCount(activity, 9999));
        assertEquals("1" + tenThousand, adapter.formatDiggCount(activity, 10000));
        assertEquals("1.3" + tenThousand, adapter.formatDiggCount(activity, 12500));
        assertEquals("10" + tenThousand, adapter.formatDiggCount(activity, 99999));
    }

    @Test
    public void videoFeedRowsFollowLikesCollectionsAndWapAndPreloadWhileShown() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        // The video is a local 4096-byte file, so the size of the cached copy shows whether a
        // preload has finished.
        Files.write(clip.toPath(), new byte[4096]);
        NewItem liked = video("t1", 0);
        // t1 is already liked, so its digg of 0 is expected to show as 0 + 1 = 1, and its 7
        // comments show as they are.
        liked.setIs_digged(1);
        liked.setComments(7);
        liked.setVideo(clip.toURI().toString());
        NewItem collected = video("t2", 4);
        collected.setIs_collected(1);
        collected.setCollection(5);
        NewItem wap = video("t3", 2);
        wap.isWAPVideo = true;
        TikTokVideoAdapter adapter = new TikTokVideoAdapter(activity, R.layout.tiktok_video_item, new ArrayList<>(Arrays.asList(liked, collected, wap)));
        RecyclerView list = show(adapter);
        assertEquals("1", ((TextView) view(list, 0, R.id.txt_like_num)).getText().toString());
        assertEquals("7", ((TextView) view(list, 0, R.id.txt_comment_num)).getText().toString());
        assertEquals(View.VISIBLE, view(list, 0, R.id.ll_interaction).getVisibility());
        File cached = new File(activity.getCacheDir(), "video-preload");
        // Showing row 0 starts a preload of its video into the video-preload cache folder, and the
        // wait ends when exactly one full 4096-byte copy exists.
        waitFor(() -> cached.listFiles() != null && cached.listFiles().length == 1 && cached.listFiles()[0].length() == 4096);

        list.scrollToPosition(1);
        layout(list);
        assertEquals("5", ((TextView) view(list, 1, R.id.txt_collection_num)).getText().toString());
        assertEquals("4", ((TextView) view(list, 1, R.id.txt_like_num)).getText().toString());
        // t2 was built without a video, and its video is expected to read back as an empty string.
        assertEquals("", adapter.getData().get(1).getVideo());
        list.scrollToPosition(2);
        layout(list);
        assertEquals(View.GONE, view(list, 2, R.id.ll_interaction).getVisibility());
        assertEquals(View.GONE, view(list, 2, R.id.tv_titles).getVisibility());
        // Once the WAP row is shown, the cache folder is expected to be empty: that row has
        // nothing to preload, and the earlier copy is gone.
        assertEquals(0, cached.listFiles().length);

        adapter.setList(new ArrayList<>(Arrays.asList(liked)));
        layout(list);
        // Replacing the list with t1 alone is expected to preload its video again, leaving one
        // full copy.
        waitFor(() -> cached.listFiles().length == 1 && cached.listFiles()[0].length() == 4096);
    }
}
