/*
 * Shows a full-screen page whose background image, title and paragraph come from stored string
 * settings, with a button that sets PageList_b as the pending next screen and asks AdsController
 * for an interstitial. onCreate sets up the window and reads the dialog delay. It then runs the
 * network check, which may start the loading dialog and ad loading, and fills the views. The
 * loading dialog appears only when the shared "istrue" setting is "true". A main-looper Handler
 * hides it after the delay, and onDestroy cancels that hide and resets the flag. The static
 * GoNextIntent.nextIntent is shared with the other page screens and is what show_interstitial
 * reads.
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
import com.belnenix.juwaonline.app.myads.AdsController;
import com.belnenix.juwaonline.app.myads.GoNextIntent;
import com.belnenix.juwaonline.app.preff.Const;
import com.squareup.picasso.Picasso;

public class PageList_a extends AppCompatActivity{


     /**
      * Delay in milliseconds before the loading dialog is hidden; onCreate parses it from the
      * "dialog_loading_waiting" setting.
      */
     int dialog_loading_waiting_page_list_a;
        
        Activity activity;

        
    ImageView image_bg_page_list_a;
    TextView title_page_list_a;
    TextView desc_page_list_a;
    /**
     * Bound to the main looper so the delayed hide runs on the UI thread; onDestroy clears every
     * message it holds.
     */
    Handler checkHandler = new Handler(Looper.getMainLooper());
    TextView btn_page_list_a;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes have to come before setContentView, since Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.page_list_a);
        
        activity = PageList_a.this;
        // Integer.parseInt throws NumberFormatException if the setting is not a plain integer,
        // which stops onCreate here.
        dialog_loading_waiting_page_list_a = Integer.parseInt(Const.getString(this, "dialog_loading_waiting"));
        
        // Runs before the views are looked up, which works because launch__activity and
        // mainProgressBar touch only settings, dialogs and ads.
        launch__activity();


            image_bg_page_list_a = findViewById(R.id.image_bg_page_list_a);
            title_page_list_a = findViewById(R.id.title_page_list_a);
            desc_page_list_a = findViewById(R.id.desc_page_list_a);
            btn_page_list_a = findViewById(R.id.btn_page_list_a);
            
            
            

                    String l_image_page_list_a = Const.getString(activity, "l_image_page_list_a");

                    String l_title_page_list_a = Const.getString(activity, "l_title_page_list_a");

                    String l_paragraph_page_list_a = Const.getString(activity, "l_paragraph_page_list_a");



                    Picasso.get()
                            .load(l_image_page_list_a)
                            .into(image_bg_page_list_a);

                    title_page_list_a.setText(l_title_page_list_a);

                    desc_page_list_a.setText(l_paragraph_page_list_a);








        btn_page_list_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen is not started here; the intent is only stored in the shared
                // static field, which show_interstitial's "off" branch starts.
                GoNextIntent.nextIntent = new Intent(activity, PageList_b.class);
                AdsController.show_ads_interstitial(activity);
                PageList_a.this.overridePendingTransition(R.anim.face_in, R.anim.face_out);
            }
        });






    }


private  void launch__activity(){
            // With no network only the error dialog is shown: there is no loading dialog, no
            // delayed hide and no ad loading, but the page content below is still filled in.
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


        // The dialog is shown only when the flag equals "true", but the hide is scheduled either
        // way; for example, a setting of "3000" hides it 3000 ms later.
        if (Const.getString(activity , "istrue" )
                .equals("true")) {
            Const.showDialogLoading(activity);
        }



        checkHandler.postDelayed(() -> Const.hideDialogLoading(activity) , dialog_loading_waiting_page_list_a);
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
        // Clears the shared flag, so the next screen that reads it skips its loading dialog unless
        // something sets it back to "true".
        Const.setString(activity, "istrue" , "false");
    }


   public void show_interstitial(){
       String networkStatus = Const.getString(activity, "network_status");
       // Any value other than the three cases does nothing; a null value would throw
       // NullPointerException at the switch.
       switch (networkStatus) {

           case "max" :
               // The ad branches clear the pending intent before showing the ad, so a later "off"
               // call finds nothing to start.
               GoNextIntent.nextIntent = null;
               AdsController.show_ads_interstitial(activity);
               break;

           case "unity" :
               GoNextIntent.nextIntent = null;
               AdsController.show_ads_interstitial(activity);
               break;


           case "off" :
               if (GoNextIntent.nextIntent != null) {
                   startActivity(GoNextIntent.nextIntent);
               }
               break;
       }


   }
}
