/*
 * Splash screen that downloads the shared JSON configuration, copies page texts and ad settings
 * into Const.setString keys, and starts the ad library that network_status names. onCreate starts
 * the request when online. After 5000 ms it reveals the enter button and sets istrue to true,
 * which the loading dialog check in Social and Rcy reads. The enter button checks the network
 * again, opens Social and finishes this screen. Values written here, such as network_status and
 * dialog_loading_waiting, are the ones the later screens read back through Const.getString.
 */
package com.belnenix.juwaonline.app.dash_ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.belnenix.juwaonline.app.Dataapp;
import com.belnenix.juwaonline.app.R;
import com.belnenix.juwaonline.app.myads.max.Applovin_Initialization;
import com.belnenix.juwaonline.app.myads.unity.Initial_UnityAds;
import com.belnenix.juwaonline.app.mytools.Mod_3Pages;
import com.belnenix.juwaonline.app.preff.Const;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Spp extends AppCompatActivity {
    Activity activity;

    TextView btn_enter;
    /**
     * Same address Rcy uses; this screen reads its pages_and_ads array.
     */
    String url_json_3pages_and_ads = Dataapp.json_data;
    ArrayList<Mod_3Pages> arrayList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.spp);
        activity=this;

        if (Const.isNetworkAvailable(this)) {
            // retrieve only starts the request and returns null, so arrayList does not hold
            // fetched data; the results arrive as Const.setString writes in onResponse.
            arrayList = new json_3pages_and_ads().retrieve();
        } else {
            String failed_connect_internet = getResources().getString(R.string.failed_connect_internet);
            String no_Internet_Connection = getResources().getString(R.string.no_internet_connection);
            Const.showInternetErrorDialog(activity, failed_connect_internet, no_Internet_Connection);
        }
        btn_enter                   =findViewById(R.id.btn_enter);

        Intent i = new Intent(this, Social.class);

        // After this delay the button becomes visible and istrue is set to true, so the next
        // screen's launch__activity shows the loading dialog.
        int SPLASH_TIME_OUT = 5000;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                btn_enter.setVisibility(View.VISIBLE);
                Const.setString(activity, "istrue","true");

            }
        }, SPLASH_TIME_OUT);

        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked again at tap time because it may have dropped during the
                // splash; offline, the tap only shows the error dialog and the screen stays.
                if (Const.isNetworkAvailable(activity)) {
                    startActivity(i);
                    // finish removes the splash, so Back from Social does not return here.
                    finish();
                }else {
                    String failed_connect_internet = getResources().getString(R.string.failed_connect_internet);
                    String no_Internet_Connection = getResources().getString(R.string.no_internet_connection);
                    Const.showInternetErrorDialog(activity, failed_connect_internet, no_Internet_Connection);
                }

            }
        });

    }

    class json_3pages_and_ads {
        /**
         * Fires one asynchronous GET; all stored values and ad setup come from the callbacks.
         */
        ArrayList<Mod_3Pages> retrieve() {
            AndroidNetworking.get(url_json_3pages_and_ads)
                    .setPriority(Priority.HIGH)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject parent = new JSONObject(String.valueOf(response));
                        // Every entry writes the same keys, so with two entries the second one's
                        // values are what stays stored; ad initialization also runs once per
                        // entry.
                        JSONArray jsonArray = parent.getJSONArray("pages_and_ads");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            // get page texts and images and save them into shared
                            String s_title_page_a       = jsonObject.getString("title_page_a");
                            // A missing key makes getString throw JSONException; the catch ends
                            // the loop, and keys written before that point keep their new values.
                            String s_image_page_a       = jsonObject.getString("image_page_a");
                            String s_paragraph_page_a   = jsonObject.getString("paragraph_page_a");
                            String s_title_page_b       = jsonObject.getString("title_page_b");
                            String s_image_page_b       = jsonObject.getString("image_page_b");
                            String s_paragraph_page_b   = jsonObject.getString("paragraph_page_b");
                            String s_title_page_c       = jsonObject.getString("title_page_c");
                            String s_image_page_c       = jsonObject.getString("image_page_c");
                            String s_paragraph_page_c   = jsonObject.getString("paragraph_page_c");


                            Const.setString(activity,"s_title_page_a",s_title_page_a);
                            Const.setString(activity,"s_image_page_a",s_image_page_a);
                            Const.setString(activity,"s_paragraph_page_a",s_paragraph_page_a);

                            Const.setString(activity,"s_title_page_b",s_title_page_b);
                            Const.setString(activity,"s_image_page_b",s_image_page_b);
                            Const.setString(activity,"s_paragraph_page_b",s_paragraph_page_b);

                            Const.setString(activity,"s_title_page_c",s_title_page_c);
                            Const.setString(activity,"s_image_page_c",s_image_page_c);
                            Const.setString(activity,"s_paragraph_page_c",s_paragraph_page_c);



                            // ----------------------------------------------------------------------
                            // get ads details and save it into shared

                            String network_status       = jsonObject.getString("network_status");
                            String Unity_id                 = jsonObject.getString("Unity_id");
                            String Unity_test               = jsonObject.getString("Unity_test");
                            String Unity_banner_Placement        = jsonObject.getString("Unity_banner_Placement");
                            String Unity_interstitial_Placement = jsonObject.getString("Unity_interstitial_Placement");

                            String max_test             = jsonObject.getString("max_test");
                            String max_gaid_device_id   = jsonObject.getString("max_gaid_device_id");

                            String max_banner       = jsonObject.getString("max_banner");
                            String max_inter        = jsonObject.getString("max_inter");


                            // Some keys are renamed on the way in: Unity_id is stored as
                            // unityGameID, Unity_test as test_mode, max_test as max_test_ads,
                            // max_banner as unit_max_banner and max_inter as
                            // unit_max_interstitial; readers must use the stored names.
                            Const.setString(activity,"network_status",network_status);
                            Const.setString(activity,"unityGameID",Unity_id);
                            Const.setString(activity,"test_mode",    Unity_test);
                            Const.setString(activity,"Unity_banner_Placement",Unity_banner_Placement);
                            Const.setString(activity,"Unity_interstitial_Placement",Unity_interstitial_Placement);

                            Const.setString(activity,"max_test_ads",max_test);
                            Const.setString(activity,"max_gaid_device_id",max_gaid_device_id);
                            Const.setString(activity,"unit_max_banner",max_banner);
                            Const.setString(activity,"unit_max_interstitial",max_inter);

                            // Stored as text; Social and Rcy parse it with Integer.parseInt as a
                            // delay in milliseconds, so 3000 keeps their loading dialog up for
                            // three seconds.
                            String dialog_loading_waiting   = jsonObject.getString("dialog_loading_waiting");
                            Const.setString(activity,"dialog_loading_waiting",dialog_loading_waiting);


                            // ----------------------------------------------------------------------

                            switch(Const.getString(activity,"network_status")) {

                                // The switch reads network_status back from the value just
                                // written; unity and max start their ad library, while off and any
                                // other value start none.
                                case "unity":
                                    // Initialization errors are caught and printed, so the rest of
                                    // the entries are still parsed.
                                    try {
                                        Initial_UnityAds.init_UnityAds(activity);
                                    } catch (Exception e) {e.printStackTrace();}
                                    break;

                                case "max":
                                    try {
                                        Applovin_Initialization.Init(activity);
                                    } catch (Exception e) {e.printStackTrace();}
                                    break;

                                case "off":
                                    break;
                            }
                            
                        }
                    } catch (JSONException e) {
                        // A parse error is shown as a long toast, and the request is not retried.
                        Toast.makeText(activity, "jError" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    // On a network failure nothing is stored and no ad library is started; only
                    // the toast appears.
                    Toast.makeText(activity, "Guide ANError" + anError.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
            // null is returned before the response arrives, whatever the request's outcome.
            return null;
        }

    }
}
