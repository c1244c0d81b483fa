/*
 * Drives LocalFlutterFragment against a local CmsServer. The server address is written into
 * settings, the fragment is hosted in a FragmentActivity, and each call the page receives is read
 * back from the MethodChannel log tag. The single test runs in order: as a guest, then as a
 * logged-in member, then through account events, then through a detach and attach cycle. Later
 * assertions index into the accumulated call list, so they depend on each earlier step producing
 * exactly the calls counted.
 */
package com.drabetro.cloud.fragments;

import static com.drabetro.cloud.ListHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drabetro.cloud.base.AccountUtils;
import com.drabetro.cloud.entities.CancelAccountEntity;
import com.drabetro.cloud.entities.LoginAccountEntity;
import com.drabetro.cloud.entities.LoginOutEntity;
import com.drabetro.cloud.listener.LoginType;
import com.drabetro.ctmediacloud.base.CmsRequest;
import com.cmstopcloud.librarys.utils.XmlUtils;

import cms.CmsServer;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalFlutterFragmentTest {
    // What the page received: each call sent on the stand-in engine's method channel.
    private static List<String> pageCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MethodChannel")) calls.add(item.msg);
        return calls;
    }

    private static ActivityController<FragmentActivity> openPage() {
        // setup moves the activity through creation and resume before the fragment is added.
        // commitNow then adds the fragment synchronously, so it is attached by the time openPage
        // returns.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LocalFlutterFragment()).commitNow();
        return host;
    }

    @Test
    public void thePageGetsInitWithTheIssuedTokenAndAccountEventsPushFreshTokensOnceAcrossReattach() throws Exception {
        CmsServer cms = new CmsServer(0, Collections.emptyMap());
        // The server is stopped in finally, so a failing assertion does not leave it running.
        try {
            XmlUtils settings = XmlUtils.getInstance(RuntimeEnvironment.getApplication());
            settings.saveKey(CmsRequest.SERVER_KEY, "http://localhost:" + cms.port());
            ActivityController<FragmentActivity> guestPage = openPage();
            // The init call is not logged synchronously, so the test polls until exactly one call
            // has arrived.
            waitFor(() -> pageCalls().size() == 1);
            String init = pageCalls().get(0);
            assertTrue(init, init.contains(" init ") && init.contains("token=legal-1") && init.contains("domain=localhost:" + cms.port())
                    && init.contains("enableSSL=false") && init.contains("themeColor=#E53935") && init.contains("homePageTopStyle=0"));
            // A guest page with no saved account must not send phone or member id fields.
            assertFalse(init, init.contains("phone") || init.contains("member_id"));
            // The issued token is persisted under legal_token. The member page later reuses it:
            // its init still carries legal-1, and the server's issue count stays at 1.
            assertEquals("legal-1", settings.getKeyStringValue("legal_token", null));
            // Pausing and resuming the host is expected to log a refreshHomeUI call as the second
            // call.
            guestPage.pause().resume();
            assertTrue(pageCalls().get(1).contains(" refreshHomeUI "));
            guestPage.destroy();

            // Saving account JSON makes the next page a member page. Its mobile and memberid
            // fields reappear in init as phone and member_id.
            settings.saveKey(AccountUtils.ACCOUNT_KEY, "{\"mobile\":\"13800000000\",\"memberid\":\"42\",\"token\":\"acc\"}");
            ActivityController<FragmentActivity> memberPage = openPage();
            // Advances the main looper by 100 ms so that pending main-thread work runs before the
            // third call is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            init = pageCalls().get(2);
            assertTrue(init, init.contains("token=legal-1") && init.contains("phone=13800000000") && init.contains("member_id=42"));
            assertEquals(1, cms.tokensIssued());

            // REFRESH and LOGIN are posted back to back, yet only one new call is awaited. That
            // call carries the account token and the second issued token.
            EventBus.getDefault().post(new LoginAccountEntity(LoginType.REFRESH));
            EventBus.getDefault().post(new LoginAccountEntity(LoginType.LOGIN));
            waitFor(() -> pageCalls().size() == 4);
            assertTrue(pageCalls().get(3), pageCalls().get(3).contains("accountToken=acc") && pageCalls().get(3).contains("token=legal-2"));
            // Logout and account cancellation each yield one call with a null account token and a
            // freshly issued legal token, which brings the server's count to 4.
            EventBus.getDefault().post(new LoginOutEntity());
            waitFor(() -> pageCalls().size() == 5);
            EventBus.getDefault().post(new CancelAccountEntity());
            waitFor(() -> pageCalls().size() == 6);
            assertTrue(pageCalls().get(4), pageCalls().get(4).contains("accountToken=null") && pageCalls().get(4).contains("token=legal-3"));
            assertTrue(pageCalls().get(5), pageCalls().get(5).contains("accountToken=null") && pageCalls().get(5).contains("token=legal-4"));
            assertEquals(4, cms.tokensIssued());

            // Detached and attached as a tab pager does: one FlutterFragment, and no second registration.
            FragmentManager pages = memberPage.get().getSupportFragmentManager();
            Fragment page = pages.getFragments().get(0);
            pages.beginTransaction().detach(page).commitNow();
            pages.beginTransaction().attach(page).commitNow();
            assertEquals(1, page.getChildFragmentManager().getFragments().size());
            memberPage.destroy();
            // Destroying the host must unregister the page, so later posts on the default bus no
            // longer reach it.
            assertFalse(EventBus.getDefault().isRegistered(page));
        } finally {
            cms.stop();
        }
    }
}
