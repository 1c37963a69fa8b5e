package com.bravatro.xchat_android_library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.tordarel.utils.BasicConfig;

import java.util.UUID;

/**
 * Device identifiers: the per-install id kept by BasicConfig, and the IMEI where the system
 * still gives it (else "").
 */
public class DeviceUuidUtils {

    public static String getDeviceId(Context context) {
        return BasicConfig.INSTANCE.getUuid();
    }

    public static String getPopDeviceId(Context context) {
        return getDeviceId(context);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** A random id of 32 hex characters. */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A random non-negative id as a long. */
    public static long getLongUUID() {
        return UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }
}
