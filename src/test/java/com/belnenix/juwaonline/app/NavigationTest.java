/*
 * Walks both chains of screens under ads off, Unity Ads and AppLovin MAX, building each screen
 * from the intent the previous tap started. setUp clears static app state, serves stubs/data, and
 * stores page prefs whose title and text equal their own keys and whose image is page.png on the
 * same server. Along the way, walk checks each screen's texts, its loaded picture, the class of
 * its banner and the screen its button opens, then checks that a review request was logged. The
 * last test calls show_interstitial directly on several screens for each status.
 */
package com.belnenix.juwaonline.app;

import static com.belnenix.juwaonline.app.TestSupport.app;
import static com.belnenix.juwaonline.app.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.belnenix.juwaonline.app.Recycler.Rcy;
import com.belnenix.juwaonline.app.dash_ui.Social;
import com.belnenix.juwaonline.app.four_pages_list.PageList_a;
import com.belnenix.juwaonline.app.four_pages_list.PageList_b;
import com.belnenix.juwaonline.app.four_pages_list.PageList_c;
import com.belnenix.juwaonline.app.four_pages_list.PageList_d;
import com.belnenix.juwaonline.app.myads.GoNextIntent;
import com.belnenix.juwaonline.app.myads.max.Applovin_Initialization;
import com.belnenix.juwaonline.app.preff.Const;
import com.belnenix.juwaonline.app.three_ui.Three_a;
import com.belnenix.juwaonline.app.three_ui.Three_b;
import com.belnenix.juwaonline.app.three_ui.Three_c;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/** The two chains of screens and the ads between them, under each network_status. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    // Each screen, the prefs keys of its page, the ids of its picture, title, text and button, and
    // the screen that its button opens.
    private static final Object[][] CHAIN = {
            {Social.class, null, 0, 0, 0, R.id.btn_social_go, Three_a.class},
            {Three_a.class, "s_%s_page_a", R.id.image_bg_a, R.id.title_page_a, R.id.desc_a, R.id.btn_three_a, Three_b.class},
            {Three_b.class, "s_%s_page_b", R.id.image_bg_b, R.id.title_page_b, R.id.desc_b, R.id.btn_three_b, Three_c.class},
            {Three_c.class, "s_%s_page_c", R.id.image_bg_c, R.id.title_page_c, R.id.desc_c, R.id.btn_three_c, Rcy.class},
            {PageList_a.class, "l_%s_page_list_a", R.id.image_bg_page_list_a, R.id.title_page_list_a,
                    R.id.desc_page_list_a, R.id.btn_page_list_a, PageList_b.class},
            {PageList_b.class, "l_%s_page_list_b", R.id.image_bg_page_list_b, R.id.title_page_list_b,
                    R.id.desc_page_list_b, R.id.btn_page_list_b, PageList_c.class},
            {PageList_c.class, "l_%s_page_list_c", R.id.image_bg_page_list_c, R.id.title_page_list_c,
                    R.id.desc_page_list_c, R.id.btn_page_list_c, PageList_d.class},
            {PageList_d.class, "l_%s_page_list_d", R.id.image_bg_page_list_d, R.id.title_page_list_d,
                    R.id.desc_page_list_d, R.id.btn_page_list_d, Rcy.class},
    };

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Runs first so that static state left by earlier tests (prefs manager, cached ad objects,
        // pending intent) starts empty.
        TestSupport.resetApp();
        server = TestSupport.serve(new File("stubs/data"));
        TestSupport.storePages(Dataapp.json_data.replace("app_config.json", "page.png"));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Opens each screen of both chains, checks what it shows, taps its button and follows. */
    private void walk(Class<?> banner) throws Exception {
        Intent intent = new Intent(app(), Social.class);
        for (Object[] step : CHAIN) {
            // The second chain does not follow from the first, which ends at Rcy, so it starts
            // from a fresh intent.
            if (step[0] == PageList_a.class) intent = new Intent(app(), PageList_a.class);
            // The intent started by the previous tap must name this step's screen. For the first
            // step it is the Social intent built above.
            assertEquals(((Class<?>) step[0]).getName(), intent.getComponent().getClassName());
            // Building from the started intent passes along any extras it carries.
            Activity screen = Robolectric.buildActivity(((Class<?>) step[0]).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Social's row has a null key and zero ids, so it gets no page checks.
            if (step[1] != null) {
                TextView title = screen.findViewById((int) step[3]);
                TextView text = screen.findViewById((int) step[4]);
                // For Three_a, the pattern gives "s_title_page_a", which storePages stored as both
                // key and value.
                assertEquals(String.format((String) step[1], "title"), title.getText().toString());
                assertEquals(String.format((String) step[1], "paragraph"), text.getText().toString());
                ImageView image = screen.findViewById((int) step[2]);
                // The picture arrives asynchronously from the local server, so the check polls.
                await(() -> image.getDrawable() != null);
            }
            ViewGroup bannerPlace = screen.findViewById(R.id.banner);
            // A null expectation means an empty container, which is the case under "off".
            assertEquals(banner, bannerPlace.getChildCount() == 0 ? null : bannerPlace.getChildAt(0).getClass());

            screen.findViewById((int) step[5]).performClick();
            // Unity's interstitial plays to its end before the next screen opens; PageList_d has none.
            if (banner == BannerView.class && step[0] != PageList_d.class) {
                assertNull(shadowOf(screen).peekNextStartedActivity());
            }
            // Lets the ad callback or a posted start run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, which then becomes the next step's
            // intent.
            intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) step[6]).getName(), intent.getComponent().getClassName());
        }
        // At least one screen along the walk must have logged requestInAppReview under PlayCore.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview")));
    }

    /** As Spp does before the screens load MAX's ads. */
    private static void startAppLovin() {
        // Stores the unit ids directly instead of going through Spp's download.
        Const.setString(app(), "unit_max_interstitial", "sample_max_interstitial_unit");
        Const.setString(app(), "unit_max_banner", "sample_max_banner_unit");
        // Init needs only an Activity for its resources and prefs, so a plain built Activity
        // serves.
        Applovin_Initialization.Init(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void chainsWithAdsOff() throws Exception {
        TestSupport.store("off", "60000");
        walk(null);
    }

    @Test
    public void chainsThroughUnityAds() throws Exception {
        TestSupport.store("unity", "60000");
        walk(BannerView.class);
    }

    @Test
    public void chainsThroughAppLovinMax() throws Exception {
        TestSupport.store("max", "60000");
        // AppLovin is started before any screen creates MAX views, as Spp does.
        startAppLovin();
        walk(MaxAdView.class);
    }

    @Test
    public void showInterstitialOpensThePendingScreenWithAdsOffAndDropsItForAnAd() throws Exception {
        Class<?>[] screens = {Rcy.class, PageList_a.class, PageList_c.class, PageList_d.class,
                Three_a.class, Three_b.class, Three_c.class};
        // Started once, then reused for all three statuses.
        startAppLovin();
        for (String status : new String[] {"off", "unity", "max"}) {
            TestSupport.store(status, "60000");
            for (Class<?> screen : screens) {
                // Each screen is built without an intent.
                Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                Intent pending = new Intent(activity, Social.class);
                GoNextIntent.nextIntent = pending;
                // Reflection requires every listed class to have a public no-argument
                // show_interstitial, otherwise NoSuchMethodException is thrown.
                screen.getMethod("show_interstitial").invoke(activity);
                shadowOf(Looper.getMainLooper()).idle();
                // Under "off" the pending intent must be started at once. Under "unity" and "max"
                // the call must leave nextIntent null and start nothing.
                if (status.equals("off")) {
                    assertEquals(screen + " " + status, pending, shadowOf(activity).getNextStartedActivity());
                } else {
                    assertNull(screen + " " + status, GoNextIntent.nextIntent);
                    assertNull(screen + " " + status, shadowOf(activity).getNextStartedActivity());
                }
            }
        }
    }
}
