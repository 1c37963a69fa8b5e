/*
 * Opens a private SharedPreferences file for the signed-in user, named from the current uid, so
 * uid 42 gives "user_42". The uid is looked up on every call, so after an account switch it
 * returns the new user's file.
 */
package com.bravatro.xchat_android_core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.auth.AuthModel;

public class UserSharedPreferenceUtil {
    private static final String KEY_USER_SP_NAME = "user_%d";

    public static SharedPreferences getUserSp(){
        return BasicConfig.INSTANCE.getAppContext().getSharedPreferences(String.format(KEY_USER_SP_NAME, AuthModel.get().getCurrentUid()), Context.MODE_PRIVATE);
    }
}
