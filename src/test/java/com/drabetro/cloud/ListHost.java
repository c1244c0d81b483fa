/*
 * Test helpers that host a RecyclerView in a Robolectric activity, lay it out at a fixed 1080 by
 * 20000 pixel size so that its rows get view holders, and look up those rows by adapter position.
 * show or layout must run before row or view, because findViewHolderForAdapterPosition has nothing
 * for rows that are not laid out. waitFor drives the main looper while replies from other threads
 * arrive.
 */
package com.drabetro.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/**
 * Hosts an adapter the way a screen does: in a RecyclerView of an activity, measured and laid out
 * so that its rows are bound.
 */
public final class ListHost {
    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static <T extends RecyclerView> T show(T recyclerView, RecyclerView.Adapter<?> adapter) {
        // The layout manager is set first, because a RecyclerView without one lays out no
        // children.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        ((Activity) recyclerView.getContext()).setContentView(recyclerView);
        layout(recyclerView);
        return recyclerView;
    }

    public static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        return show(new RecyclerView(activity()), adapter);
    }

    public static void layout(View view) {
        // Runs queued main-thread work before measuring, and idles again after layout so that
        // anything posted during layout also runs before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The exact 20000-pixel height lets rows far below a normal screen's height still be laid
        // out and bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, as replies of other threads arrive.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Checks the condition; if it fails, idles the looper and sleeps 10 ms, then checks again.
        // After 10 seconds without success it fails the test with an AssertionError.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static View row(RecyclerView recyclerView, int position) {
        // Throws a NullPointerException when the position has no bound view holder, for example
        // when layout has not run since the adapter changed.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    public static <T extends View> T view(RecyclerView recyclerView, int position, int id) {
        return row(recyclerView, position).findViewById(id);
    }
}
