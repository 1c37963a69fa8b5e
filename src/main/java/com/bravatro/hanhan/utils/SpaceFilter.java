/*
 * Drops an insertion only when it is exactly one space; returning null keeps any other input, even
 * "a b".
 */
package com.bravatro.hanhan.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if(" ".contentEquals(source))
            return "";
        return null;
    }
}
