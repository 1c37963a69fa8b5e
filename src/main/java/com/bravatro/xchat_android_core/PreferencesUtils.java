/*
 * Writes first-run boolean flags into the private preferences_utils file; each setter stores one
 * key with apply, and no getter exists here.
 */
package com.bravatro.xchat_android_core;

import android.content.Context;

import com.tordarel.utils.BasicConfig;

/**
 * First-run flags kept in SharedPreferences.
 */
public class PreferencesUtils {
    private static void put(String key, boolean value) {
        BasicConfig.INSTANCE.getAppContext().getSharedPreferences("preferences_utils", Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }

    public static void setFristUser(boolean first) {
        put("frist_user", first);
    }

    public static void setFristQQ(boolean first) {
        put("frist_qq", first);
    }
}
