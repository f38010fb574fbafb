/*
 * Main menu screen that asks for an in-app review, loads ads and leads on to Three_a through an
 * interstitial. onCreate starts the review request and runs launch__activity, which follows the
 * same steps as in Rcy: an optional loading dialog, ad loading and a delayed hide. It then wires
 * two buttons. The go button stores Three_a in GoNextIntent.nextIntent before calling
 * AdsController, and the settings animation view opens a popup menu for sharing, the store
 * listing, the privacy page and feedback mail. onDestroy cancels the pending hide and writes
 * istrue as false.
 */
package com.belnenix.juwaonline.app.dash_ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.belnenix.juwaonline.app.R;
import com.belnenix.juwaonline.app.myads.AdsController;
import com.belnenix.juwaonline.app.myads.GoNextIntent;
import com.belnenix.juwaonline.app.preff.Const;
import com.belnenix.juwaonline.app.three_ui.Three_a;

public class Social extends AppCompatActivity {

    TextView btn_social_go;
    LottieAnimationView btn_settings;
    Activity activity;
    /**
     * Milliseconds before the loading dialog is hidden, parsed from the dialog_loading_waiting
     * text that Spp stores.
     */
    int s_dialog_loading_waiting;
    Handler checkHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.social);
        // The review request uses Social.this directly, so it does not depend on activity being
        // assigned yet.
        inAppReview();
        activity=this;

        // Parsed before launch__activity, which posts the hide with this delay; non-numeric text
        // makes parseInt throw NumberFormatException.
        s_dialog_loading_waiting       = Integer.parseInt(Const.getString(this, "dialog_loading_waiting"));

        launch__activity();

        btn_social_go               = findViewById(R.id.btn_social_go);
        btn_settings                = findViewById(R.id.btn_settings);

        btn_social_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The target goes into the shared static field before the ad call; Rcy's
                // show_interstitial starts that same field when network_status is off.
                GoNextIntent.nextIntent             = new Intent(activity, Three_a.class);
                AdsController.show_ads_interstitial(activity);
                overridePendingTransition(R.anim.face_in, R.anim.face_out);
            }
        });
        btn_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu();
            }
        });
    }


    public void popupMenu(){
        PopupMenu popupMenu = new PopupMenu(activity,btn_settings);
        popupMenu.getMenuInflater().inflate(R.menu.main_menu,popupMenu.getMenu());

        // Draws the icons from main_menu beside the item titles.
        popupMenu.setForceShowIcon(true);
        popupMenu.setOnMenuItemClickListener(item -> {

            int id = item.getItemId();
            // Plain-text share whose body holds the store page address built from getPackageName,
            // offered through a chooser.
            if (id == R.id.share_app) {
                final String appPackageName = getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "Hey my friend check out this app\n https://play.google.com/store/apps/details?id=" + appPackageName + " \n";
                String shareSub = "Subject Here";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share via"));

            } else if (id == R.id.more_apps) {
                final String appPackageName = getPackageName();
                // The market scheme opens the store app; when no app handles it, the
                // ActivityNotFoundException branch opens the web store page for the same package.
                try{
                    startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                }catch (android.content.ActivityNotFoundException anfe){
                    startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                overridePendingTransition(R.anim.face_in, R.anim.face_out);
            }
            else if (id == R.id.privacy_policy) {
                // Any failure to open the privacy_url address is caught and printed, and the
                // transition still runs.
                try {
                    Intent url = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url)));
                    startActivity(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                overridePendingTransition(R.anim.face_in, R.anim.face_out);

            }  else  if (id == R.id.feedback) {

                // EXTRA_EMAIL takes a String array, here holding the one address from the
                // feedback_email resource.
                Intent sendEmail = new Intent(Intent.ACTION_SEND);
                sendEmail.setType("text/email");

                String[] mails = {getString(R.string.feedback_email)};
                sendEmail.putExtra(Intent.EXTRA_EMAIL, mails);
                sendEmail.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                startActivity(Intent.createChooser(sendEmail, "Send Feedback:"));
            }



            // Returning false reports the click as not consumed; each branch has already acted by
            // this point.
            return false;
        });
        popupMenu.show();
    }


    /**
     * Online only: the loading dialog shows when istrue is true, both ad kinds load, and the hide
     * runs after s_dialog_loading_waiting ms; offline, only the error dialog appears.
     */
    private void launch__activity() {
        if (Const.isNetworkAvailable(activity)) {
            if(Const.getString(activity,"istrue").equals("true")){
                Const.showDialogLoading(activity);
            }
            AdsController.load_ads_interstitial(activity);
            AdsController.load_ads_banner(activity);

            checkHandler.postDelayed(() -> Const.hideDialogLoading(activity),s_dialog_loading_waiting);

        } else {
            String failed_connect_internet = getResources().getString(R.string.failed_connect_internet);
            String no_Internet_Connection = getResources().getString(R.string.no_internet_connection);
            Const.showInternetErrorDialog(activity, failed_connect_internet, no_Internet_Connection);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No hide is left pending; a screen gone without finishing (rotation) takes its dialog.
        checkHandler.removeCallbacksAndMessages(null);
        if (!isFinishing()) Const.hideDialogLoading(activity);
        // Resetting istrue keeps later screens such as Rcy from showing the loading dialog.
        Const.setString(Social.this, "istrue","false");
    }

    /**
     * Works in two steps: requestReviewFlow yields a ReviewInfo, and only on success is that
     * passed to launchReviewFlow for this screen; a failed request is just logged with its
     * exception.
     */
    private void inAppReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(Social.this, reviewInfo);
                flow.addOnFailureListener(e -> {

                }).addOnCompleteListener(task1 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown.

                    Log.d("AppReview", "In-App Review Success");
                }).addOnFailureListener(e -> {
                    Log.d("AppReview", "In-App Review Rating Failed");
                });
            }
        }).addOnFailureListener(e -> {
            Log.d("AppReview", "In-App Request Failed " + e);
        });
    }
}
