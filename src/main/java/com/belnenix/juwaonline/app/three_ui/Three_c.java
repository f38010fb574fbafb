/*
 * Shows the third content page, filling its title, paragraph and background image from strings
 * stored through Const, with the recycler screen Rcy as its button's target. At creation it parses
 * the loading delay and runs launch__activity, which online may show the loading dialog, loads ads
 * and posts the dialog's hide, and offline shows an error dialog instead. The button writes Rcy
 * into the static GoNextIntent.nextIntent and asks AdsController for an interstitial;
 * show_interstitial either clears that intent or starts it directly based on the stored
 * "network_status".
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
import com.belnenix.juwaonline.app.Recycler.Rcy;
import com.belnenix.juwaonline.app.myads.AdsController;
import com.belnenix.juwaonline.app.myads.GoNextIntent;
import com.belnenix.juwaonline.app.preff.Const;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;

public class Three_c  extends AppCompatActivity {
    ImageView image_bg_c;
    TextView btn_three_c,desc_c,title_page_c;
    int s_dialog_loading_waiting;
    /**
     * Main-looper handler, so the hide runs on the UI thread; onDestroy drops anything still
     * pending.
     */
    Handler checkHandler = new Handler(Looper.getMainLooper());
    Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.three_c);
        // launch__activity uses this field, so it has to be assigned first or the Const and
        // AdsController calls would get null.
        activity=this;
        // Read as milliseconds, e.g. "4000" closes the dialog after 4 s; a non-integer value
        // throws NumberFormatException during onCreate.
        s_dialog_loading_waiting=Integer.parseInt(Const.getString(this,"dialog_loading_waiting"));
        launch__activity();
        image_bg_c=findViewById(R.id.image_bg_c);
        desc_c=findViewById(R.id.desc_c);
        btn_three_c=findViewById(R.id.btn_three_c);
        title_page_c=findViewById(R.id.title_page_c);
        String s_title_page_c=Const.getString(activity,"s_title_page_c");
        String s_image_page_c=Const.getString(activity,"s_image_page_c");
        String s_paragraph_page_c=Const.getString(activity,"s_paragraph_page_c");
        // Picasso loads asynchronously, so the image may arrive after the text is shown.
        Picasso.get().load(s_image_page_c).into(image_bg_c);
        desc_c.setText(s_paragraph_page_c);
        title_page_c.setText(s_title_page_c);
        btn_three_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before requesting the ad so the step after the interstitial leads to Rcy;
                // the static field holds only the last target written by any screen.
                GoNextIntent.nextIntent=new Intent(activity, Rcy.class);
                AdsController.show_ads_interstitial(activity);
                overridePendingTransition(R.anim.face_in, R.anim.face_out);
            }
        });
    }
    private void  launch__activity() {
        if (Const.isNetworkAvailable(activity)) {
            // The dialog shows only for the exact stored text "true".
            if (Const.getString(activity,"istrue").equals("true")) {
                Const.showDialogLoading(activity);
            }
            AdsController.load_ads_interstitial(activity);
            AdsController.load_ads_banner(activity);
            // Queued regardless of whether the dialog was actually shown.
            checkHandler.postDelayed(() -> Const.hideDialogLoading(activity), s_dialog_loading_waiting);
        } else {
            String title =getResources().getString(R.string.failed_connect_internet);
            String message =getResources().getString(R.string.no_internet_connection);
            // On this branch ads are not loaded and no hide is posted.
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
        // The flag is switched off so later screens skip the loading dialog unless it is set to
        // "true" again.
        Const.setString(activity,"istrue","false");

    }
    /**
     * A null value makes the String switch throw NullPointerException; values outside the three
     * cases do nothing.
     */
    public void show_interstitial(){
        switch (Const.getString(activity,"network_status")) {
            case "max":
                // The pending intent is cleared before the ad in both ad cases.
                GoNextIntent.nextIntent=null;
                AdsController.show_ads_interstitial(activity);
                break;
            case "unity":
                GoNextIntent.nextIntent=null;
                AdsController.show_ads_interstitial(activity);
                break;
            case "off":
                // No ad is shown here; the stored intent starts directly, and a null one is
                // skipped.
                safedk_startActivity(this,GoNextIntent.nextIntent);
                break;
        }
    }

    // Logs the call and starts the given intent; a null intent is ignored.
    public static void safedk_startActivity(Three_c threeActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/belnenix/juwaonline/app/three_ui/Three_c;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        threeActivity.startActivity(intent);
    }

}
