/*
 * Static helpers for screens: key/value storage through one shared PrefMa, a connectivity check,
 * and three dialogs built the same way. Each dialog has no title bar, a transparent window
 * background and cannot be cancelled, so only its own button or code closes it. The loading dialog
 * is kept in a static field so that hideDialogLoading can later close the one showDialogLoading
 * opened.
 */
package com.belnenix.juwaonline.app.preff;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.belnenix.juwaonline.app.R;

public class Const {


    /**
     * Created by the first storage call from that call's Context and reused afterwards; Contexts
     * passed to later calls are not used. Every storage helper checks and builds it the same way,
     * so any of them can be the first call.
     */
    private static PrefMa prefManager;

    public static void setString(Context ctx, String key, String value) {
        if(prefManager==null)prefManager=new PrefMa(ctx);
        prefManager.setString(key,value);
    }

    /**
     * Returns an empty string when the key was never stored, as PrefMa.getString does; getInt
     * likewise returns 0.
     */
    public static String getString(Context ctx,String key) {
        if(prefManager==null)prefManager=new PrefMa(ctx);
        return prefManager.getString(key);
    }

    public static void setInt(Context ctx, String key, int value) {
        if(prefManager==null)prefManager=new PrefMa(ctx);
        prefManager.setInt(key,value);
    }

    public static int getInt(Context ctx,String key) {
        if(prefManager==null)prefManager=new PrefMa(ctx);
        return prefManager.getInt(key);
    }

    /**
     * True only when an active network exists and reports itself connected. With no active
     * network, such as in airplane mode, getActiveNetworkInfo returns null and the result is
     * false. A true result says nothing about whether a given server can be reached.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }


    public static void showInternetErrorDialog(Context context, String title, String desc) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.internet_err);
        // A transparent window background lets the layout's own shape and corners show in place of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable: back presses and outside taps are ignored, so the OK button is the only
        // way to close it.
        dialog.setCancelable(false);

        ImageView image_no_internet = dialog.findViewById(R.id.image_no_internet);
        TextView tv_title_text = dialog.findViewById(R.id.title_text);
        TextView tv_desc_text = dialog.findViewById(R.id.title_desc);
        AppCompatButton btn_ok = dialog.findViewById(R.id.add_btn);

        image_no_internet.setImageResource(R.drawable.no_internet);
        tv_title_text.setText(title);
        tv_desc_text.setText(desc);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    public static void showDialogLangg(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ddialog_langg);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        AppCompatButton btn_ok = dialog.findViewById(R.id.btn_langg_ok);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Holds the most recent loading dialog; each showDialogLoading call replaces it, so
     * hideDialogLoading closes only the latest one.
     */
    private static Dialog dialog;
    public static void showDialogLoading(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

    }

    public static void hideDialogLoading(Context context) {
        // None is there to hide when no screen has shown one yet.
        if (dialog != null) dialog.dismiss();
    }

}
