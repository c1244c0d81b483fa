/*
 * Robolectric tests for the government account screens: the account, home, ranking, service,
 * search history, recommendation, info, consultation detail, notification and unanswered-question
 * adapters. Each test feeds entity lists through setList or setData, shows the adapter and
 * inspects bound rows by position and view id. The home test also reaches into module rows to find
 * the nested RecyclerViews that POAAdapter builds, and checks which adapter and how many items
 * each one received.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import static com.drabetro.cloud.ListHost.activity;
import static com.drabetro.cloud.ListHost.layout;
import static com.drabetro.cloud.ListHost.row;
import static com.drabetro.cloud.ListHost.show;
import static com.drabetro.cloud.ListHost.view;
import static com.drabetro.cloud.ListHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.consult.entity.ConsultDepartmentEntity;
import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.officialaccount.adapter.PlatformNoAnswerAdapter;
import com.drabetro.cloud.officialaccount.entity.PlatformQAEntity;
import com.drabetro.cloud.politicalofficialaccount.entity.*;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.xjmty.yuminxian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GovernmentListsTest {
    /**
     * One Activity per test instance serves every adapter constructed in that test.
     */
    private final Activity activity = activity();

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }

    @Test
    public void accountsUnderALimitAreCompactAndTheHomeHandsModulesToTheirAdapters() {
        POAAccountListAdapter accounts = new POAAccountListAdapter(activity);
        accounts.setList(Arrays.asList(new POAAccountEntity("Police", "safety"), new POAAccountEntity("Court", "law")));
        RecyclerView list = show(accounts);
        assertEquals("law", text(list, 1, R.id.tv_desc));
        // The last row hides its bottom line, so dividers separate rows without trailing under the
        // list.
        assertEquals(View.VISIBLE, view(list, 0, R.id.bottom_line).getVisibility());
        assertEquals(View.GONE, view(list, 1, R.id.bottom_line).getVisibility());

        POAAdapter home = new POAAdapter(activity);
        // Each home module pairs a type constant with a title and fills only the list field its
        // type uses: slides, services or accounts.
        POAHomeItemEntity slides = new POAHomeItemEntity(POAHomeItemEntity.TYPE_SLIDES, "Top");
        slides.slides = new ArrayList<>(Arrays.asList(new NewItem("1", "opening")));
        POAHomeItemEntity services = new POAHomeItemEntity(POAHomeItemEntity.TYPE_SERVICES, "Services");
        services.services = Arrays.asList(new POAServiceItemEntity("Permits"), new POAServiceItemEntity("Taxes"));
        POAHomeItemEntity accountModule = new POAHomeItemEntity(POAHomeItemEntity.TYPE_ACCOUNTS, "Accounts");
        // Four accounts are supplied so that the module's cap shows: the nested list is expected
        // to hold three of them.
        accountModule.accounts = Arrays.asList(new POAAccountEntity("A", "a"), new POAAccountEntity("B", "b"),
                new POAAccountEntity("C", "c"), new POAAccountEntity("D", "d"));
        home.setList(Arrays.asList(slides, services, accountModule));
        list = show(home);
        // Child 1 of a module row is its nested RecyclerView, and child 0 is the title TextView
        // checked for the services row.
        RecyclerView slideList = (RecyclerView) ((ViewGroup) row(list, 0)).getChildAt(1);
        assertTrue(slideList.getAdapter() instanceof POASlideNewsViewAdapter);
        assertEquals("Services", ((TextView) ((ViewGroup) row(list, 1)).getChildAt(0)).getText().toString());
        RecyclerView serviceList = (RecyclerView) ((ViewGroup) row(list, 1)).getChildAt(1);
        // The nested list is laid out before its rows are read.
        layout(serviceList);
        assertEquals(View.VISIBLE, view(serviceList, 0, R.id.bottom_line).getVisibility());
        assertEquals(View.GONE, view(serviceList, 1, R.id.bottom_line).getVisibility());
        RecyclerView accountList = (RecyclerView) ((ViewGroup) row(list, 2)).getChildAt(1);
        layout(accountList);
        // Inside the module, the cap of three applies, and the rows hide the description that the
        // standalone account list shows.
        assertEquals(3, accountList.getAdapter().getItemCount());
        assertEquals(View.GONE, view(accountList, 0, R.id.tv_desc).getVisibility());
    }

    @Test
    public void rankingStylesFirstSecondThirdAndOtherRows() {
        POAConsultRankAdapter adapter = new POAConsultRankAdapter(activity);
        adapter.setList(Arrays.asList(new POARankItem("Roads", 98), new POARankItem("Water", 95),
                new POARankItem("Parks", 90), new POARankItem("Housing", 80)));
        RecyclerView list = show(adapter);
        assertEquals("Roads", text(list, 0, R.id.group_name));
        // The first row is prefixed with the satisfaction label and a full-width colon, while row
        // 1 shows the bare percentage.
        assertEquals(activity.getString(R.string.satisfaction) + "：98%", text(list, 0, R.id.fraction));
        assertTrue(view(list, 0, R.id.rl_background).getBackground() instanceof GradientDrawable);
        // From the second row on, the rank number is shown as text in first_icon: 2 for position 1
        // and 4 for position 3.
        assertEquals("2", text(list, 1, R.id.first_icon));
        assertEquals("95%", text(list, 1, R.id.fraction));
        // The third row still gets a shaped badge background, while the fourth has none.
        assertTrue(view(list, 2, R.id.first_icon).getBackground() instanceof GradientDrawable);
        assertEquals("4", text(list, 3, R.id.first_icon));
        assertNull(view(list, 3, R.id.first_icon).getBackground());

        POAConsultRankSpinnerAdapter spinner = new POAConsultRankSpinnerAdapter(activity);
        spinner.setList(Arrays.asList(new ConsultDepartmentEntity("All", false), new ConsultDepartmentEntity("Roads", true)));
        list = show(spinner);
        // Spinner rows use the department entity's selected flag to show the check icon.
        assertEquals(View.GONE, view(list, 0, R.id.select_icon).getVisibility());
        assertEquals(View.VISIBLE, view(list, 1, R.id.select_icon).getVisibility());
    }

    @Test
    public void serviceListsEndWithTheExtraRowAndDropTheLastDivider() {
        POAServiceItemAdapter items = new POAServiceItemAdapter(activity);
        // The first service sets both flags and is expected to show the notification dot. The
        // second, as the last data row, is expected to hide its divider.
        items.setList(Arrays.asList(new POAServiceEntity("Permits", true, true), new POAServiceEntity("Taxes", false, false)));
        RecyclerView list = show(items);
        // The count is one more than the data because an all-services row is appended at the end.
        assertEquals(3, items.getItemCount());
        assertEquals(View.VISIBLE, view(list, 0, R.id.notification_point).getVisibility());
        assertEquals(View.GONE, view(list, 1, R.id.bottom_line).getVisibility());
        assertEquals(activity.getString(R.string.all_services), text(list, 2, R.id.tv_name));

        // Built without a context, unlike the other adapters here.
        POAServiceAdapter mine = new POAServiceAdapter();
        mine.setList(Arrays.asList(new POAServiceItemEntity("Permits"), new POAServiceItemEntity("Taxes")));
        list = show(mine);
        assertEquals(View.VISIBLE, view(list, 0, R.id.bottom_line).getVisibility());
        assertEquals(View.GONE, view(list, 1, R.id.bottom_line).getVisibility());

        POADetailServiceListAdapter detail = new POADetailServiceListAdapter(activity);
        // A true first flag shows the notification dot in the detail list too, even with the
        // second flag false.
        detail.setList(Arrays.asList(new POAServiceEntity("Visa", true, false)));
        list = show(detail);
        assertEquals(View.VISIBLE, view(list, 0, R.id.notification_point).getVisibility());
        POAServiceSearchListAdapter search = new POAServiceSearchListAdapter(activity);
        search.setList(Arrays.asList(new POAServiceEntity("Visa", false, true)));
        assertEquals("Visa", text(show(search), 0, R.id.tv_name));
    }

    @Test
    public void searchHistoryUnderALimitSearchesAgainAndDeletesRows() {
        POASearchHistoryAdapter adapter = new POASearchHistoryAdapter(activity);
        List<String> searched = new ArrayList<>();
        adapter.setItemListener(searched::add);
        adapter.setList(Arrays.asList("tax", "visa", "bus"));
        // The limit is set after the list, and getItemCount must already honour it by showing two
        // of the three entries.
        adapter.setLimit(2);
        RecyclerView list = show(adapter);
        assertEquals(2, adapter.getItemCount());
        // Clicking a name passes that entry to the item listener. Deleting row 0 then removes
        // "tax", so after layout the rows shift to visa and bus, and bus appears because the limit
        // still allows two rows.
        view(list, 1, R.id.tv_name).performClick();
        view(list, 0, R.id.tv_delete).performClick();
        layout(list);
        assertEquals(Arrays.asList("visa"), searched);
        assertEquals("visa", text(list, 0, R.id.tv_name));
        assertEquals("bus", text(list, 1, R.id.tv_name));
    }

    @Test
    public void newsRecommendationsDetailsAndNotificationsShowTheirRows() {
        // Item clicks here go through the RecyclerViewWithHeaderFooter's own listener, whose
        // callback takes the position before the view.
        RecyclerViewWithHeaderFooter list = new RecyclerViewWithHeaderFooter(activity);
        List<Integer> clicks = new ArrayList<>();
        list.setOnItemClickListener((position, view) -> clicks.add(position));
        POARecommendListAdapter recommend = new POARecommendListAdapter(list, activity);
        // The first entity carries only a category title and the second only a news item. The
        // category row is not expected to report a click, so clicks ends up holding only position
        // 1.
        recommend.setList(Arrays.asList(new POASearchResultItemEntity("Recommended", null),
                new POASearchResultItemEntity(null, new NewItem("1", "new park"))));
        show(list, recommend);
        assertEquals("Recommended", text(list, 0, R.id.category_title));
        row(list, 0).performClick();
        row(list, 1).performClick();
        assertEquals(Arrays.asList(1), clicks);

        // The header-footer list is passed to the constructor, but the assertion reads from the
        // list that show(info) returns.
        POAInfoListAdapter info = new POAInfoListAdapter(activity, list);
        info.setList(Arrays.asList(new POAInfoItemEntity("2", "budget")));
        assertEquals("budget", text(show(info), 0, R.id.news_item_title));
        POADetailAdapter detail = new POADetailAdapter(activity);
        detail.setList(Arrays.asList(new POAInfoItemEntity("3", "report")));
        assertEquals("report", text(show(detail), 0, R.id.news_item_title));
        POAConsultDetailAdapter consult = new POAConsultDetailAdapter(activity);
        // The trailing true flag marks the second entry, and that row's name is expected in the
        // theme colour.
        consult.setList(Arrays.asList(new POAConsultDetailItemEntity("Ann", "When?", "05-01", false),
                new POAConsultDetailItemEntity("Roads", "Monday.", "05-02", true)));
        RecyclerView consultList = show(consult);
        assertEquals("Monday.", text(consultList, 1, R.id.platform_question));
        assertEquals(activity.getResources().getColor(R.color.theme_color), ((TextView) view(consultList, 1, R.id.platform_ask_name)).getCurrentTextColor());
        POAMyNotificationAdapter notifications = new POAMyNotificationAdapter(activity);
        notifications.setList(Arrays.asList(new ConsultNewsItem("Your reply arrived")));
        assertEquals("Your reply arrived", text(show(notifications), 0, R.id.tv_name));
    }

    @Test
    public void unansweredQuestionsShowTheAskersAvatarAndHintAtImagesOnlyWhenTheyHaveSome() throws InterruptedException {
        POANoAnswerAdapter adapter = new POANoAnswerAdapter(activity);
        POAItemEntity ann = new POAItemEntity("Ann", "Why?", "05-01", true);
        // The avatar URI refers to a bundled drawable by its resource id.
        ann.setMemberAvatar("drawable://" + R.drawable.five_load_sofa);
        adapter.setData(activity, new ArrayList<>(Arrays.asList(ann, new POAItemEntity("Bo", "How?", "05-02", false))));
        RecyclerView list = show(adapter);
        ImageView avatar = view(list, 0, R.id.platform_ask_img);
        // The image loads asynchronously, so the test polls until the ImageView holds a bitmap
        // that was not created from the loading placeholder resource.
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.loading_more_default_bg);
        assertEquals("Ann", text(list, 0, R.id.platform_ask_name));
        // The true flag on Ann's entry shows the image hint, and Bo's false flag hides it.
        assertEquals(View.VISIBLE, view(list, 0, R.id.paltform_question_img_hint).getVisibility());
        assertEquals(View.GONE, view(list, 1, R.id.paltform_question_img_hint).getVisibility());

        PlatformNoAnswerAdapter platform = new PlatformNoAnswerAdapter(activity);
        platform.setData(activity, new ArrayList<>(Arrays.asList(new PlatformQAEntity("Cy", "Where?", "05-03", false))));
        // PlatformNoAnswerAdapter is checked through the same row ids, with a false flag again
        // hiding the image hint.
        list = show(platform);
        assertEquals("Where?", text(list, 0, R.id.platform_question));
        assertEquals("05-03", text(list, 0, R.id.platform_ask_date));
        assertEquals(View.GONE, view(list, 0, R.id.paltform_question_img_hint).getVisibility());
    }
}
