/*
 * Small app-wide helpers: the distribution channel from BasicConfig, the installed version code
 * from PackageManager, and two alert effects. The alerts are a vibration and the default
 * notification sound, both reached through BasicConfig's application context.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import com.tordarel.utils.BasicConfig;

public class AppUtils {
    public static String getChannelID(){
        String channel = BasicConfig.INSTANCE.getChannel();
        // A null or empty configured channel falls back to "official".
        if (TextUtils.isEmpty(channel)) {
            channel = "official";
        }
        return channel;
    }

    public static int getVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            // If the lookup of the app's own package fails, the trace is printed and the method
            // returns 0.
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 采用 震动
     */
    public static void vibrator() {
        Vibrator vibrator = (Vibrator) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // The argument is in milliseconds, so this vibrates for one second.
            vibrator.vibrate(1000); // 震动设置
        }
    }

    /**
     * 采用 声音
     */
    public static void ringtone(){
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(BasicConfig.INSTANCE.getAppContext().getApplicationContext(), notification);
        // getRingtone may return null, hence the guard before play.
        if (r != null) r.play();
    }
}
