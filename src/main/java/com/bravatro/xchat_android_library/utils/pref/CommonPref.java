/*
 * Lazily creates one shared wrapper around the private "common_pref" preferences file and reads
 * and writes int and boolean values through it. Writes use apply, so they return before reaching
 * disk.
 */
package com.bravatro.xchat_android_library.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide preferences kept in one SharedPreferences file.
 */
public class CommonPref {
    private static volatile CommonPref instance;
    private final SharedPreferences prefs;

    private CommonPref(Context context) {
        // The application context is kept, so the singleton holds no Activity; only the first
        // caller's context is ever used.
        prefs = context.getApplicationContext().getSharedPreferences("common_pref", Context.MODE_PRIVATE);
    }

    public static CommonPref instance(Context context) {
        if (instance == null) {
            synchronized (CommonPref.class) {
                if (instance == null) instance = new CommonPref(context);
            }
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
