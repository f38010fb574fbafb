/*
 * Tests Spp, the splash screen. Each test serves the stub app_config.json from a temp folder,
 * editing it first where needed. The tests check that Spp stores the pages and ad settings in
 * db_data_list and starts the chosen ad SDK. They also check that a missing field or a failed
 * request shows a toast and stops storing. The last test checks that the enter button appears
 * after five seconds and opens Social only while a network is active.
 */
package com.belnenix.juwaonline.app.dash_ui;

import static com.belnenix.juwaonline.app.TestSupport.await;
import static com.belnenix.juwaonline.app.TestSupport.prefs;
import static com.belnenix.juwaonline.app.TestSupport.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnenix.juwaonline.app.Dataapp;
import com.belnenix.juwaonline.app.R;
import com.belnenix.juwaonline.app.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private HttpServer server;
    private JSONObject config;
    /**
     * With org.json the object is taken by reference from config, so edits made before start
     * appear in config.toString().
     */
    private JSONObject pagesAndAds;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        config = new JSONObject(Files.readString(Path.of("stubs/data/app_config.json")));
        pagesAndAds = config.getJSONArray("pages_and_ads").getJSONObject(0);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Spp start() throws Exception {
        // serve writes the JSON to a temp folder and points Dataapp.json_data at it; this must
        // happen before Spp is built.
        server = serve(config.toString());
        return Robolectric.buildActivity(Spp.class).setup().get();
    }

    @Test
    public void storesThePagesAndAdSettingsAndStartsUnity() throws Exception {
        pagesAndAds.put("network_status", "unity");
        start();
        // dialog_loading_waiting is the last pair in storedAs, and the test waits for it before
        // checking the earlier keys.
        await(() -> prefs().contains("dialog_loading_waiting"));

        for (String page : new String[] {"a", "b", "c"}) {
            for (String field : new String[] {"title", "image", "paragraph"}) {
                assertEquals(pagesAndAds.getString(field + "_page_" + page),
                        prefs().getString("s_" + field + "_page_" + page, null));
            }
        }
        // Pairs of JSON name and pref key; several keys are renamed, for example Unity_id becomes
        // unityGameID and max_inter becomes unit_max_interstitial.
        String[][] storedAs = {{"network_status", "network_status"}, {"Unity_id", "unityGameID"},
                {"Unity_test", "test_mode"}, {"Unity_banner_Placement", "Unity_banner_Placement"},
                {"Unity_interstitial_Placement", "Unity_interstitial_Placement"}, {"max_test", "max_test_ads"},
                {"max_gaid_device_id", "max_gaid_device_id"}, {"max_banner", "unit_max_banner"},
                {"max_inter", "unit_max_interstitial"}, {"dialog_loading_waiting", "dialog_loading_waiting"}};
        for (String[] names : storedAs) {
            // The JSON name serves as the message, so a failure shows which pair is wrong.
            assertEquals(names[0], pagesAndAds.getString(names[0]), prefs().getString(names[1], null));
        }
        // Initial_UnityAds logs exactly this message on success.
        await(() -> ShadowLog.getLogsForTag("UnityAds").stream()
                .anyMatch(log -> log.msg.equals("Unity Ads initialized")));
    }

    @Test
    public void maxStartsAppLovin() throws Exception {
        pagesAndAds.put("network_status", "max");
        start();
        // The AppLovin SDK's log line is expected to include mediationProvider=max. No UnityAds
        // log may appear, showing Unity was not started.
        await(() -> ShadowLog.getLogsForTag("AppLovinSdk").stream()
                .anyMatch(log -> log.msg.contains("mediationProvider=max")));
        assertTrue(ShadowLog.getLogsForTag("UnityAds").isEmpty());
    }

    @Test
    public void aMissingFieldToastsAndKeepsWhatWasStoredBeforeIt() throws Exception {
        // With max_test removed, the page fields stored before it remain, but network_status is
        // never stored.
        pagesAndAds.remove("max_test");
        start();
        await(() -> ShadowToast.getLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("jError"));
        assertEquals(pagesAndAds.getString("paragraph_page_c"), prefs().getString("s_paragraph_page_c", null));
        assertFalse(prefs().contains("network_status"));
    }

    @Test
    public void aFailedRequestToasts() throws Exception {
        server = serve(config.toString());
        // Points the request at a file absent from the folder, so the server answers with an error
        // and Spp shows a toast beginning "Guide ANError".
        Dataapp.json_data = Dataapp.json_data.replace("app_config.json", "missing.json");
        Robolectric.buildActivity(Spp.class).setup();
        await(() -> ShadowToast.getLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Guide ANError"));
        assertNull(prefs().getString("network_status", null));
    }

    @Test
    public void enterShowsAfterFiveSecondsAndOpensSocialWhenOnline() throws Exception {
        Spp spp = start();
        TextView enter = spp.findViewById(R.id.btn_enter);
        // At 4900 ms the button is still hidden; 100 ms later it shows, and istrue has been stored
        // as "true".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.GONE, enter.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, enter.getVisibility());
        assertEquals("true", prefs().getString("istrue", null));

        ConnectivityManager connectivity = (ConnectivityManager) spp.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // No active network counts as offline: the tap shows a dialog and starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        enter.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(spp).getNextStartedActivity());

        // With the network restored, the tap opens Social and Spp finishes.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        enter.performClick();
        assertEquals(Social.class.getName(), shadowOf(spp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(spp.isFinishing());
    }
}
