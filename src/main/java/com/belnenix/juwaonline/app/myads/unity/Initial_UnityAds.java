/*
 * Starts Unity Ads with the game id and test flag stored in prefs, passing the application
 * context. The result is logged under the tag UnityAds, where SplashTest looks for the success
 * message.
 */
package com.belnenix.juwaonline.app.myads.unity;

import android.app.Activity;
import android.util.Log;

import com.belnenix.juwaonline.app.preff.Const;
import com.belnenix.juwaonline.app.preff.DataFromJson;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Starts Unity Ads, which Spp does when the stored network_status is "unity".
 */
public class Initial_UnityAds {

    public static void init_UnityAds(Activity activity) {
        String gameId = Const.getString(activity, DataFromJson.s_unityGameID);
        // Boolean.parseBoolean gives true only for "true" in any letter case; anything else, null
        // included, gives false.
        boolean testMode = Boolean.parseBoolean(Const.getString(activity, DataFromJson.s_test_mode));
        // Initialization is asynchronous; neither outcome does more than log.
        UnityAds.initialize(activity.getApplicationContext(), gameId, testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.d("UnityAds", "Unity Ads initialized");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                Log.d("UnityAds", "Unity Ads initialization failed: " + message);
            }
        });
    }
}
