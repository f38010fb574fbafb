/*
 * Runs the app's real start under Robolectric against a local config server and prints what
 * happened instead of asserting it. The port comes from the URL in the json_data system property,
 * and the launcher activity is found through the package manager rather than named. The test then
 * polls until the splash stores prefs or shows a toast. It prints the stored prefs, any toast, the
 * enter button's text and visibility, and the screen a tap on it starts.
 */
package com.belnenix.juwaonline.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

/**
 * The app's start under Robolectric, its host here (see README): serves stubs/data on this
 * machine, points Dataapp.json_data at it from the setting json_data, opens the launcher activity
 * that the manifest names, and prints what the splash stored and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // This default applies when the property is unset. Only the URL's port and its full text
        // are used.
        URL config = new URL(System.getProperty("json_data", "http://localhost:8089/app_config.json"));
        // The path in the URL must name a file inside stubs/data, or the splash's request fails.
        HttpServer server = ConfigServer.start(config.getPort(), new File("stubs/data"));
        try {
            Dataapp.json_data = config.toString();
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
            System.out.println("Launcher activity: " + launcher.activityInfo.name);
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

            // Wall-clock cap of 10 seconds. The loop ends earlier once db_data_list holds any
            // entry or a toast has appeared.
            long deadline = System.currentTimeMillis() + 10_000;
            while (context.getSharedPreferences("db_data_list", 0).getAll().isEmpty()
                    && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
                // Idling runs the work posted to the main thread, such as the network answer's
                // callback; the sleep gives the network thread real time to reply.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // Advancing the fake clock 5 seconds lets the splash's delayed enter button appear;
            // SplashTest shows it at 5000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

            System.out.println("Stored (prefs db_data_list):");
            // TreeMap sorts the keys, so the printout order is stable from run to run.
            Map<String, ?> stored = new TreeMap<>(context.getSharedPreferences("db_data_list", 0).getAll());
            stored.forEach((key, value) -> System.out.println("  " + key + " = " + value));
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            TextView enter = splash.findViewById(R.id.btn_enter);
            System.out.println("Shows: button \"" + enter.getText() + "\" "
                    + (enter.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
            enter.performClick();
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Tap on it opens: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        } finally {
            // Stops the server even when the start throws, so the port is released.
            server.stop(0);
        }
    }
}
