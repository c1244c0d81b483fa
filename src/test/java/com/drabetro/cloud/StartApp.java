/*
 * Opens the app's screens in Robolectric against a local CmsServer and prints the visible text of
 * each, making no assertions. The server address is saved in preferences under
 * CmsRequest.SERVER_KEY before any screen opens, so requests those screens send reach it. Each
 * screen is laid out and its visible TextViews are collected depth first. Screens that load data
 * are printed only after waitFor sees their reply, and the server is stopped at the end.
 */
package com.drabetro.cloud;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drabetro.cloud.activities.ShortVideoCommentActitivy;
import com.drabetro.cloud.activities.TvBroadcastActivity;
import com.drabetro.cloud.fragments.LocalFlutterFragment;
import com.drabetro.ctmediacloud.base.CmsRequest;
import com.cmstopcloud.librarys.utils.XmlUtils;

import cms.CmsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

/**
 * Starts the app under Robolectric with the CMS stand-in running, opens its screens through the
 * manifest and prints the text each shows (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static void print(String screen, Activity activity) {
        // Lays out the whole window so that list rows are bound before their text is read.
        ListHost.layout(activity.getWindow().getDecorView());
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println(screen + ":" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // An invisible or gone view is skipped together with its whole subtree, so hidden rows and
        // placeholders are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out, and each non-empty text is appended as ' [text]'.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) text.append(" [").append(((TextView) view).getText()).append(']');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port, which cms.port() then reads back; content id
        // v1 is given two comment entries.
        CmsServer cms = new CmsServer(0, Collections.singletonMap("v1", Arrays.asList(new String[]{"Ann", "Nice view"}, new String[]{"Bo", "Where is this?"})));
        XmlUtils.getInstance(RuntimeEnvironment.getApplication()).saveKey(CmsRequest.SERVER_KEY, "http://localhost:" + cms.port());
        Intent tv = new Intent(RuntimeEnvironment.getApplication(), TvBroadcastActivity.class).putExtra("type", 1);
        print("TvBroadcastActivity type 1", Robolectric.buildActivity(TvBroadcastActivity.class, tv).setup().get());
        Intent comments = new Intent(RuntimeEnvironment.getApplication(), ShortVideoCommentActitivy.class).putExtra("contentid", "v1");
        Activity sheet = Robolectric.buildActivity(ShortVideoCommentActitivy.class, comments).setup().get();
        // Waits until the comment list has rows, since the comments come back from the server
        // through another thread.
        ListHost.waitFor(() -> sheet.<androidx.recyclerview.widget.RecyclerView>findViewById(com.xjmty.yuminxian.R.id.comment_list).getAdapter().getItemCount() > 0);
        print("ShortVideoCommentActitivy v1", sheet);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LocalFlutterFragment()).commitNow();
        // The fragment's page is reported through log entries under the MethodChannel tag, so the
        // first such entry marks that its message has arrived.
        ListHost.waitFor(() -> !ShadowLog.getLogsForTag("MethodChannel").isEmpty());
        System.out.println("LocalFlutterFragment, the page received: " + ShadowLog.getLogsForTag("MethodChannel").get(0).msg);
        cms.stop();
    }
}
