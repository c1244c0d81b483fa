/*
 * Checks FiveIndividuationAdapter, a feed in which each row holds one kind of content: services,
 * news or platform accounts, picked by whichever of an IndividuationListEntity's three lists is
 * set. It also checks IndividuationPlatformAdapter, which lays out the platform accounts inside
 * such a row. Clicks from every kind of row go to one listener as type, row position, child index
 * and whether the follow button was pressed. The test records each click as those four values
 * joined by slashes.
 */
package com.drabetro.cloud.adapters;

import static com.drabetro.cloud.ListHost.activity;
import static com.drabetro.cloud.ListHost.layout;
import static com.drabetro.cloud.ListHost.row;
import static com.drabetro.cloud.ListHost.show;
import static com.drabetro.cloud.ListHost.view;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.entities.IndividuationListEntity;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.officialaccount.entity.PlatformDetailEntity;
import com.xjmty.yuminxian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndividuationFeedTest {
    @Test
    public void servicesNewsAndPlatformRowsReportEachClickWithTypeRowChildAndFollow() {
        Activity activity = activity();
        FiveIndividuationAdapter adapter = new FiveIndividuationAdapter(activity);
        List<String> actions = new ArrayList<>();
        adapter.setOnItemActionListener((type, view, position, child, follow) -> actions.add(type + "/" + position + "/" + child + "/" + follow));
        // Each entity sets exactly one of its three lists, which gives a services row at 0, a news
        // row at 1 and a platforms row at 2.
        adapter.setList(Arrays.asList(
                new IndividuationListEntity(Arrays.asList(new IndividuationListEntity.ServiceItem("Bus", null),
                        new IndividuationListEntity.ServiceItem("Clinic", null)), null, null),
                new IndividuationListEntity(null, Arrays.asList(new NewItem("1", "rain"), new NewItem("2", "sun")), null),
                new IndividuationListEntity(null, null, Arrays.asList(new PlatformDetailEntity("Police", "news", null, 0, 1),
                        new PlatformDetailEntity("Court", "notices", null, 0, 0)))));
        RecyclerView list = show(adapter);

        // The services row wraps a container whose children are the service entries, and each
        // entry's second child view holds its name.
        ViewGroup services = (ViewGroup) ((ViewGroup) row(list, 0)).getChildAt(0);
        assertEquals("Clinic", ((TextView) ((ViewGroup) services.getChildAt(1)).getChildAt(1)).getText().toString());
        services.getChildAt(1).performClick();
        ViewGroup news = (ViewGroup) row(list, 1);
        assertEquals("sun", ((TextView) news.getChildAt(1).findViewById(R.id.news_item_title)).getText().toString());
        news.getChildAt(1).performClick();
        // The platforms row is itself a RecyclerView, so it needs its own layout pass before its
        // rows have view holders.
        RecyclerView platforms = (RecyclerView) row(list, 2);
        layout(platforms);
        assertEquals("Court", ((TextView) view(platforms, 1, R.id.individuation_platform_name_tv)).getText().toString());
        view(platforms, 1, R.id.individuation_platform_follow_iv).performClick();
        row(platforms, 0).performClick();
        // Traced: Clinic gives type 1, row 0, child 1; 'sun' gives type 2, row 1, child 1; Court's
        // follow button gives type 3, row 2, child 1 with follow true; tapping Police's row gives
        // child 0 with follow false.
        assertEquals(Arrays.asList("1/0/1/false", "2/1/1/false", "3/2/1/true", "3/2/0/false"), actions);
    }

    @Test
    public void followShowsOnlyForAccountsNotFollowedAndTheDefaultBackgroundFillsIn() {
        Activity activity = activity();
        IndividuationPlatformAdapter adapter = new IndividuationPlatformAdapter(activity);
        // Entities whose final constructor argument is 1 are expected to hide the follow button,
        // and those with 0 to show it.
        adapter.setData(activity, new ArrayList<>(Arrays.asList(new PlatformDetailEntity("Followed", "", "http://127.0.0.1:9/bg.png", 0, 1),
                new PlatformDetailEntity("Empty image", "", "", 1, 0), new PlatformDetailEntity("Own image", "", "file:///nowhere.png", 1, 0))));
        RecyclerView list = show(adapter);
        assertEquals(View.GONE, view(list, 0, R.id.individuation_platform_follow_iv).getVisibility());
        assertEquals(View.VISIBLE, view(list, 1, R.id.individuation_platform_follow_iv).getVisibility());
        // The row with a remote URL and the row with an empty URL are both expected to show the
        // default background.
        assertEquals(R.drawable.platform_home_default_bg, shadowOf(((ImageView) view(list, 0, R.id.individuation_platform_iv)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.platform_home_default_bg, shadowOf(((ImageView) view(list, 1, R.id.individuation_platform_iv)).getDrawable()).getCreatedFromResId());
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The image width is the screen width less 58dp on each side, and the height keeps a 16:9
        // ratio with the division done first: for 1080 pixels and 58dp as 58 pixels, the width is
        // 964 and the height is 964 / 16 * 9 = 60 * 9 = 540.
        int width = (int) (screenWidth - activity.getResources().getDimension(R.dimen.DIMEN_58DP) * 2);
        assertEquals(width / 16 * 9, view(list, 2, R.id.individuation_platform_iv).getLayoutParams().height);
    }
}
