/*
 * Reads the active network from ConnectivityManager and classifies it. isNetworkAvailable gives a
 * yes or no answer, while getNetworkType goes through getActiveNetwork, which logs lookup
 * exceptions and returns null, and maps the result to a small integer code.
 */
package com.tordarel.downloader.download.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.tordarel.log.L;

public class DownloadNetworkUtils {
    // CTWAP的PreferredApn
    public static final Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    public static byte curNetworkType = 0;

    public enum NetworkSpeedMode {
        LOW,
        NORMAL,
        HIGH,
        UNKNOWN
    }

    /**
     * Check if network is available.
     *
     * @return True if network is available, false otherwise.
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context and a missing active network both count as unavailable.
        if (context == null) return false;

        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }

        // && binds tighter than ||, so this reads isConnected() or (isAvailable() and
        // isConnectedOrConnecting()).
        return info.isConnected() || info.isAvailable() && info.isConnectedOrConnecting();
    }

    public static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        // On failure the exception is logged and null is returned, which getNetworkType treats
        // like having no network.
        try {
            info = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            L.e("DownloadNetworkUtils", "error on getActiveNetworkInfo " + e.toString());
        }
        return info;
    }

    /**
     * Returns 1 for Wi-Fi or WiMAX, 3 for the listed 3G and LTE mobile subtypes, 2 for the listed
     * 2G subtypes and 5 otherwise, including no active network or an unlisted mobile subtype; e.g.
     * an EDGE connection gives 2.
     */
    public static int getNetworkType(Context context) {
        // 5 stays the result for any type other than Wi-Fi, WiMAX or mobile, since only those
        // branches assign a new value.
        int netType = 5;
        NetworkInfo info = getActiveNetwork(context);
        if (info != null) {
            int nType = info.getType();
            if (nType == ConnectivityManager.TYPE_WIFI
                    || nType == ConnectivityManager.TYPE_WIMAX) {
                netType = 1;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = info.getSubtype();
                if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS//联通3G
                        || nSubType == TelephonyManager.NETWORK_TYPE_EHRPD
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0//电信3G
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_A//电信3G
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_B
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSPA
                        || nSubType == 15  // HSPAP
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSUPA
                        || nSubType == TelephonyManager.NETWORK_TYPE_LTE
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSPAP) {
                    netType = 3;
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS//联通2G
                        || nSubType == TelephonyManager.NETWORK_TYPE_1xRTT
                        || nSubType == TelephonyManager.NETWORK_TYPE_CDMA//电信2G
                        || nSubType == TelephonyManager.NETWORK_TYPE_EDGE//移动2G
                        || nSubType == TelephonyManager.NETWORK_TYPE_IDEN) {
                    netType = 2;
                } else {
                    netType = 5;
                }
            }
        }
        return netType;
    }

}
