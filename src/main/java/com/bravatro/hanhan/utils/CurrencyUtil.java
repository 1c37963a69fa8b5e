package com.bravatro.hanhan.utils;

/**
 * Names of the currencies gifts are paid in (5 is red diamonds, like PayModel.minusGold; the
 * others are gold).
 */
public class CurrencyUtil {

    public static final int CURRENCY_RED_DIAMOND = 5;

    private CurrencyUtil() {
    }

    public static String getCurrencyName(int currency) {
        return currency == CURRENCY_RED_DIAMOND ? "红钻" : "金币";
    }
}
