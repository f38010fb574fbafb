/*
 * Tests the Rcy list screen with ads off, against the served stubs/data. One test checks that the
 * rows show play_list's titles in the JSON order. It also checks that tapping a row stores that
 * row's fields for the four list pages under l_ keys at once, and that PageList_a opens only after
 * one second. The other test checks that back finishes the screen and starts the pending
 * GoNextIntent.
 */
package com.belnenix.juwaonline.app.Recycler;

import static com.belnenix.juwaonline.app.TestSupport.await;
import static com.belnenix.juwaonline.app.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnenix.juwaonline.app.R;
import com.belnenix.juwaonline.app.TestSupport;
import com.belnenix.juwaonline.app.four_pages_list.PageList_a;
import com.belnenix.juwaonline.app.myads.GoNextIntent;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RcyTest {

    private HttpServer server;
    /**
     * Read straight from the file on disk, which is the same one the server returns, so it gives
     * the expected rows.
     */
    private JSONArray playList;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        // With "off" no ad loads, so ad code cannot delay or block the screen changes.
        TestSupport.store("off", "60000");
        server = TestSupport.serve(new File("stubs/data"));
        playList = new JSONObject(Files.readString(Path.of("stubs/data/app_config.json"))).getJSONArray("play_list");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void showsTheRowsInTheJsonsOrderAndATapOpensThatRowsPagesASecondLater() throws Exception {
        Rcy rcy = Robolectric.buildActivity(Rcy.class).setup().get();
        RecyclerView list = rcy.findViewById(R.id.recyclerview_list);
        // The list turns visible once the download is shown, and the progress bar is expected gone
        // by then.
        await(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rcy.findViewById(R.id.idPB).getVisibility());
        // Gives the RecyclerView time to lay out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        // Sorting by top edge puts the rows in screen order for comparison with the JSON order.
        rows.sort(Comparator.comparingInt(View::getTop));
        assertEquals(playList.length(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            TextView title = rows.get(i).findViewById(R.id.tv_title_list);
            assertEquals(playList.getJSONObject(i).getString("title_list"), title.getText().toString());
        }

        // Taps the row at index 1; the same index in play_list supplies the expected prefs.
        rows.get(1).performClick();
        JSONObject tapped = playList.getJSONObject(1);
        for (String page : new String[] {"a", "b", "c", "d"}) {
            for (String field : new String[] {"title", "image", "paragraph"}) {
                // For page "a" and field "title" this gives "title_page_list_a", expected under
                // "l_title_page_list_a".
                String name = field + "_page_list_" + page;
                assertEquals(tapped.getString(name), prefs().getString("l_" + name, null));
            }
        }
        // After 900 ms nothing has started yet. The next 100 ms reach 1000 ms, and PageList_a must
        // start within them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(rcy).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(PageList_a.class.getName(), shadowOf(rcy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFinishesThenOpensThePendingScreen() {
        Rcy rcy = Robolectric.buildActivity(Rcy.class).setup().get();
        GoNextIntent.nextIntent = new Intent(rcy, PageList_a.class);
        // Back with a pending intent set must both finish Rcy and start that intent.
        rcy.onBackPressed();

        assertTrue(rcy.isFinishing());
        assertEquals(PageList_a.class.getName(), shadowOf(rcy).getNextStartedActivity().getComponent().getClassName());
    }
}
