/*
 * Initializes AppLovin MAX with the SDK key from the app's string resources and MAX as mediation
 * provider. When the stored max_test_ads is "true", the stored advertising id is registered as a
 * test device first. Initialization runs asynchronously and its callback only logs.
 */
package com.belnenix.juwaonline.app.myads.max;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.belnenix.juwaonline.app.R;
import com.belnenix.juwaonline.app.preff.Const;
import com.belnenix.juwaonline.app.preff.DataFromJson;

import java.util.Collections;

/**
 * Starts AppLovin MAX, which Spp does when the stored network_status is "max".
 */
public class Applovin_Initialization {

    public static void Init(Activity activity) {
        AppLovinSdkInitializationConfiguration.Builder config = AppLovinSdkInitializationConfiguration
                .builder(activity.getString(R.string.applovin_sdk_key), activity)
                .setMediationProvider(AppLovinMediationProvider.MAX);
        // With max_test_ads "true", the device of max_gaid_device_id gets test ads.
        if (Const.getString(activity, DataFromJson.max_test_ads).equals("true")) {
            // The comparison is exact and case-sensitive, so "True" or "1" leave test ads off.
            config.setTestDeviceAdvertisingIds(
                    Collections.singletonList(Const.getString(activity, DataFromJson.max_gaid_device_id)));
        }
        // Nothing waits on this callback. Ads requested before it arrives depend on the SDK's own
        // handling.
        AppLovinSdk.getInstance(activity).initialize(config.build(),
                configuration -> Log.d("Applovin", "AppLovin MAX initialized"));
    }
}
