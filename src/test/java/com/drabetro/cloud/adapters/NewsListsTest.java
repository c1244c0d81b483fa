/*
 * Checks several adapters that render news items in a RecyclerViewWithHeaderFooter: the plain news
 * list, an important-news list with category headers, a special-news list grouped by category with
 * load-more rows, the personal page and the official-account list. JUnit makes a new instance for
 * each test, so the activity, list and clicks fields start fresh every time. Each test shows its
 * adapter through ListHost before reading rows. Read state comes from keys saved in XmlUtils
 * preferences before the rows are bound.
 */
package com.drabetro.cloud.adapters;

import static com.drabetro.cloud.ListHost.activity;
import static com.drabetro.cloud.ListHost.layout;
import static com.drabetro.cloud.ListHost.row;
import static com.drabetro.cloud.ListHost.show;
import static com.drabetro.cloud.ListHost.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.ImportantNews;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.entities.PersonalNewItem;
import com.drabetro.cloud.entities.PersonalServiceEntity;
import com.drabetro.cloud.entities.PersonalServiceItemEntity;
import com.drabetro.cloud.officialaccount.ListItemAdapter;
import com.drabetro.cloud.officialaccount.entity.PlatformItem;
import com.drabetro.cloud.views.NewsListPlatformViewHolder;
import com.cmstopcloud.librarys.utils.AppUtil;
import com.cmstopcloud.librarys.utils.XmlUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.xjmty.yuminxian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsListsTest {
    private final Activity activity = activity();
    private final RecyclerViewWithHeaderFooter list = new RecyclerViewWithHeaderFooter(activity);
    private final List<Integer> clicks = new ArrayList<>();

    /**
     * appid is expected to pick the row's view holder type, as the first test asserts.
     */
    private static NewItem news(String id, int appid) {
        NewItem item = new NewItem(id, "title " + id);
        item.setAppid(appid);
        item.setSource("source " + id);
        return item;
    }

    private String text(int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }

    private void clickAll() {
        list.setOnItemClickListener((position, view) -> clicks.add(position));
        // Taps every adapter position in order; rows that take no clicks, such as category
        // headers, add nothing to clicks.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) row(list, i).performClick();
    }

    @Test
    public void newsListStylesEachRowDimsReadItemsAndDropsDuplicatesOnAppend() {
        // Item 2 is marked as read before the adapter exists, under the key built by
        // AppUtil.readedKey for that item.
        XmlUtils.getInstance(activity).saveKey(AppUtil.readedKey(news("2", 4)), true);
        FiveNewsItemAdapter adapter = new FiveNewsItemAdapter(activity, list);
        // Expected layouts by appid: 2 gives a gallery row, 4 a big picture row, 308 a platform
        // row and 1 a right picture row.
        adapter.setList(Arrays.asList(news("1", 2), news("2", 4), news("3", 308), news("4", 1)));
        show(list, adapter);
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof FiveNewsItemUtils.GalleryViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof FiveNewsItemUtils.BigPicViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof NewsListPlatformViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(3) instanceof FiveNewsItemUtils.RightPicViewHolder);
        assertEquals("title 3", text(2, R.id.news_item_title));
        int read = activity.getResources().getColor(R.color.color_ababab);
        assertEquals(read, ((TextView) view(list, 1, R.id.news_item_title)).getCurrentTextColor());
        // An unread row must not use the read color.
        assertTrue(read != ((TextView) view(list, 3, R.id.news_item_title)).getCurrentTextColor());

        XmlUtils.getInstance(activity).saveKey(AppUtil.readedKey(news("5", 1)), true);
        // Item 4 is already listed, so only item 5 is expected to be added, for 4 + 1 = 5 items.
        // Item 5 was marked read beforehand, so its new row should be dimmed.
        adapter.appendToList(Arrays.asList(news("4", 1), news("5", 1)));
        // Layout runs again so that the appended row gets a view holder.
        layout(list);
        assertEquals(5, adapter.getCount());
        assertEquals(read, ((TextView) view(list, 4, R.id.news_item_title)).getCurrentTextColor());
    }

    @Test
    public void importantNewsHeadersSitBetweenNewsRowsAndTakeNoClicks() {
        FiveImportantNewsAapdter adapter = new FiveImportantNewsAapdter(activity, list);
        // Items with no id but a category name act as headers, one of them with an empty name.
        // Only the news rows at 1 and 3 are expected to take clicks.
        adapter.setList(Arrays.asList(new ImportantNews(null, null, "Local"), new ImportantNews("1", "flood warning", null),
                new ImportantNews(null, null, ""), new ImportantNews("2", "road works", null)));
        show(list, adapter);
        assertEquals("Local", text(0, R.id.category_title));
        assertEquals("road works", text(3, R.id.news_item_title));
        clickAll();
        assertEquals(Arrays.asList(1, 3), clicks);
    }

    /**
     * Builds one category: a header item with no id whose title is the name, followed by count
     * items titled 'name 1' through 'name count'.
     */
    private static List<NewItem> category(String name, int count) {
        List<NewItem> items = new ArrayList<>();
        items.add(new NewItem(null, name));
        for (int i = 1; i <= count; i++) items.add(new NewItem(name + i, name + " " + i));
        return items;
    }

    private List<String> titles(FiveSpecialNewsAdapter adapter) {
        List<String> titles = new ArrayList<>();
        // Load-more rows are recognized by type 12345 and labeled 'more'.
        for (int i = 0; i < adapter.getCount(); i++) titles.add(adapter.getItem(i).getType() == 12345 ? "more" : adapter.getItem(i).getTitle());
        return titles;
    }

    @Test
    public void specialNewsShowsFivePerCategoryAndLoadMoreRevealsOnlyItsOwnCategory() {
        FiveSpecialNewsAdapter adapter = new FiveSpecialNewsAdapter(activity, list);
        List<NewItem> items = category("A", 7);
        items.addAll(category("B", 6));
        // Traced: A has 7 items and B has 6, but only the first five of each are shown, each group
        // followed by a load-more row: 1 + 5 + 1 + 1 + 5 + 1 = 14 entries.
        adapter.setData(items, Arrays.asList("A", "B"), 1);
        show(list, adapter);
        assertEquals(Arrays.asList("A", "A 1", "A 2", "A 3", "A 4", "A 5", "more", "B", "B 1", "B 2", "B 3", "B 4", "B 5", "more"), titles(adapter));
        assertEquals("A", text(0, R.id.news_item_category_title));
        assertEquals(activity.getString(R.string.text_icon_drop_down), text(6, R.id.load_more_icon));

        // Tapping A's load-more row shows A's two remaining items and removes that row, while B
        // stays cut at five. A's group grows from 7 entries to 8, making 15 in all.
        view(list, 6, R.id.load_more_layout).performClick();
        layout(list);
        assertEquals(Arrays.asList("A", "A 1", "A 2", "A 3", "A 4", "A 5", "A 6", "A 7", "B", "B 1", "B 2", "B 3", "B 4", "B 5", "more"), titles(adapter));
        clickAll();
        // The headers at positions 0 and 8 take no clicks, while news row 1 and B's load-more row
        // at 14 are reported.
        assertTrue(!clicks.contains(0) && !clicks.contains(8) && clicks.contains(1) && clicks.contains(14));

        // Eight entries for seven C items can only be the header plus all seven, with no cut and
        // no load-more row.
        adapter.setData(category("C", 7), Arrays.asList("C"), 2);
        assertEquals(8, adapter.getCount());
        List<NewItem> noHeader = category("D", 7);
        noHeader.remove(0);
        // Without a header item, all seven D items are expected to be listed as they are, with no
        // load-more row.
        adapter.setData(noHeader, Arrays.asList("C"), 1);
        assertEquals(7, adapter.getCount());
    }

    @Test
    public void personalPageShowsServicesDividersAndNews() {
        List<String> services = new ArrayList<>();
        // Service taps go to this callback with the service's index, separate from the list's
        // item-click listener.
        FivePersonalAdapter adapter = new FivePersonalAdapter(activity, list, (view, position) -> services.add("service " + position));
        PersonalNewItem servicesRow = new PersonalNewItem();
        servicesRow.service = new PersonalServiceEntity(new PersonalServiceEntity.Services(
                Arrays.asList(new PersonalServiceItemEntity("Pay bills"), new PersonalServiceItemEntity("Library"))));
        PersonalNewItem divider = new PersonalNewItem();
        divider.part_name = "For you";
        PersonalNewItem newsRow = new PersonalNewItem();
        newsRow.newItem = news("9", 1);
        adapter.setList(Arrays.asList(servicesRow, divider, newsRow));
        show(list, adapter);

        // Row 0's first child is the services grid, expected to be 270dp high, and the grid's
        // second child is the second service.
        ViewGroup grid = (ViewGroup) ((ViewGroup) row(list, 0)).getChildAt(0);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.DIMEN_270DP), grid.getLayoutParams().height);
        assertEquals("Library", ((TextView) grid.getChildAt(1)).getText().toString());
        grid.getChildAt(1).performClick();
        assertEquals(Arrays.asList("service 1"), services);
        // The divider row's title view has an id from the player library's resources, and its
        // vertical bar is painted in the theme color.
        assertEquals("For you", ((TextView) row(list, 1).findViewById(com.zt.player.R.id.title)).getText().toString());
        assertEquals(ActivityUtils.getThemeColor(activity), ((ColorDrawable) view(list, 1, R.id.vertical_line).getBackground()).getColor());
        assertEquals("title 9", text(2, R.id.news_item_title));
        clickAll();
        // Only the news row at position 2 reports a list click; the services and divider rows take
        // none.
        assertEquals(Arrays.asList(2), clicks);
    }

    @Test
    public void officialAccountRowsHideTheSourceInTheirBottomBar() {
        ListItemAdapter adapter = new ListItemAdapter(activity, list);
        PlatformItem article = new PlatformItem("1", "announcement");
        article.setSource("City office");
        PlatformItem account = new PlatformItem("2", "City office");
        account.setAppid(308);
        adapter.setList(Arrays.asList(article, account));
        show(list, adapter);
        // The first child of the article's bottom bar is expected to be hidden even though the
        // article has a source set.
        ViewGroup bottom = view(list, 0, R.id.news_item_bottom);
        assertEquals(View.GONE, bottom.getChildAt(0).getVisibility());
        // appid 308 turns the account item into a platform row that shows its title.
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof NewsListPlatformViewHolder);
        assertEquals("City office", text(1, R.id.news_item_title));
    }
}
