/*
 * Supplies payment SDK settings chosen by the environment that FUPayManager reports: a key string
 * and a base server address for DEV, UAT or PRO. A system property can override the address for
 * every environment. appSn is read from the device serial once, when the class loads; signKey
 * starts null and is not assigned here.
 */
package com.talvatia.pay;

import android.os.Build;

import com.talvatia.pay.sdk.FUPayManager;

public final class LMAppConfig {

    public static String appSn = Build.SERIAL;

    public static String getFyQuickCvn() {
        String RSAKEY = "";
        // UAT and PRO fall through to the same key and DEV gets its own; an environment outside
        // these cases leaves the empty string.
        switch (FUPayManager.getInstance().getPayEnvType()) {
            case DEV: // 开发环境
                RSAKEY = "MqkgoHFL5/eE4Pv5dsUDOrH1E8XL17fFBibZKMIE6lfyyaeo1U3XlOspMtfcBCJQ1Ckdqv0DCgmWxu/KMTRbOhILi9XwMayCQRmYMC4e7kRYQGWCobD5yjwr3ClzNTZGdz1TupuUr/K6pjzOjNRmCoN3eyOc1iVw088VK9QhS8U=";
                break;
            case UAT: // 测试环境aggapp-uat.fuioupay.com
            case PRO: // 生产环境
                RSAKEY = "c288K66vWKguKImNLBB9Hc2OADMmKBEUdZuLX6r6OtvHkrCYrXyu3TyPLgANRYdnnl3957UfyKSLbaY3Tj0L+M0O5d/scaMRdvQ3zWDbhle/H8pwshVppYTOBNPSfL7BqV1MQYhvdrXV7qtfnGiWk/PtUvWMT95M+MqXTS3eUeo=";
                break;
        }
        return RSAKEY;
    }

    public static String signKey = null;

    public static String getBaseSdkUrl() {
        // 所有支付类型都使用同一个地址
        FUPayManager.getInstance().getCurPayType().ordinal();
        // Every pay type gets the same address, so the result depends only on the environment or
        // the override property.
        return getAllBaseUrl();
    }

    public static String getAllBaseUrl() {
        // the setting pay.base.url (a system property) points every environment at that server
        if (System.getProperty("pay.base.url") != null) {
            return System.getProperty("pay.base.url");
        }
        // Stays empty, and is returned empty, if the environment matches none of the three cases.
        String url = "";
        switch (FUPayManager.getInstance().getPayEnvType()) {
            case DEV: // 开发环境
                url = "https://aggapp-test.fuioupay.com/";
                break;
            case UAT: // 测试环境
                url = "https://aggapp-uat.fuioupay.com/";
                break;
            case PRO: // 生产环境
                url = "https://aggapp.fuioupay.com/";
                break;
        }
        return url;
    }

}
