/*
 * Reads the app's own version name from PackageManager, turning both a null name and a missing
 * package into an empty string so callers never get null.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {

    /** The app's version name, or "" when unknown. */
    public static String getLocalName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
