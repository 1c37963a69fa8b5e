package com.bravatro.xchat_android_core.user.bean;

import android.content.Context;

public class VersionsInfo {

    /** The app's label as the package manager reports it. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
