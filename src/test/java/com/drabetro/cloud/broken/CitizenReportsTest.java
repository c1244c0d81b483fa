/*
 * Robolectric tests for the citizen report screens. One test checks how AdapterBrokeContent binds
 * report rows in full and compact modes. The other checks how BrokeEditRecyclerViewAdapter sizes
 * and deletes image, audio and video attachment tiles. Both tests share one Activity and read
 * bound views by list position and id, using the text helper for labels.
 */
package com.drabetro.cloud.broken;

import static com.drabetro.cloud.ListHost.activity;
import static com.drabetro.cloud.ListHost.row;
import static com.drabetro.cloud.ListHost.show;
import static com.drabetro.cloud.ListHost.view;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.broken.adapters.AdapterBrokeContent;
import com.drabetro.cloud.broken.adapters.BrokeEditRecyclerViewAdapter;
import com.drabetro.cloud.broken.entities.BrokeItem;
import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.drabetro.cloud.broken.entities.NewsBrokeSettingItem;
import com.drabetro.cloud.broken.views.BrokeAudioView;
import com.xjmty.yuminxian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CitizenReportsTest {
    /**
     * Created once per test instance and reused for every adapter and resource lookup in that
     * test.
     */
    private final Activity activity = activity();

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }

    @Test
    public void reportRowsShowTextOnlyOutsideCompactModeAndThePictureWhenThereIsOne() {
        // The first report has no picture and the true flag; the second has a file URI and false.
        // The assertions below expect these values to map to a hidden or shown thumbnail and to
        // the replied or not-replied status.
        List<BrokeItem> reports = Arrays.asList(new BrokeItem("Pothole", "Deep hole on Main St", "05-01", null, true),
                new BrokeItem("Lamp", "Street lamp out", "05-02", "file:///lamp.jpg", false));
        AdapterBrokeContent full = new AdapterBrokeContent(activity, new NewsBrokeSettingItem(true), false);
        full.setList(reports);
        RecyclerView list = show(full);
        assertEquals("Deep hole on Main St", text(list, 0, R.id.tv_content));
        assertEquals(View.GONE, view(list, 0, R.id.iv_thumb).getVisibility());
        assertEquals(View.VISIBLE, view(list, 1, R.id.iv_thumb).getVisibility());
        assertEquals(activity.getString(R.string.broke_replied), text(list, 0, R.id.tv_status));
        assertEquals(activity.getString(R.string.broke_not_replied), text(list, 1, R.id.tv_status));

        // A false setting plus the trailing true select compact mode. In that mode the content
        // text and the status are expected to be gone while the title stays.
        AdapterBrokeContent compact = new AdapterBrokeContent(activity, new NewsBrokeSettingItem(false), true);
        compact.setList(reports);
        list = show(compact);
        assertEquals("Lamp", text(list, 1, R.id.tv_title));
        assertEquals(View.GONE, view(list, 1, R.id.tv_content).getVisibility());
        assertEquals(View.GONE, view(list, 1, R.id.tv_status).getVisibility());
    }

    @Test
    public void editGridShowsImageAudioAndVideoTilesEachDeleteReportingItsPosition() {
        BrokeEditRecyclerViewAdapter adapter = new BrokeEditRecyclerViewAdapter(activity);
        List<Integer> deleted = new ArrayList<>();
        adapter.setItemClickListener((view, position) -> deleted.add(position));
        // The second constructor argument differs for each tile. The entry with 3 is expected to
        // be a BrokeAudioView row and the entry with 4 to show the play tag. Only the audio entry
        // sets the last argument, to 12.
        adapter.setData(activity, new ArrayList<>(Arrays.asList(new BrokeMediaIndex("/sdcard/a.jpg", 2, 0),
                new BrokeMediaIndex("/sdcard/b.amr", 3, 12), new BrokeMediaIndex("/sdcard/c.mp4", 4, 0))));
        RecyclerView list = show(adapter);
        assertEquals(View.GONE, view(list, 0, R.id.news_item_center_tag).getVisibility());
        assertEquals(View.VISIBLE, view(list, 2, R.id.news_item_center_tag).getVisibility());
        assertEquals(activity.getString(R.string.text_icon_play), text(list, 2, R.id.news_item_center_pic));
        float dp = activity.getResources().getDisplayMetrics().density;
        // Three tiles share the screen width minus 37 dp. At 1080 pixels and density 1.0 that is
        // (1080 - 37) / 3 = 347.67, which the cast truncates to 347.
        int tileWidth = (int) ((activity.getResources().getDisplayMetrics().widthPixels - 37 * dp) / 3);
        assertEquals(tileWidth, view(list, 0, R.id.rl_image_item).getLayoutParams().width);
        // The tile height keeps 4:3 with integer division first: 347 / 4 * 3 = 86 * 3 = 258.
        assertEquals(tileWidth / 4 * 3, view(list, 2, R.id.rl_image_item).getLayoutParams().height);
        BrokeAudioView audio = (BrokeAudioView) row(list, 1);
        // The duration of 12 is shown with a two-apostrophe seconds suffix.
        assertEquals("12''", ((TextView) audio.findViewById(R.id.tv_audio_duration)).getText().toString());
        // Deletes are clicked in the order 2, 1, 0, so the recorded list proves each delete
        // reports its own row position. The audio tile's delete button is found inside the
        // BrokeAudioView itself.
        view(list, 2, R.id.iv_delete).performClick();
        audio.findViewById(R.id.iv_delete).performClick();
        view(list, 0, R.id.iv_delete).performClick();
        assertEquals(Arrays.asList(2, 1, 0), deleted);
    }
}
