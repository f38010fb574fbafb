package com.belnenix.juwaonline.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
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

    public static Context app() {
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

    /** Serves body as app_config.json on this machine and points Dataapp.json_data at it. */
    public static HttpServer serve(String body) throws Exception {
        File folder = Files.createTempDirectory("config").toFile();
        Files.writeString(new File(folder, "app_config.json").toPath(), body);
        HttpServer server = ConfigServer.start(0, folder);
        Dataapp.json_data = "http://localhost:" + server.getAddress().getPort() + "/app_config.json";
        return server;
    }

    /** Runs the main looper until the condition holds, for answers from other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
