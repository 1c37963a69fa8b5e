/*
 * Recolours the whole text after every edit: afterTextChanged calls refreshSpans, which removes
 * every ForegroundColorSpan and then colours each occurrence of each name in mRegex and each short
 * #...# pair in one blue. setRegex replaces the name list and recolours at once, so names given
 * later also colour text that was already typed.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Publish box that colours the names set by setRegex (the @ mentions) and the #topic# tags
 * in the text, and keeps them coloured while the user types.
 */
public class TEditText extends AppCompatEditText {

    public static final int FOREGROUND_COLOR = Color.parseColor("#4594FF");

    public final List<String> mRegex = new ArrayList<>();

    public TEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSpans(s);
            }
        });
    }

    public void setRegex(List<String> names) {
        mRegex.clear();
        if (names != null) {
            mRegex.addAll(names);
        }
        Editable text = getText();
        if (text != null) {
            refreshSpans(text);
        }
    }

    public final void refreshSpans(Editable s) {
        // Removing all foreground spans first keeps colouring from outliving an edited or deleted
        // name; it also removes any foreground span set on this text by other code.
        for (ForegroundColorSpan span : s.getSpans(0, s.length(), ForegroundColorSpan.class)) {
            s.removeSpan(span);
        }
        String content = s.toString();
        for (String name : mRegex) {
            if (TextUtils.isEmpty(name)) continue;
            int from = 0;
            int index;
            while ((index = content.indexOf(name, from)) != -1) {
                s.setSpan(new ForegroundColorSpan(FOREGROUND_COLOR), index, index + name.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the match, so overlapping occurrences are not coloured
                // twice; e.g. the name "aa" in "aaa" colours only the first two characters.
                from = index + name.length();
            }
        }
        // '#' marks are paired in order; a pair of 3 to 22 characters is a topic tag.
        int open = content.indexOf('#');
        while (open != -1) {
            int close = content.indexOf('#', open + 1);
            if (close == -1) break;
            int len = close - open + 1;
            if (len > 2 && len <= 22) {
                s.setSpan(new ForegroundColorSpan(FOREGROUND_COLOR), open, close + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                open = content.indexOf('#', close + 1);
            } else {
                // A pair that is too short or too long is dropped by reusing its closing '#' as
                // the next opener; e.g. in "##ab#" the first pair has length 2, so the search
                // restarts at index 1 and colours "#ab#".
                open = close;
            }
        }
    }
}
