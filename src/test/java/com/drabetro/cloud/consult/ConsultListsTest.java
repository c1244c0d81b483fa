/*
 * Robolectric tests for the consultation lists: the area and department pickers, the attached-file
 * list, the news list and the question-area list. Each test builds entities, passes them to the
 * adapter's setList, shows the adapter in a new RecyclerView and reads bound views by position and
 * id. The picker test checks that each entity's boolean flag decides the check icon, its colour
 * and the row background, and that a per-entity setting hides a row's bottom divider.
 */
package com.drabetro.cloud.consult;

import static com.drabetro.cloud.ListHost.activity;
import static com.drabetro.cloud.ListHost.row;
import static com.drabetro.cloud.ListHost.show;
import static com.drabetro.cloud.ListHost.view;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.drabetro.cloud.consult.adapter.AreaListAdapter;
import com.drabetro.cloud.consult.adapter.ConsultDepartmentListAdapter;
import com.drabetro.cloud.consult.adapter.ConsultFileListAdapter;
import com.drabetro.cloud.consult.adapter.ConsultNewsListAdapter;
import com.drabetro.cloud.consult.adapter.ConsultQuestionAreaListAdapter;
import com.drabetro.cloud.consult.entity.ConsultDepartmentEntity;
import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.drabetro.cloud.consult.entity.ConsultQuestionAreaEntity;
import com.xjmty.yuminxian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConsultListsTest {
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }

    @Test
    public void areaAndDepartmentPickersCheckOnlyTheSelectedRow() {
        Activity activity = activity();
        AreaListAdapter areas = new AreaListAdapter(activity);
        // South carries the true flag, so it is the row expected to show the check mark and the
        // highlighted background.
        areas.setList(Arrays.asList(new ConsultQuestionAreaEntity("North", false), new ConsultQuestionAreaEntity("South", true)));
        RecyclerView list = show(new RecyclerView(activity), areas);
        assertEquals("South", text(list, 1, R.id.tv_name));
        assertEquals(View.GONE, view(list, 0, R.id.select_icon).getVisibility());
        assertEquals(View.VISIBLE, view(list, 1, R.id.select_icon).getVisibility());
        assertEquals(activity.getString(R.string.text_icon_check), text(list, 1, R.id.select_icon));
        // The check icon is a text glyph tinted with the theme colour from ActivityUtils, not a
        // fixed colour resource.
        assertEquals(ActivityUtils.getThemeColor(activity), ((TextView) view(list, 1, R.id.select_icon)).getCurrentTextColor());
        // Selected and unselected rows differ only in background colour: color_f9f9f9 for the
        // selected row and color_ffffff for the other.
        assertEquals(activity.getResources().getColor(R.color.color_f9f9f9), ((ColorDrawable) row(list, 1).getBackground()).getColor());
        assertEquals(activity.getResources().getColor(R.color.color_ffffff), ((ColorDrawable) row(list, 0).getBackground()).getColor());

        ConsultDepartmentListAdapter departments = new ConsultDepartmentListAdapter(activity);
        ConsultDepartmentEntity last = new ConsultDepartmentEntity("Water", false);
        // Bottom-line visibility is set on each entity. Here it is turned off for the last
        // department, so that divider is expected to be gone while the first row keeps its own.
        last.setIsBottomVisible(false);
        departments.setList(Arrays.asList(new ConsultDepartmentEntity("Roads", true), last));
        list = show(new RecyclerView(activity), departments);
        assertEquals(View.VISIBLE, view(list, 0, R.id.select_icon).getVisibility());
        assertEquals(View.GONE, view(list, 1, R.id.select_icon).getVisibility());
        assertEquals(View.VISIBLE, view(list, 0, R.id.bottom_line).getVisibility());
        assertEquals(View.GONE, view(list, 1, R.id.bottom_line).getVisibility());
    }

    @Test
    public void fileNewsAndQuestionAreaRowsShowTheirEntities() {
        Activity activity = activity();
        RecyclerView files = new RecyclerView(activity);
        // This adapter receives the RecyclerView at construction, so the same files instance is
        // passed to show and read from afterwards.
        ConsultFileListAdapter fileAdapter = new ConsultFileListAdapter(activity, files);
        fileAdapter.setList(Arrays.asList(new BrokeMediaIndex("/sdcard/DCIM/receipt.jpg", 2, 0)));
        show(files, fileAdapter);
        // The row shows only the file name after the last path separator, without the directory.
        assertEquals("receipt.jpg", text(files, 0, R.id.tv_name));

        ConsultNewsListAdapter newsAdapter = new ConsultNewsListAdapter(activity);
        newsAdapter.setList(Arrays.asList(new ConsultNewsItem("Office hours change")));
        assertEquals("Office hours change", text(show(new RecyclerView(activity), newsAdapter), 0, R.id.tv_name));

        ConsultQuestionAreaListAdapter areaAdapter = new ConsultQuestionAreaListAdapter(activity);
        areaAdapter.setList(Arrays.asList(new ConsultQuestionAreaEntity("Housing", true)));
        RecyclerView areas = show(new RecyclerView(activity), areaAdapter);
        assertEquals("Housing", text(areas, 0, R.id.tv_name));
        // A selected entity shows the check icon here as well, matching the area picker's rule.
        assertEquals(View.VISIBLE, view(areas, 0, R.id.select_icon).getVisibility());
    }
}
