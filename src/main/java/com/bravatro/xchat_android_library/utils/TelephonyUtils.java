/*
 * Device information reduced to simple values: the phone model straight from Build.MODEL, a
 * network type remapped from NetworkUtils, and a carrier code from the operator string.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.os.Build;

/**
 * 获取基础信息
 */
public class TelephonyUtils {
    /**
     * Class.toString gives "class " followed by the full class name.
     */
    public static final String TAG = TelephonyUtils.class.toString();

    // ////////////////////////////////////////////////////////////////////////
    // 手机型号相关
    // ////////////////////////////////////////////////////////////////////////

    /**
     * 获取手机型号
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }


    // ////////////////////////////////////////////////////////////////////////
    // Internet相关
    // ////////////////////////////////////////////////////////////////////////

    /**
     * 获取网络类型
     */
    public static int getNetworkType (Context context) {
        int networkType = NetworkUtils.getNetworkType(context);
        // A NetworkUtils type of 1 becomes 2, and every other value becomes 1.
        if (networkType == 1) {
            return 2;
        }
        return 1;
    }

    /**
     * 获取运营商
     */
    public static int getIspType (Context context) {
        String operatorType = NetworkUtils.getOperator(context);
        // The matches are exact and case-sensitive; any other operator string maps to 4.
        if (operatorType.equals("CMCC")) {
            return 1;
        } else if (operatorType.equals("UNICOM")) {
            return 2;
        } else if (operatorType.equals("CTL")) {
            return 3;
        }
        return 4;
    }
}
