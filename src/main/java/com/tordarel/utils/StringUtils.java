package com.tordarel.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.StringRes;

import java.util.Locale;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    public static boolean equal(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static String getString(@StringRes int resId) {
        return BasicConfig.INSTANCE.getAppContext().getString(resId);
    }

    /** The value as an int; 0 when it is null or not a number. */
    public static int toInt(Object value) {
        return toInt(value, 0);
    }

    /** The value as an int; defValue when it is null or not a number. */
    public static int toInt(Object value, int defValue) {
        if (value == null) return defValue;
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /** The value as a long; 0 when it is null or not a number. */
    public static long toLong(Object value) {
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean isNumeric(String s) {
        if (isEmpty(s)) return false;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }

    public static String removeBlanks(String s) {
        return s == null ? null : s.replaceAll("\\s", "");
    }

    /** Length counting a CJK (non-ASCII) character as two. */
    public static int counterChars(String s) {
        if (s == null) return 0;
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            count += s.charAt(i) < 128 ? 1 : 2;
        }
        return count;
    }

    /** The text cut to maxSize characters with "..." added; the default when the text is empty. */
    public static String subString(String text, int maxSize, String defaultText) {
        if (isEmpty(text)) return defaultText;
        return text.length() > maxSize ? text.substring(0, maxSize) + "..." : text;
    }

    public static String join(Iterable<?> items, String separator) {
        if (items == null) return "";
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(item);
        }
        return sb.toString();
    }

    /** Keeps the first and last character and masks the rest with '*'. */
    public static String stringToStar(String s) {
        if (s == null || s.length() <= 2) return s;
        StringBuilder sb = new StringBuilder().append(s.charAt(0));
        for (int i = 1; i < s.length() - 1; i++) sb.append('*');
        return sb.append(s.charAt(s.length() - 1)).toString();
    }

    /** Counts up to 9999 as they are, larger ones in units of 10000 with one decimal ("1.2w"). */
    public static String formatCirclePlazaGiftCount(long count) {
        if (count < 10000) return String.valueOf(count);
        String value = String.format(Locale.US, "%.1f", count / 10000.0);
        if (value.endsWith(".0")) value = value.substring(0, value.length() - 2);
        return value + "w";
    }

    /** The text with every occurrence of target in the given color. */
    public static SpannableString setSpannableTextColor(String text, String target, int color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (isEmpty(text) || isEmpty(target)) return spannable;
        int index = text.indexOf(target);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(target, index + target.length());
        }
        return spannable;
    }
}
