/*
 * Masks characters in the INVISIBLE_CHARS set, newline included. getPrintableString replaces each
 * such character with "□" through the NOT_VISIBLE_CHARS character class, so "a\nb" becomes "a□b".
 * Null or empty input returns "".
 */
package com.bravatro.xchat_android_library.utils;

import android.text.TextUtils;

public class RegexUtil {
    /**
     * 不可评读字符 Unicodes
     */
    public static String INVISIBLE_CHARS = "\\u2063\\u3000\u200A-\u206F\u0600-\u06ff\uFB50-\uFDFF\n";
    public static String VISIBLE_CHARS = "^[" + INVISIBLE_CHARS + "]";
    public static String NOT_VISIBLE_CHARS = "[" + INVISIBLE_CHARS + "]";


    public static String getNotPrintableStringReg() {
        String reg = "";
        if (!TextUtils.isEmpty(NOT_VISIBLE_CHARS)) {
            reg = NOT_VISIBLE_CHARS;
        }
        return reg;
    }

    public static String getPrintableString(String str) {
        if (TextUtils.isEmpty(str))
            return "";

        return str.replaceAll(getNotPrintableStringReg(), "□");
    }
}
