/*
 * Robolectric tests for three dialogs, starting from the state that setUp builds with TestSupport.
 * With no active network, each screen in AFTER_SPP and also Spp shows an error dialog with a fixed
 * title, description and image; Back leaves it open and only its button closes it. When "istrue"
 * is "true", each screen in AFTER_SPP shows a dialog with no title view, which hides after 2000 ms
 * of main-looper time, and destroying the screen leaves "istrue" as "false". Without that flag no
 * dialog appears. Two tests serve stubs/data over HTTP while the screens run.
 */
package com.belnenix.juwaonline.app.preff;

import static com.belnenix.juwaonline.app.TestSupport.app;
import static com.belnenix.juwaonline.app.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.juwaonline.app.R;
import com.belnenix.juwaonline.app.Recycler.Rcy;
import com.belnenix.juwaonline.app.TestSupport;
import com.belnenix.juwaonline.app.dash_ui.Social;
import com.belnenix.juwaonline.app.dash_ui.Spp;
import com.belnenix.juwaonline.app.four_pages_list.PageList_a;
import com.belnenix.juwaonline.app.four_pages_list.PageList_b;
import com.belnenix.juwaonline.app.four_pages_list.PageList_c;
import com.belnenix.juwaonline.app.four_pages_list.PageList_d;
import com.belnenix.juwaonline.app.three_ui.Three_a;
import com.belnenix.juwaonline.app.three_ui.Three_b;
import com.belnenix.juwaonline.app.three_ui.Three_c;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The dialogs of Const: no internet, loading, language. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * These are the nine screens other than Spp. Only the offline test adds Spp, and it does so on
     * a copy.
     */
    private static final List<Class<? extends Activity>> AFTER_SPP = List.of(Social.class, Three_a.class,
            Three_b.class, Three_c.class, Rcy.class, PageList_a.class, PageList_b.class, PageList_c.class, PageList_d.class);

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        // The 2000 here is the same number of milliseconds after which the loading test expects
        // its dialog to hide: still showing at 1900, gone at 1900 + 100.
        TestSupport.store("off", "2000");
        TestSupport.storePages("http://localhost/page.png");
    }

    @Test
    public void offlineEveryScreenShowsTheInternetErrorDialogUntilOk() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the shadowed ConnectivityManager reports the device offline
        // to every screen built below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // List.of is immutable, so Spp goes into a copy, which also leaves AFTER_SPP unchanged for
        // the other tests.
        List<Class<? extends Activity>> screens = new ArrayList<>(AFTER_SPP);
        screens.add(Spp.class);
        for (Class<? extends Activity> screen : screens) {
            Robolectric.buildActivity(screen).setup();
            // Each setup shows a fresh dialog, so the latest one belongs to the screen just built.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(screen.getName(), dialog.isShowing());
            assertEquals(app().getString(R.string.failed_connect_internet),
                    ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
            assertEquals(app().getString(R.string.no_internet_connection),
                    ((TextView) dialog.findViewById(R.id.title_desc)).getText().toString());
            assertNotNull(((ImageView) dialog.findViewById(R.id.image_no_internet)).getDrawable());

            // Back must not dismiss the dialog. Only the add_btn click below does.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.add_btn).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void theLoadingDialogShowsWhileIstrueAndHidesAfterTheWait() throws Exception {
        // Stopping the server in finally keeps it from staying bound when an assertion fails part
        // way through the loop.
        HttpServer server = TestSupport.serve(new File("stubs/data"));
        try {
            for (Class<? extends Activity> screen : AFTER_SPP) {
                // This is set again on every pass because destroying the previous screen leaves
                // "false" here, so any screen after the first would otherwise start without the
                // flag.
                Const.setString(app(), "istrue", "true");
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
                Dialog loading = ShadowDialog.getLatestDialog();
                assertTrue(screen.getName(), loading.isShowing());
                // Having no title_text view is what tells the loading dialog apart from the
                // internet error dialog.
                assertNull(loading.findViewById(R.id.title_text));
                // 1900 ms of idling runs only the main-looper tasks due by then. The dialog is
                // still up, so its hide is due later than 1900 ms and, by the next step, no later
                // than 2000 ms.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
                assertTrue(loading.isShowing());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertFalse(loading.isShowing());

                controller.destroy();
                assertEquals("false", prefs().getString("istrue", null));
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void withoutIstrueNoLoadingDialogShowsAndTheWaitEndsQuietly() throws Exception {
        HttpServer server = TestSupport.serve(new File("stubs/data"));
        try {
            for (Class<? extends Activity> screen : AFTER_SPP) {
                Robolectric.buildActivity(screen).setup();
                // No screen in the loop shows a dialog, so the latest dialog stays null on every
                // pass.
                assertNull(screen.getName(), ShadowDialog.getLatestDialog());
                // This runs the work each screen posted within 2000 ms. The test passes only if
                // none of it throws or shows anything.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theLanguageDialogWaitsForOk() {
        // A bare Activity is enough as the host for the language dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Const.showDialogLangg(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_langg_ok).performClick();
        assertFalse(dialog.isShowing());
    }
}
