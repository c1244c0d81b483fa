/*
 * Checks a RecyclerViewWithHeaderFooter that hosts a ConsultNewsListAdapter: one header comes
 * before the data rows and one footer comes after them, and the item-click listener reports data
 * positions rather than adapter positions. ListHost shows the list before any row is looked up, so
 * that the rows are bound. The last part checks appending and out-of-range lookups on the adapter
 * itself.
 */
package com.cmstopcloud.librarys.views.refresh;

import static com.drabetro.cloud.ListHost.activity;
import static com.drabetro.cloud.ListHost.row;
import static com.drabetro.cloud.ListHost.show;
import static com.drabetro.cloud.ListHost.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.TextView;

import com.drabetro.cloud.consult.adapter.ConsultNewsListAdapter;
import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.xjmty.yuminxian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewHeaderFooterAdapterTest {
    @Test
    public void headersAndFootersFrameTheDataRowsWhichSeeDataPositions() {
        Activity activity = activity();
        RecyclerViewWithHeaderFooter list = new RecyclerViewWithHeaderFooter(activity);
        TextView header = new TextView(activity);
        TextView footer = new TextView(activity);
        list.addHeaderView(header);
        list.addFooterView(footer);
        List<Integer> clicks = new ArrayList<>();
        list.setOnItemClickListener((position, view) -> clicks.add(position));
        ConsultNewsListAdapter adapter = new ConsultNewsListAdapter(activity);
        adapter.setList(Arrays.asList(new ConsultNewsItem("a"), new ConsultNewsItem("b")));
        show(list, adapter);

        // Two data rows plus one header and one footer gives 2 + 1 + 1 = 4 adapter positions,
        // which puts data item 'b' at position 2 and the footer at 3.
        assertEquals(4, adapter.getItemCount());
        assertSame(header, row(list, 0));
        assertSame(footer, row(list, 3));
        assertEquals("b", ((TextView) view(list, 2, R.id.tv_name)).getText().toString());
        row(list, 2).performClick();
        row(list, 0).performClick();
        // Clicking adapter row 2 ('b') is reported as data position 1, and the header click
        // reports nothing, so exactly one entry is recorded.
        assertEquals(Arrays.asList(1), clicks);

        adapter.appendToList(Arrays.asList(new ConsultNewsItem("c")));
        // getCount counts data items only (a, b, c gives 3), unlike getItemCount, which includes
        // the header and footer.
        assertEquals(3, adapter.getCount());
        assertEquals("c", adapter.getItem(2).getTitle());
        // Positions past the end or below zero are expected to give null rather than throw.
        assertNull(adapter.getItem(3));
        assertNull(adapter.getItem(-1));
    }
}
