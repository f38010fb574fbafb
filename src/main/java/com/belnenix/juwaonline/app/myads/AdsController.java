/*
 * Picks the ad network from the stored network_status on every call, then loads a banner into the
 * activity's R.id.banner container or loads and shows an interstitial for that network. The
 * interstitial state lives in static fields that load_ads_interstitial fills and
 * show_ads_interstitial reads, so a load has to run earlier for an ad to be shown.
 * show_ads_interstitial records the calling activity for goNext. goNext runs when the ad is
 * hidden, fails to display or completes, and also at once when no ad is ready or no known network
 * is named.
 */
package com.belnenix.juwaonline.app.myads;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.belnenix.juwaonline.app.R;
import com.belnenix.juwaonline.app.preff.Const;
import com.belnenix.juwaonline.app.preff.DataFromJson;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Loads and shows the ads of the network that the stored network_status names: "max" for
 * AppLovin MAX, "unity" for Unity Ads, "off" for none. Once the interstitial is over, or when
 * there is none to show, GoNextIntent.nextIntent starts if it is set.
 */
public class AdsController {

    /**
     * Null until a "max" load runs. Each load replaces it, so only the most recent MAX
     * interstitial can be shown.
     */
    private static MaxInterstitialAd maxInterstitial;
    /**
     * Set to false when each Unity load starts and to true when that load reports success. It is
     * cleared again when the ad is shown, so one load serves at most one show.
     */
    private static boolean unityInterstitialLoaded;
    // The screen that asked for the interstitial, which opens the next one.
    private static Activity showingActivity;

    public static void load_ads_interstitial(Activity activity) {
        // Any value other than "max" or "unity", "off" included, matches no case, so nothing is
        // loaded.
        switch (Const.getString(activity, DataFromJson.network_status)) {
            case "max":
                maxInterstitial = new MaxInterstitialAd(Const.getString(activity, DataFromJson.unit_max_interstitial), activity);
                maxInterstitial.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {}

                    @Override
                    public void onAdDisplayed(MaxAd ad) {}

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // The pending screen opens when the user closes the ad, not when it
                        // appears.
                        goNext();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {}

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {}

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        goNext();
                    }
                });
                // Loading is asynchronous. show_ads_interstitial checks isReady rather than
                // waiting for onAdLoaded.
                maxInterstitial.loadAd();
                break;
            case "unity":
                // Resetting before the request means a success from an earlier load cannot count
                // as this one.
                unityInterstitialLoaded = false;
                UnityAds.load(Const.getString(activity, DataFromJson.s_Unity_interstitial_Placement), new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {
                        unityInterstitialLoaded = true;
                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
                });
                break;
        }
    }

    public static void load_ads_banner(Activity activity) {
        // The layout must contain R.id.banner. Under "off" nothing is added, so the container
        // keeps zero children.
        ViewGroup banner = activity.findViewById(R.id.banner);
        switch (Const.getString(activity, DataFromJson.network_status)) {
            case "max":
                MaxAdView adView = new MaxAdView(Const.getString(activity, DataFromJson.unit_max_banner), activity);
                // Converts 50 dp to pixels. For example, density 2.0 gives 100 px and density 1.5
                // gives 75 px; the cast truncates any fraction.
                int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
                adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                // Each call adds another child to the container.
                banner.addView(adView);
                adView.loadAd();
                break;
            case "unity":
                BannerView bannerView = new BannerView(activity,
                        Const.getString(activity, DataFromJson.s_Unity_banner_Placement), new UnityBannerSize(320, 50));
                banner.addView(bannerView);
                bannerView.load();
                break;
        }
    }

    public static void show_ads_interstitial(Activity activity) {
        // Stored before the switch so that goNext, whether it runs now or later from an ad
        // callback, starts the next screen from this activity.
        showingActivity = activity;
        switch (Const.getString(activity, DataFromJson.network_status)) {
            case "max":
                // maxInterstitial is null when no "max" load has run, for example when the status
                // changed after loading under another network.
                if (maxInterstitial != null && maxInterstitial.isReady()) {
                    maxInterstitial.showAd(activity);
                    // Returns without goNext; the listener set at load time continues the flow
                    // from onAdHidden or onAdDisplayFailed.
                    return;
                }
                break;
            case "unity":
                if (unityInterstitialLoaded) {
                    // Cleared before showing, so a second call right after this one falls through
                    // to goNext unless a new load has succeeded.
                    unityInterstitialLoaded = false;
                    UnityAds.show(activity, Const.getString(activity, DataFromJson.s_Unity_interstitial_Placement), new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                            goNext();
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {}

                        @Override
                        public void onUnityAdsShowClick(String placementId) {}

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                            // Continues for every completion state, whether the ad was watched or
                            // skipped.
                            goNext();
                        }
                    });
                    return;
                }
                break;
        }
        // Ads off, or no ad ready to show.
        goNext();
    }

    private static void goNext() {
        // With no pending intent nothing starts. goNext does not clear nextIntent.
        if (GoNextIntent.nextIntent != null) {
            showingActivity.startActivity(GoNextIntent.nextIntent);
        }
    }
}
