/*
 * Network queries built on ConnectivityManager and TelephonyManager. Every check goes through
 * getActiveNetwork, which returns null for a null context, a missing service or an exception, and
 * callers treat that as no network. getNetworkType reduces the active network to a small int code,
 * and getNetworkTypeName turns that code into a label. Operator, IP and VPN lookups catch their
 * own exceptions and fall back to "" or false.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Connectivity queries over ConnectivityManager. A null context counts as no network.
 */
public class NetworkUtils {

    public static NetworkInfo getActiveNetwork(Context context) {
        if (context == null) return null;
        // The application context avoids holding a short-lived context through the system service.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Failures of the query, such as a missing permission, count as no network.
        try {
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // && binds tighter than ||, so this is connected, or available while still connecting.
        return info != null && (info.isConnected() || info.isAvailable() && info.isConnectedOrConnecting());
    }

    /**
     * Alias of isNetworkAvailable, as are isAvailable and getNetworkConnectionStatus.
     */
    public static boolean isNetAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean getNetworkConnectionStatus(Context context) {
        return isNetworkAvailable(context);
    }

    /** Connected, not only connecting. */
    public static boolean isNetworkStrictlyAvailable(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    /** 1 Wi-Fi, 2 2G, 3 3G/4G, 5 none or unknown. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null) return 5;
        int type = info.getType();
        // WiMAX is reported as Wi-Fi (1).
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_WIMAX) return 1;
        // Any other non-mobile type, such as Ethernet, returns 5.
        if (type != ConnectivityManager.TYPE_MOBILE) return 5;
        // Mobile subtypes are grouped by generation. Subtypes not listed, including any newer
        // ones, fall to 5.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 3;
            default:
                return 5;
        }
    }

    public static String getNetworkTypeName(Context context) {
        switch (getNetworkType(context)) {
            case 1:
                return "WIFI";
            case 2:
                return "2G";
            case 3:
                return "3G/4G";
            default:
                // Code 5 covers both no network and an unmapped one, so availability decides the
                // label: a connected Ethernet link gives "UNKNOWN", and no connection gives
                // "NONE".
                return isNetworkAvailable(context) ? "UNKNOWN" : "NONE";
        }
    }

    /** "CMCC", "UNICOM", "CTL" from the SIM operator code, else "". */
    public static String getOperator(Context context) {
        String op = "";
        try {
            // A null context throws here, which is caught, so op stays "".
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            op = tm == null ? "" : tm.getSimOperator();
        } catch (Exception ignored) {
        }
        // getSimOperator can return null, which would throw in the string switch.
        if (op == null) return "";
        switch (op) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "UNICOM";
            case "46003":
            case "46005":
            case "46011":
                return "CTL";
            default:
                return "";
        }
    }

    /** The first non-loopback IPv4 address of the device, or "" without one. */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and addresses are checked in enumeration order, and the first match wins.
            // A null enumeration makes Collections.list throw, which is caught and returns "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A 4-byte raw address means IPv4; 16-byte IPv6 addresses are skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** True while a VPN interface (tun/ppp) is up. */
    public static boolean isOpenVpn() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = ni.getName();
                // Only interfaces that are up count, matched by name prefix.
                if (ni.isUp() && (name.startsWith("tun") || name.startsWith("ppp"))) return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
