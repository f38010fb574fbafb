/*
 * Stand-in for the Unity Ads SDK's banner, which no registry here serves: it takes the banner's
 * place at its size and shows no ad.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (size.width * density), (int) (size.height * density)));
    }

    public void load() {
    }
}
