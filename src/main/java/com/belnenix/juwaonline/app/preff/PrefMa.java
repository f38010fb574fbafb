/*
 * Wraps one private SharedPreferences file with typed setters and getters. Each getter returns a
 * fixed default when the key is absent: 0 for ints, an empty string for strings and true for
 * booleans.
 */
package com.belnenix.juwaonline.app.preff;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefMa {

    /**
     * Name of the preferences file; changing it leaves earlier saved values behind in the old
     * file.
     */
    private static final String PREF_NAME = "db_data_list";
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;

    public PrefMa(Context activity) {
        // One editor is kept and reused for every write.
        pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void setBoolean(String valueName, Boolean value) {
        // commit writes synchronously on the calling thread. setCount uses apply instead, which
        // returns at once and writes in the background.
        editor.putBoolean(valueName, value);
        editor.commit();
    }

    public void setInt(String valueName, int value) {
        editor.putInt(valueName, value);
        editor.commit();
    }

    public int getInt(String valueName) {
        if (pref.contains(valueName)) {
            return pref.getInt(valueName, 0);
        } else
            return 0;
    }

    /**
     * An absent key reads as true, not false.
     */
    public boolean getBoolean(String valueName) {
        return pref.getBoolean(valueName, true);
    }

    public void remove(String valueName) {
        if (pref.contains(valueName)) {
            editor.remove(valueName);
            editor.commit();

        }

    }

    public void setString(String valueName, String value) {
        editor.putString(valueName, value);
        editor.commit();
    }

    public String getString(String valueName) {

        if (pref.contains(valueName)) {
            return pref.getString(valueName, null);
        } else
            return "";
    }

    public void setCount(String valueName, int value) {
        editor.putInt(valueName, value);
        editor.apply();
    }

    public int getCount(String valueName) {
        if (pref.contains(valueName)) {
            return pref.getInt(valueName, 0);
        } else {
            return 0;
        }
    }
}
