/*
 * Maps the SIM operator code reported by the platform's TelephonyManager to one of three fixed
 * type numbers, falling back to 0.
 */
package com.bravatro.hanhan.ui.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.tordarel.utils.BasicConfig;

/**
 * The SIM's mobile operator: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 other or none.
 */
public class OperatorUtils {

    private OperatorUtils() {
    }

    public static int getCellularOperatorType() {
        Context context = BasicConfig.INSTANCE.getAppContext();
        // No app context, no telephony service or no SIM operator string each returns 0 instead of
        // failing.
        if (context == null) return 0;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null) return 0;
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            // Every code not listed above returns 0, so unknown codes land in the same bucket as a
            // missing SIM.
            default:
                return 0;
        }
    }
}
