package com.belnenix.juwaonline.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.belnenix.juwaonline.app.myads.AdsController;
import com.belnenix.juwaonline.app.myads.GoNextIntent;
import com.belnenix.juwaonline.app.preff.Const;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests share: fresh app state, prefs, a config server of their own, waiting. */
public class TestSupport {

    /**
     * Robolectric gives each test a new app, whose manifest's providers it doesn't create as
     * Android does at start; the app's static state outlives it.
     */
    public static void resetApp() throws Exception {
        PackageInfo manifest = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : manifest.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        for (String[] field : new String[][] {{"preff.Const", "prefManager"}, {"preff.Const", "dialog"},
                {"myads.AdsController", "maxInterstitial"}, {"myads.AdsController", "unityInterstitialLoaded"}}) {
            Field f = Class.forName("com.belnenix.juwaonline.app." + field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, f.getType() == boolean.class ? false : null);
        }
        GoNextIntent.nextIntent = null;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return app().getSharedPreferences("db_data_list", 0);
    }

    /** Stores what Spp would have stored for the screens after it. */
    public static void store(String networkStatus, String dialogLoadingWaiting) {
        Const.setString(app(), "network_status", networkStatus);
        Const.setString(app(), "dialog_loading_waiting", dialogLoadingWaiting);
    }

    /** Stores the pages of the screens after Spp: title and text are their keys. */
    public static void storePages(String image) {
        for (String page : new String[] {"s_%s_page_a", "s_%s_page_b", "s_%s_page_c", "l_%s_page_list_a",
                "l_%s_page_list_b", "l_%s_page_list_c", "l_%s_page_list_d"}) {
            for (String field : new String[] {"title", "paragraph"}) {
                Const.setString(app(), String.format(page, field), String.format(page, field));
            }
            Const.setString(app(), String.format(page, "image"), image);
        }
    }

    /** Serves the folder on this machine and points Dataapp.json_data at its app_config.json. */
    public static HttpServer serve(File folder) throws Exception {
        HttpServer server = ConfigServer.start(0, folder);
        Dataapp.json_data = "http://localhost:" + server.getAddress().getPort() + "/app_config.json";
        return server;
    }

    public static HttpServer serve(String appConfig) throws Exception {
        File folder = Files.createTempDirectory("config").toFile();
        Files.writeString(new File(folder, "app_config.json").toPath(), appConfig);
        return serve(folder);
    }

    /**
     * Runs the main looper until the condition holds, for answers from other threads; the clock
     * moves on too, for the delays of other loopers (Picasso's).
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }
}
