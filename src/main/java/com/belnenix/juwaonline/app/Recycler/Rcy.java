/*
 * Shows a vertical list of entries fetched as JSON from Dataapp.json_data and opens a four-page
 * detail screen for a tapped entry. onCreate first runs launch__activity, which loads ads and may
 * show a loading dialog that a delayed task later hides. It then starts the download, whose
 * callback fills the list the adapter is built on. A tap copies the entry's twelve page fields
 * into Const.setString keys and, a second later, stores the next screen in GoNextIntent.nextIntent
 * before asking AdsController for an interstitial. The istrue flag, set to true by Spp, decides
 * whether the loading dialog appears, and onDestroy writes it back to false.
 */
package com.belnenix.juwaonline.app.Recycler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.belnenix.juwaonline.app.Dataapp;
import com.belnenix.juwaonline.app.R;
import com.belnenix.juwaonline.app.four_pages_list.PageList_a;
import com.belnenix.juwaonline.app.myads.AdsController;
import com.belnenix.juwaonline.app.myads.GoNextIntent;
import com.belnenix.juwaonline.app.mytools.AdapLi;
import com.belnenix.juwaonline.app.mytools.Mod;
import com.belnenix.juwaonline.app.preff.Const;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Rcy extends AppCompatActivity {

    /**
     * Backs the adapter; onCreate replaces it with the list that retrieve returns, so a tap
     * position indexes that list.
     */
    ArrayList<Mod> modArrayList = new ArrayList<>();
    AdapLi adapter;
    Activity activity;
    ProgressBar mProgBar,progressBar;
    RecyclerView recyclerView;
    /**
     * Delay in milliseconds before the loading dialog is hidden, parsed from the
     * dialog_loading_waiting text that Spp stores from the JSON.
     */
    int s_dialog_loading_waiting;
    /**
     * Main-thread handler that holds the pending dialog-hide task, so onDestroy can cancel it.
     */
    Handler checkHandler = new Handler(Looper.getMainLooper());
    /**
     * Same JSON address that Spp reads; this screen uses only its play_list array.
     */
    String url_json_play_list = Dataapp.json_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.rcy);
        activity=this;
        // Must be parsed before launch__activity, which posts the hide task with this delay;
        // Integer.parseInt throws NumberFormatException if the stored text is not a whole number.
        s_dialog_loading_waiting       = Integer.parseInt(Const.getString(this, "dialog_loading_waiting"));
        launch__activity();
        recyclerView = findViewById(R.id.recyclerview_list);
        progressBar = findViewById(R.id.idPB);
        if (Const.isNetworkAvailable(activity)) {
            // retrieve returns at once with an empty list that its response callback fills later;
            // offline, the field keeps its empty list and only the error dialog shows.
            modArrayList= new myjson_play_list().retrieve();    
        } else {
            String failed_connect_internet = getResources().getString(R.string.failed_connect_internet);
            String no_Internet_Connection = getResources().getString(R.string.no_internet_connection);
            Const.showInternetErrorDialog(activity, failed_connect_internet, no_Internet_Connection);
        }
        adapter = new AdapLi(modArrayList,activity);
        // reverseLayout is true, so position 0 sits at the bottom; with the reversed fill in
        // retrieve, JSON entries [a,b,c] become list [c,b,a] and display with a on top and c at
        // the bottom.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // po is the adapter position and indexes modArrayList, the list passed to the adapter
        // above.
        adapter.setRecyclerClickListener(new AdapLi.RecyclerClickListener() {
            @Override
            public void onClick(final int po) {
                // get the selected item
                Mod dataModel= modArrayList.get(po);

                // Each of pages a to d gets an image, title and paragraph under l_ keys, written
                // before the delayed step so they are stored by the time the next screen is
                // requested.
                Const.setString(activity,"l_image_page_list_a",dataModel.getBg_image_page_list_a());
                Const.setString(activity,"l_title_page_list_a",dataModel.getTv_title_page_list_a());
                Const.setString(activity,"l_paragraph_page_list_a",dataModel.getTv_paragraph_page_list_a());

                Const.setString(activity,"l_image_page_list_b",dataModel.getBg_image_page_list_b());
                Const.setString(activity,"l_title_page_list_b",dataModel.getTv_title_page_list_b());
                Const.setString(activity,"l_paragraph_page_list_b",dataModel.getTv_paragraph_page_list_b());

                Const.setString(activity,"l_image_page_list_c",dataModel.getBg_image_page_list_c());
                Const.setString(activity,"l_title_page_list_c",dataModel.getTv_title_page_list_c());
                Const.setString(activity,"l_paragraph_page_list_c",dataModel.getTv_paragraph_page_list_c());

                Const.setString(activity,"l_image_page_list_d",dataModel.getBg_image_page_list_d());
                Const.setString(activity,"l_title_page_list_d",dataModel.getTv_title_page_list_d());
                Const.setString(activity,"l_paragraph_page_list_d",dataModel.getTv_paragraph_page_list_d());

                // set delay
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // After 1000 ms the target screen goes into the shared static
                    // GoNextIntent.nextIntent before the interstitial call; show_interstitial
                    // below starts that same field directly when network_status is off.
                    GoNextIntent.nextIntent             = new Intent(activity, PageList_a.class);
                    AdsController.show_ads_interstitial(activity);
                    overridePendingTransition(R.anim.face_in, R.anim.face_out);
                }, 1000);
            }
        });
    }

    /**
     * Runs only the ad and dialog steps when online: the dialog shows if istrue is true,
     * interstitial and banner ads load, and the hide runs after s_dialog_loading_waiting ms, so a
     * stored 3000 keeps the dialog for three seconds; offline, only the error dialog appears.
     */
    private void launch__activity() {
        if (Const.isNetworkAvailable(activity)) {
            // istrue reads true from Spp's splash timer until the onDestroy of Social or of this
            // screen writes false.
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

    /**
     * super.onBackPressed runs first and finishes the screen; show_interstitial then picks what
     * follows from network_status.
     */
    public void onBackPressed() {
        super.onBackPressed();
        show_interstitial();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No hide is left pending; a screen gone without finishing (rotation) takes its dialog.
        checkHandler.removeCallbacksAndMessages(null);
        if (!isFinishing()) Const.hideDialogLoading(activity);
        // Writing false here stops later screens from showing the loading dialog when they launch.
        Const.setString(Rcy.this, "istrue","false");
    }

    /**
     * off starts whatever screen was last stored in GoNextIntent.nextIntent, by this class or by
     * Social, if any; max and unity clear that field before showing the interstitial; any other
     * value does nothing.
     */
    public void show_interstitial(){
        switch( Const.getString(activity, "network_status")) {
            case "off":
                if (GoNextIntent.nextIntent != null) {
                    startActivity(GoNextIntent.nextIntent);
                }
                break;
            case "max":
                GoNextIntent.nextIntent=null;
                AdsController.show_ads_interstitial(activity);
                break;
            case "unity":
                GoNextIntent.nextIntent=null;
                AdsController.show_ads_interstitial(activity);
                break;
        }
    }
    // get json object . class myjson then function retrieve
    class myjson_play_list {
        /**
         * Starts one asynchronous GET and returns its list right away, still empty; onResponse
         * runs later and adds one Mod for each play_list entry.
         */
        ArrayList<Mod> retrieve() {
            ArrayList<Mod> modArrayList1 = new ArrayList<>();
            AndroidNetworking.get(url_json_play_list)
                    .setPriority(Priority.HIGH)
                    .build().getAsJSONObject(new JSONObjectRequestListener() {

                        @Override
                        public void onResponse(JSONObject response) {
                            // The spinner is hidden and the list shown on every successful
                            // response, before parsing, so a JSONException still leaves the list
                            // visible.
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            try {
                                JSONObject parent = new JSONObject(String.valueOf(response));
                                JSONArray jsonArray = parent.getJSONArray("play_list");
                                // Walks from the last index down to 0, so list position 0 holds
                                // the last JSON entry; see the layout manager in onCreate for how
                                // this displays.
                                for (int i = jsonArray.length()-1; i > -1; i--) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    // getString throws JSONException when a key is missing; the
                                    // catch below then ends the loop and keeps the entries already
                                    // added before the bad one.
                                    String title_list        = jsonObject1.getString("title_list");
                                    String desc_title        = jsonObject1.getString("desc_title");
                                    String bg_img_list       = jsonObject1.getString("bg_img_list");
                                    String list_icon         = jsonObject1.getString("list_icon");

                                    String image_page_list_a     = jsonObject1.getString("image_page_list_a");
                                    String title_page_list_a     = jsonObject1.getString("title_page_list_a");
                                    String paragraph_page_list_a = jsonObject1.getString("paragraph_page_list_a");

                                    String image_page_list_b     = jsonObject1.getString("image_page_list_b");
                                    String title_page_list_b     = jsonObject1.getString("title_page_list_b");
                                    String paragraph_page_list_b = jsonObject1.getString("paragraph_page_list_b");

                                    String image_page_list_c     = jsonObject1.getString("image_page_list_c");
                                    String title_page_list_c     = jsonObject1.getString("title_page_list_c");
                                    String paragraph_page_list_c = jsonObject1.getString("paragraph_page_list_c");

                                    String image_page_list_d     = jsonObject1.getString("image_page_list_d");
                                    String title_page_list_d     = jsonObject1.getString("title_page_list_d");
                                    String paragraph_page_list_d = jsonObject1.getString("paragraph_page_list_d");

                                    Mod dataModel = new Mod(
                                            title_list,
                                            desc_title,
                                            bg_img_list,
                                            list_icon,

                                            image_page_list_a,
                                            title_page_list_a,
                                            paragraph_page_list_a,

                                            image_page_list_b,
                                            title_page_list_b,
                                            paragraph_page_list_b,

                                            image_page_list_c,
                                            title_page_list_c,
                                            paragraph_page_list_c,

                                            image_page_list_d,
                                            title_page_list_d,
                                            paragraph_page_list_d
                                    );
                                    modArrayList1.add(dataModel);
                                }
                            } catch (JSONException e) {

                                // A parse failure is only reported as a long toast with the
                                // exception message.
                                Toast.makeText(activity, "jError" + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                        @Override
                        public void onError(ANError anError) {
                            // On a network or HTTP failure the list stays empty and the spinner
                            // stays visible; the toast carries the library's error message.
                            Toast.makeText(activity, "Guide ANError" + anError.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
            return modArrayList1;
        }
    }

}
