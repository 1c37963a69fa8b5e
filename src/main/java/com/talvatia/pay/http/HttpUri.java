/*
 * Each constant holds a relative path under the aggpay prefix, and toString returns that path, so
 * a constant can stand wherever its string form is concatenated or printed.
 */
package com.talvatia.pay.http;

/**
 * Paths of the aggregate pay server, appended to LMAppConfig's base url; value is the request
 * tag.
 */
public enum HttpUri {
    ALL_ORDER("aggpay/order"),
    ALL_PAY("aggpay/pay"),
    ALL_QUERY("aggpay/query"),
    QUERY_USER_CARD_LIST("aggpay/queryUserCardList"),
    QUERY_MORE_CARD_LIST("aggpay/queryMoreCardList"),
    ALL_QUICK_BIN("aggpay/quickBin"),
    ALL_QUICK_BIND("aggpay/quickBind"),
    ALL_QUICK_ORDER("aggpay/quickOrder"),
    ALL_QUICK_SMS("aggpay/quickSms"),
    QUERY_SIGN("aggpay/querySign"),
    QUERY_INSTALL_BIND("aggpay/installBind"),
    QUERY_MOREINSTALL_CARD_LIST("aggpay/queryMoreInstallCardList"),
    ALL_INSTAL_RATE("aggpay/installRate"),
    ALL_INSTAL_SMS("aggpay/installSms");

    /**
     * Relative path with no leading slash.
     */
    public final String value;

    HttpUri(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
