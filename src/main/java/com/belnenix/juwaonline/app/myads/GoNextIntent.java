package com.belnenix.juwaonline.app.myads;

import android.content.Intent;

/**
 * The screen to open once the interstitial is done with. The screens set it before they call
 * AdsController.show_ads_interstitial, which starts it.
 */
public class GoNextIntent {

    public static Intent nextIntent;
}
