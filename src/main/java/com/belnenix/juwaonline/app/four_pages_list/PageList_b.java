/*
 * Shows a full-screen page filled from the "l_..._page_list_b" settings, with a button that stores
 * PageList_c as the pending next screen and asks AdsController for an interstitial. onCreate reads
 * the dialog delay and runs the network check, which may show the loading dialog and load ads. It
 * then binds the image, title and paragraph. A main-looper Handler hides the loading dialog after
 * the delay, and onDestroy drops that pending hide and resets the shared "istrue" flag.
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

public class PageList_b extends AppCompatActivity{


     /**
      * Milliseconds to wait before hiding the loading dialog, read from the shared
      * "dialog_loading_waiting" setting.
      */
     int dialog_loading_waiting_page_list_b;
        
        Activity activity;

        
    ImageView image_bg_page_list_b;
    TextView title_page_list_b;
    TextView desc_page_list_b;
    Handler checkHandler = new Handler(Looper.getMainLooper());
    TextView btn_page_list_b;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.page_list_b);
        
        activity = PageList_b.this;
        // A non-integer setting makes Integer.parseInt throw NumberFormatException, which aborts
        // onCreate.
        dialog_loading_waiting_page_list_b = Integer.parseInt(Const.getString(this, "dialog_loading_waiting"));
        
        launch__activity();


            image_bg_page_list_b = findViewById(R.id.image_bg_page_list_b);
            title_page_list_b = findViewById(R.id.title_page_list_b);
            desc_page_list_b = findViewById(R.id.desc_page_list_b);
            btn_page_list_b = findViewById(R.id.btn_page_list_b);
            
            
            

                    String l_image_page_list_b = Const.getString(activity, "l_image_page_list_b");

                    String l_title_page_list_b = Const.getString(activity, "l_title_page_list_b");

                    String l_paragraph_page_list_b = Const.getString(activity, "l_paragraph_page_list_b");



                    // Picasso loads the image asynchronously, so the title and text may appear
                    // before the background does.
                    Picasso.get()
                            .load(l_image_page_list_b)
                            .into(image_bg_page_list_b);

                    title_page_list_b.setText(l_title_page_list_b);

                    desc_page_list_b.setText(l_paragraph_page_list_b);








        btn_page_list_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only stores the intent in the static GoNextIntent.nextIntent shared by the page
                // screens; nothing here starts PageList_c.
                GoNextIntent.nextIntent = new Intent(activity, PageList_c.class);
                AdsController.show_ads_interstitial(activity);
                PageList_b.this.overridePendingTransition(R.anim.face_in, R.anim.face_out);
            }
        });






    }


private  void launch__activity(){
            // Without network the loading dialog and both ad loads are skipped, and only the error
            // dialog appears.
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


        // Shows the dialog only for the exact string "true" but always posts the hide; with a
        // delay of 2000 the hide runs 2 seconds later.
        if (Const.getString(activity , "istrue" )
                .equals("true")) {
            Const.showDialogLoading(activity);
        }



        checkHandler.postDelayed(() -> Const.hideDialogLoading(activity) , dialog_loading_waiting_page_list_b);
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
        // Resetting the shared flag means a later screen skips its loading dialog unless the flag
        // is set to "true" again.
        Const.setString(activity, "istrue" , "false");
    }

}
