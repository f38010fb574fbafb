/*
 * Shows a full-screen page whose image, title and paragraph come from the "l_..._page_list_c"
 * settings. Its button stores PageList_d in the shared GoNextIntent.nextIntent and requests an
 * interstitial. onCreate prepares the window, parses the dialog delay and runs the network check,
 * which may open the loading dialog and load ads, before binding the views. The loading dialog
 * depends on the shared "istrue" flag and is hidden by a delayed post on a main-looper Handler.
 * onDestroy cancels that post and resets the flag. show_interstitial either hands off to the ad
 * network or starts the stored intent directly.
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

public class PageList_c extends AppCompatActivity{


     /**
      * Hide delay for the loading dialog in milliseconds, taken from the "dialog_loading_waiting"
      * setting.
      */
     int dialog_loading_waiting_page_list_c;
        
        Activity activity;

        
    ImageView image_bg_page_list_c;
    TextView title_page_list_c;
    TextView desc_page_list_c;
    /**
     * Runs the delayed hide on the UI thread; removeCallbacksAndMessages(null) in onDestroy drops
     * every pending post.
     */
    Handler checkHandler = new Handler(Looper.getMainLooper());
    TextView btn_page_list_c;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView because Android forbids requesting features
        // after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.page_list_c);
        
        activity = PageList_c.this;
        // Throws NumberFormatException for a non-numeric setting, so onCreate needs a whole number
        // stored here.
        dialog_loading_waiting_page_list_c = Integer.parseInt(Const.getString(this, "dialog_loading_waiting"));
        
        launch__activity();


            image_bg_page_list_c = findViewById(R.id.image_bg_page_list_c);
            title_page_list_c = findViewById(R.id.title_page_list_c);
            desc_page_list_c = findViewById(R.id.desc_page_list_c);
            btn_page_list_c = findViewById(R.id.btn_page_list_c);
            
            
            

                    String l_image_page_list_c = Const.getString(activity, "l_image_page_list_c");

                    String l_title_page_list_c = Const.getString(activity, "l_title_page_list_c");

                    String l_paragraph_page_list_c = Const.getString(activity, "l_paragraph_page_list_c");



                    Picasso.get()
                            .load(l_image_page_list_c)
                            .into(image_bg_page_list_c);

                    title_page_list_c.setText(l_title_page_list_c);

                    desc_page_list_c.setText(l_paragraph_page_list_c);








        btn_page_list_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is parked in the static field rather than started;
                // show_interstitial's "off" branch is what starts it.
                GoNextIntent.nextIntent = new Intent(activity, PageList_d.class);
                AdsController.show_ads_interstitial(activity);
                PageList_c.this.overridePendingTransition(R.anim.face_in, R.anim.face_out);
            }
        });






    }


private  void launch__activity(){
            // An offline start shows only the error dialog and skips the loading dialog, its hide
            // and both ad loads; the page text is still set afterwards.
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


        // Compares against the literal "true", so any other stored value skips the dialog, though
        // the hide is still posted; for example, a delay of 1500 fires 1.5 seconds later.
        if (Const.getString(activity , "istrue" )
                .equals("true")) {
            Const.showDialogLoading(activity);
        }



        checkHandler.postDelayed(() -> Const.hideDialogLoading(activity) , dialog_loading_waiting_page_list_c);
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
        // Writes "false" to the shared flag, so following screens skip the loading dialog unless
        // it is set to "true" again.
        Const.setString(activity, "istrue" , "false");
    }


   public void show_interstitial(){
       String networkStatus = Const.getString(activity, "network_status");
       // Only "max", "unity" and "off" act; other values fall through silently, and a null value
       // throws NullPointerException at the switch.
       switch (networkStatus) {

           case "max" :
               // Clearing the pending intent before the ad means a later "off" call has nothing
               // stale to start.
               GoNextIntent.nextIntent = null;
               AdsController.show_ads_interstitial(activity);
               break;

           case "unity" :
               GoNextIntent.nextIntent = null;
               AdsController.show_ads_interstitial(activity);
               break;


           case "off" :
               // Starts the screen queued by the button click, if one is still pending.
               if (GoNextIntent.nextIntent != null) {
                   startActivity(GoNextIntent.nextIntent);
               }
               break;
       }


   }
}
