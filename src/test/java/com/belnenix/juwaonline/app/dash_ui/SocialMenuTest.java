/*
 * Tests the popup menu behind Social's settings button. tap opens the popup, finds the ListView of
 * the latest popup window, clicks the item with the wanted menu id and returns the intent Social
 * started. The first test checks the share chooser, the market link, the privacy URL and the
 * feedback mail chooser. The second makes activity resolution strict, so that more apps must fall
 * back to the web store page.
 */
package com.belnenix.juwaonline.app.dash_ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.ListView;

import com.belnenix.juwaonline.app.R;
import com.belnenix.juwaonline.app.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings button's menu on Social. */
@RunWith(RobolectricTestRunner.class)
public class SocialMenuTest {

    /**
     * Share text must contain this URL followed by a space.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.belnenix.juwaonline.app";

    private Social social;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        TestSupport.store("off", "60000");
        social = Robolectric.buildActivity(Social.class).setup().get();
    }

    /** Opens the menu, taps the item and returns what it started. */
    private Intent tap(int item) {
        social.findViewById(R.id.btn_settings).performClick();
        // Robolectric records the most recent popup window on the application, which lets the test
        // reach the menu's ListView.
        ListView menu = (ListView) shadowOf(TestSupport.app()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++) {
            // Every position whose menu id matches is clicked; the view argument can be null here.
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == item) menu.performItemClick(null, i, i);
        }
        // Null when the click started nothing.
        return shadowOf(social).getNextStartedActivity();
    }

    @Test
    public void eachItemSendsItsIntent() {
        Intent share = tap(R.id.share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE + " "));

        Intent moreApps = tap(R.id.more_apps);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        // The market scheme with this package's id.
        assertEquals(Uri.parse("market://details?id=com.belnenix.juwaonline.app"), moreApps.getData());

        Intent privacy = tap(R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(social.getString(R.string.privacy_url)), privacy.getData());

        Intent feedback = tap(R.id.feedback);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {social.getString(R.string.feedback_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void moreAppsOpensTheWebPageWhenNothingHandlesTheStoreLink() {
        // With checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException instead of being recorded.
        shadowOf(TestSupport.app()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https store page resolves, so the market intent cannot start and the web page
        // must be what Social started.
        shadowOf(social.getPackageManager()).addResolveInfoForIntent(web, browser);

        assertEquals(Uri.parse(STORE_PAGE), tap(R.id.more_apps).getData());
    }
}
