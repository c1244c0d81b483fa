/*
 * Robolectric tests for four horizontal slide adapters. Each test builds NewItem data with the
 * item helper, passes it to an adapter through setData, and shows it in a RecyclerView. It then
 * reads rows by position and view id to check sizes, labels and click callbacks. Clicks are
 * recorded as prefixed strings in the shared clicks list, so each assertion checks both which
 * listener fired and the position it reported.
 */
package com.drabetro.cloud.adapters;

import static com.drabetro.cloud.ListHost.activity;
import static com.drabetro.cloud.ListHost.row;
import static com.drabetro.cloud.ListHost.show;
import static com.drabetro.cloud.ListHost.view;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.politicalofficialaccount.adapter.POASlideNewsViewAdapter;
import com.xjmty.yuminxian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlideCarouselsTest {
    /**
     * Holds one entry per listener call, prefixed with the listener's role, so a test can assert
     * the order and source of callbacks. JUnit 4 makes a new test instance for each test method,
     * so this list starts empty in every test.
     */
    private final List<String> clicks = new ArrayList<>();

    /**
     * Both constructor arguments get the title, so each row can be told apart by its text. The
     * appid is the value the tag assertions vary.
     */
    private static NewItem item(String title, int appid) {
        NewItem item = new NewItem(title, title);
        item.setAppid(appid);
        return item;
    }

    private static List<NewItem> items(NewItem... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void oneCardIsFullWidthSixteenByNineAndSeveralAreNarrowerElevatedCards() {
        Activity activity = activity();
        CardSlideNewsViewAdapter adapter = new CardSlideNewsViewAdapter(activity);
        adapter.setOnItemClickListener((v, position) -> clicks.add("card " + position));
        adapter.setData(activity, items(item("only", 4)));
        RecyclerView list = show(new RecyclerView(activity), adapter);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        CardView card = view(list, 0, R.id.card_view_slide_item);
        assertEquals(screenWidth, card.getLayoutParams().width);
        // The height does the integer division before the multiply. A 1080-pixel width gives 1080
        // / 16 * 9 = 67 * 9 = 603, not 607, so the adapter must round the same way.
        assertEquals(screenWidth / 16 * 9, card.getLayoutParams().height);
        assertEquals(0f, card.getCardElevation(), 0f);
        assertEquals("only", ((TextView) view(list, 0, R.id.tv_title_card_slide)).getText().toString());
        assertEquals(View.VISIBLE, view(list, 0, R.id.tag_ll_card_slide).getVisibility());
        // A single item with appid 4 is expected to show the tagged layout with the video label.
        assertEquals(activity.getString(R.string.video), ((TextView) view(list, 0, R.id.tv_tag_card_slide)).getText().toString());

        NewItem ad = item("ad", 4);
        ad.setPoster_id(9);
        ad.setHas_ident(true);
        // Two items switch the adapter to its narrower multi-card layout. The second item has a
        // poster id and the ident flag set, so its tag is expected to read as an ad even though
        // its appid is 4, which gave the video label before.
        adapter.setData(activity, items(item("first", 1), ad));
        // The list is laid out again so that the rows read below are bound to the new data rather
        // than the earlier single card.
        com.drabetro.cloud.ListHost.layout(list);
        card = view(list, 1, R.id.card_view_slide_item);
        float dp = activity.getResources().getDisplayMetrics().density;
        // The expected width is the screen width minus 48 dp converted to pixels, truncated by the
        // cast. For example, 1080 pixels at density 1.0 gives 1032.
        assertEquals((int) (screenWidth - 48 * dp), card.getLayoutParams().width);
        assertEquals(4 * dp, card.getCardElevation(), 0.01f);
        assertEquals(activity.getString(R.string.ad), ((TextView) view(list, 1, R.id.tv_tag_card_slide)).getText().toString());
        // A click on the row itself, not on an inner view, must reach the item click listener with
        // the row's position.
        row(list, 1).performClick();
        assertEquals(Arrays.asList("card 1"), clicks);
    }

    @Test
    public void politicianCardsReportLocationClicksApartFromCardClicks() {
        Activity activity = activity();
        PoliticianCardSlideNewsViewAdapter adapter = new PoliticianCardSlideNewsViewAdapter(activity);
        adapter.setOnItemClickListener((v, position) -> clicks.add("card " + position));
        adapter.setItemClickListener((v, position) -> clicks.add("location " + position));
        adapter.setData(activity, items(item("a", 1), item("b", 2)));
        RecyclerView list = show(new RecyclerView(activity), adapter);
        // A click on the location view goes to setItemClickListener and must not also fire the
        // card listener. That is why the list holds exactly two entries, in click order.
        view(list, 1, R.id.politician_location).performClick();
        row(list, 0).performClick();
        assertEquals(Arrays.asList("location 1", "card 0"), clicks);
    }

    @Test
    public void fiveSlidesLabelTheirTypeAndFallBackToTheEditorsSource() {
        Activity activity = activity();
        FiveSlideNewsViewAdapter adapter = new FiveSlideNewsViewAdapter(activity);
        adapter.setHolderListener((v, position) -> clicks.add("slide " + position));
        NewItem sourced = item("live", 11);
        sourced.setSource("TV");
        NewItem hiddenAd = item("ad", 11);
        hiddenAd.setPoster_id(3);
        // The four slides cover a known appid with a source, an unknown appid 99, an ad with a
        // poster id but no ident flag, and appid -9, which is expected to show the pinned label.
        adapter.setData(activity, items(sourced, item("unknown", 99), hiddenAd, item("pinned", -9)));
        RecyclerView list = show(new RecyclerView(activity), adapter);
        assertEquals(activity.getString(R.string.live), ((TextView) view(list, 0, R.id.five_slide_tag)).getText().toString());
        assertEquals("TV", ((TextView) view(list, 0, R.id.five_slide_source)).getText().toString());
        // With no source set, the source field falls back to the editor recommendation string.
        assertEquals(activity.getString(R.string.editor_recommendation), ((TextView) view(list, 1, R.id.five_slide_source)).getText().toString());
        assertEquals(View.GONE, view(list, 1, R.id.five_slide_tag).getVisibility());
        // An item with a poster id but no ident flag keeps its tag hidden, unlike the card test's
        // ad, which set has_ident.
        assertEquals(View.GONE, view(list, 2, R.id.five_slide_tag).getVisibility());
        assertEquals(activity.getString(R.string.stick), ((TextView) view(list, 3, R.id.five_slide_tag)).getText().toString());
        row(list, 3).performClick();
        assertEquals(Arrays.asList("slide 3"), clicks);
    }

    @Test
    public void governmentSlidesShowTheirTitlesAndReportClicks() {
        Activity activity = activity();
        POASlideNewsViewAdapter adapter = new POASlideNewsViewAdapter(activity);
        adapter.setListener((v, position) -> clicks.add("poa " + position));
        adapter.setData(activity, items(item("notice", 1), item("policy", 1)));
        RecyclerView list = show(new RecyclerView(activity), adapter);
        // The second row is checked so that a binding that reused position 0's title would fail.
        assertEquals("policy", ((TextView) view(list, 1, R.id.poa_slide_title)).getText().toString());
        row(list, 1).performClick();
        assertEquals(Arrays.asList("poa 1"), clicks);
    }
}
