/*
 * Shows one full-screen content page whose title, paragraph and background image URL are read from
 * strings kept by Const, with Three_b as the next screen. onCreate reads the loading delay, runs
 * launch__activity to show the loading dialog, load ads and schedule the dialog's hide, then fills
 * the views. The button stores the next screen in the shared static GoNextIntent.nextIntent before
 * asking AdsController to show an interstitial. show_interstitial picks by the stored
 * "network_status" whether that intent is cleared or started directly.
 */
package com.belnenix.juwaonline.app.three_ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belnenix.juwaonline.app.R;
import com.belnenix.juwaonline.app.myads.AdsController;
import com.belnenix.juwaonline.app.myads.GoNextIntent;
import com.belnenix.juwaonline.app.preff.Const;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;

public class Three_a  extends AppCompatActivity {
    ImageView image_bg_a;
    TextView btn_three_a,desc_a,title_page_a;
    int s_dialog_loading_waiting;
    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread; onDestroy clears
     * anything still queued on it.
     */
    Handler checkHandler = new Handler(Looper.getMainLooper());
    Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.three_a);
        // Must be set before launch__activity, which hands this field to Const and AdsController;
        // moving it later would pass them null.
        activity=this;
        // The stored text is taken as milliseconds for the delayed hide, e.g. "3000" closes the
        // dialog 3 s after launch; a non-numeric value throws NumberFormatException and onCreate
        // fails.
        s_dialog_loading_waiting=Integer.parseInt(Const.getString(this,"dialog_loading_waiting"));
        launch__activity();
        image_bg_a=findViewById(R.id.image_bg_a);
        desc_a=findViewById(R.id.desc_a);
        btn_three_a=findViewById(R.id.btn_three_a);
        title_page_a=findViewById(R.id.title_page_a);
        String s_title_page_a=Const.getString(activity,"s_title_page_a");
        String s_image_page_a=Const.getString(activity,"s_image_page_a");
        String s_paragraph_page_a=Const.getString(activity,"s_paragraph_page_a");
        // Picasso fetches the image asynchronously, so the text can appear before the background
        // does.
        Picasso.get().load(s_image_page_a).into(image_bg_a);
        desc_a.setText(s_paragraph_page_a);
        title_page_a.setText(s_title_page_a);
        btn_three_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the ad call so whatever continues after the interstitial finds
                // Three_b as the target; the field is static, so the last screen to write it wins.
                GoNextIntent.nextIntent=new Intent(activity, Three_b.class);
                AdsController.show_ads_interstitial(activity);
                // Sets the fade animations for this activity's pending transition.
                overridePendingTransition(R.anim.face_in, R.anim.face_out);
            }
        });
    }
    private void  launch__activity() {
        if (Const.isNetworkAvailable(activity)) {
            // The loading dialog appears only while the stored flag is exactly "true".
            if (Const.getString(activity,"istrue").equals("true")) {
                Const.showDialogLoading(activity);
            }
            AdsController.load_ads_interstitial(activity);
            AdsController.load_ads_banner(activity);
            // Posted whether or not the dialog was shown, firing after s_dialog_loading_waiting
            // ms.
            checkHandler.postDelayed(() -> Const.hideDialogLoading(activity), s_dialog_loading_waiting);
        } else {
            String title =getResources().getString(R.string.failed_connect_internet);
            String message =getResources().getString(R.string.no_internet_connection);
            // Offline, no ads load and no hide is posted; only the error dialog is shown.
            Const.showInternetErrorDialog(activity, title, message);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No hide is left pending; a screen gone without finishing (rotation) takes its dialog.
        checkHandler.removeCallbacksAndMessages(null);
        if (!isFinishing()) Const.hideDialogLoading(activity);
        // Resetting the flag keeps later screens from showing the loading dialog until something
        // stores "true" again.
        Const.setString(activity,"istrue","false");

    }
    /**
     * A switch on a String throws NullPointerException when the value is null; a value other than
     * the three cases does nothing.
     */
    public void show_interstitial(){
        switch (Const.getString(activity,"network_status")) {
            case "max":
                // Both ad cases clear the pending intent before showing the ad, so no stored
                // screen is left waiting.
                GoNextIntent.nextIntent=null;
                AdsController.show_ads_interstitial(activity);
                break;
            case "unity":
                GoNextIntent.nextIntent=null;
                AdsController.show_ads_interstitial(activity);
                break;
            case "off":
                // Starts the stored screen right away with no ad; a null intent is skipped by the
                // helper.
                safedk_startActivity(this,GoNextIntent.nextIntent);
                break;
        }
    }

    // Logs the call and starts the given intent; a null intent is ignored.
    public static void safedk_startActivity(Three_a threeActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/belnenix/juwaonline/app/three_ui/Three_a;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        threeActivity.startActivity(intent);
    }

}
