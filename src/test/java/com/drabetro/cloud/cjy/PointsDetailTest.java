/*
 * Checks how IntegralDetailAdapter renders rows of the points history. Each row shows the task
 * name and a points string whose leading amount carries its own colour span; a null amount still
 * leaves the two-space credits suffix. The first row's background rounds only its top corners,
 * while later rows get plain white.
 */
package com.drabetro.cloud.cjy;

import static com.drabetro.cloud.ListHost.activity;
import static com.drabetro.cloud.ListHost.row;
import static com.drabetro.cloud.ListHost.show;
import static com.drabetro.cloud.ListHost.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.cjy.task.adapter.IntegralDetailAdapter;
import com.drabetro.cloud.cjy.task.entity.TaskRuleEntity;
import com.xjmty.yuminxian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PointsDetailTest {
    @Test
    public void rowsSpanTheListShowTheTaskAndColouredPointsAndOnlyTheFirstIsRoundedOnTop() {
        Activity activity = activity();
        IntegralDetailAdapter adapter = new IntegralDetailAdapter(activity);
        // The second entry has a null amount, which is expected to render as nothing before the
        // credits suffix.
        adapter.setList(Arrays.asList(new TaskRuleEntity("Daily sign-in", "05-01 08:00", "+5"), new TaskRuleEntity("Share", "05-02 09:00", null)));
        RecyclerView list = show(adapter);
        // The row must fill the list's width instead of wrapping its content.
        assertEquals(1080, row(list, 0).getWidth());
        assertEquals("Daily sign-in", ((TextView) view(list, 0, R.id.nameTV)).getText().toString());
        Spanned points = (Spanned) ((TextView) view(list, 0, R.id.integralNumTV)).getText();
        assertEquals("+5  " + activity.getString(R.string.credits), points.toString());
        ForegroundColorSpan colour = points.getSpans(0, points.length(), ForegroundColorSpan.class)[0];
        assertEquals(activity.getResources().getColor(R.color.color_FA8937), colour.getForegroundColor());
        // The span ends at index 2, so it covers only "+5" and not the spaces or the credits word.
        assertEquals(2, points.getSpanEnd(colour));
        assertEquals("  " + activity.getString(R.string.credits), ((TextView) view(list, 1, R.id.integralNumTV)).getText().toString());
        float radius = activity.getResources().getDimension(R.dimen.DIMEN_8DP);
        // GradientDrawable corner radii come as x and y pairs, starting at the top-left corner and
        // going clockwise. Four radius values followed by four zeros therefore round the top edge
        // and leave the bottom square.
        assertArrayEquals(new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, ((GradientDrawable) row(list, 0).getBackground()).getCornerRadii(), 0f);
        // Later rows get a plain white colour drawable instead of a shaped one.
        assertEquals(Color.WHITE, ((ColorDrawable) row(list, 1).getBackground()).getColor());
    }
}
