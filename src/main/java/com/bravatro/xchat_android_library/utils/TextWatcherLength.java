package com.bravatro.xchat_android_library.utils;

import android.text.Editable;
import android.widget.TextView;

/**
 * Shows the typed length in a counter view: "length/max", or only the length when max is negative.
 */
public class TextWatcherLength extends TextWatcherWrapper {
    private final TextView counter;
    private final int max;

    public TextWatcherLength(TextView counter, int max) {
        this.counter = counter;
        this.max = max;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (counter == null) return;
        int length = s == null ? 0 : s.length();
        counter.setText(max < 0 ? String.valueOf(length) : length + "/" + max);
    }
}
