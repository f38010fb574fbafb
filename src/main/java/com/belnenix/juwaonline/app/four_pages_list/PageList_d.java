/*
 * Shows a full-screen page filled from the "l_..._page_list_d" settings. Its button opens Rcy
 * directly with no ad step and no use of GoNextIntent. onCreate prepares the window, parses the
 * loading-dialog delay and runs the network check, which may show the loading dialog and load ads,
 * before binding the views. A main-looper Handler hides the dialog after the delay, and onDestroy
 * removes that post and resets the shared "istrue" flag. show_interstitial reads the shared
 * GoNextIntent.nextIntent and either shows an ad or starts that intent.
 */
package com.belnenix.juwaonline.app.four_pages_list;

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
import com.squareup.picasso.Picasso;

public class PageList_d extends AppCompatActivity{


     /**
      * Milliseconds before the loading dialog is hidden, parsed from the "dialog_loading_waiting"
      * setting.
      */
     int dialog_loading_waiting_page_list_d;
        
        Activity activity;

        
    ImageView image_bg_page_list_d;
    TextView title_page_list_d;
    TextView desc_page_list_d;
    /**
     * Tied to the main looper so the hide runs on the UI thread; onDestroy removes all its pending
     * messages.
     */
    Handler checkHandler = new Handler(Looper.getMainLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android throws if window features are requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.page_list_d);
        
        activity = PageList_d.this;
        // Integer.parseInt fails with NumberFormatException on a non-numeric setting, ending
        // onCreate at this point.
        dialog_loading_waiting_page_list_d = Integer.parseInt(Const.getString(this, "dialog_loading_waiting"));
        
        // Called before the views are found, which is fine because it only touches settings,
        // dialogs and ads.
        launch__activity();


            image_bg_page_list_d = findViewById(R.id.image_bg_page_list_d);
            title_page_list_d = findViewById(R.id.title_page_list_d);
            desc_page_list_d = findViewById(R.id.desc_page_list_d);
            
            
            

                    String l_image_page_list_d = Const.getString(activity, "l_image_page_list_d");

                    String l_title_page_list_d = Const.getString(activity, "l_title_page_list_d");

                    String l_paragraph_page_list_d = Const.getString(activity, "l_paragraph_page_list_d");



                    // The image arrives asynchronously, so the title and paragraph may show before
                    // the background.
                    Picasso.get()
                            .load(l_image_page_list_d)
                            .into(image_bg_page_list_d);

                    title_page_list_d.setText(l_title_page_list_d);

                    desc_page_list_d.setText(l_paragraph_page_list_d);








        // Looked up locally because nothing else in the class needs this view.
        TextView button = findViewById(R.id.btn_page_list_d);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the earlier pages, this button starts the next screen immediately, with
                // no interstitial and no stored intent.
                Intent intent  = new Intent(activity, Rcy.class);

                    startActivity(intent);

            }
        });






    }


private  void launch__activity(){
            // When offline only the error dialog shows; the loading dialog, its hide and both ad
            // loads are skipped.
            if(!Const.isNetworkAvailable(activity)) {
                String failed_connect_internet = getResources().getString(R.string.failed_connect_internet);
                String no_internet_connection = getResources().getString(R.string.no_internet_connection);
                Const.showInternetErrorDialog(activity, failed_connect_internet, no_internet_connection);
            }
            else{
            mainProgressBar();

            AdsController.load_ads_interstitial(activity);
            AdsController.load_ads_banner(activity);
        }


}



    private void mainProgressBar() {


        // Only the exact string "true" shows the dialog, but the hide is always posted; for
        // example, a delay of 4000 hides it 4 seconds later.
        if (Const.getString(activity , "istrue" )
                .equals("true")) {
            Const.showDialogLoading(activity);
        }



        checkHandler.postDelayed(() -> Const.hideDialogLoading(activity) , dialog_loading_waiting_page_list_d);
    }
    
@Override
public void onBackPressed() {
    super.onBackPressed(); };
    
 @Override
    protected void onDestroy() {
        super.onDestroy();
        // No hide is left pending; a screen gone without finishing (rotation) takes its dialog.
        checkHandler.removeCallbacksAndMessages(null);
        if (!isFinishing()) Const.hideDialogLoading(activity);
        // Resets the shared flag to "false", so later screens skip their loading dialog unless it
        // is set to "true" again.
        Const.setString(activity, "istrue" , "false");
    }


   public void show_interstitial(){
       String networkStatus = Const.getString(activity, "network_status");
       // Values other than "max", "unity" and "off" do nothing; a null value throws
       // NullPointerException at the switch.
       switch (networkStatus) {

           case "max" :
               GoNextIntent.nextIntent = null;
               AdsController.show_ads_interstitial(activity);
               break;

           case "unity" :
               GoNextIntent.nextIntent = null;
               AdsController.show_ads_interstitial(activity);
               break;


           case "off" :
               // Starts whatever intent another screen left pending; this page's own button never
               // sets one.
               if (GoNextIntent.nextIntent != null) {
                   startActivity(GoNextIntent.nextIntent);
               }
               break;
       }


   }
}
