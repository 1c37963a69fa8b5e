package com.talvatia.pay.http.model;

/**
 * Instalment rates of a card; the chosen rate goes into the instalment SMS request.
 */
public class AllInstalRateRes {

    public static class RateListBean {
        public String instal_num;
    }
}
