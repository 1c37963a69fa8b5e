// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): replaces "[emoji]" texts by the EmojiManager images.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;

public final class MoonUtil {
    private static final float DEFAULT_SCALE = 0.6f;

    private MoonUtil() {
    }

    private static ImageSpan span(Context context, String text, float scale, int align, float textSize) {
        Drawable d = EmojiManager.getDrawable(context, text);
        if (d == null) return null;
        int size = (int) (textSize * scale / DEFAULT_SCALE * 1.2f);
        if (size <= 0) size = d.getIntrinsicWidth();
        d.setBounds(0, 0, size, size);
        return new ImageSpan(d, align);
    }

    private static void apply(Context context, Spannable s, float scale, int align, float textSize) {
        Matcher m = EmojiManager.getPattern().matcher(s);
        while (m.find()) {
            ImageSpan span = span(context, m.group(), scale, align, textSize);
            if (span != null) s.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static float defaultTextSize(Context context) {
        return 16 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static SpannableString replaceEmoticons(Context context, String value, float scale, int align) {
        SpannableString s = new SpannableString(value == null ? "" : value);
        apply(context, s, scale, align, defaultTextSize(context));
        return s;
    }

    public static SpannableString replaceEmoticons(Context context, Spanned value, float scale, int align) {
        SpannableString s = new SpannableString(value == null ? "" : value);
        apply(context, s, scale, align, defaultTextSize(context));
        return s;
    }

    /** Sets spans on a builder holding the same text as value (offsets are matched in value). */
    public static void replaceEmoticons(Context context, String value, Spannable target) {
        if (value == null) return;
        Matcher m = EmojiManager.getPattern().matcher(value);
        while (m.find()) {
            if (m.end() > target.length()) break;
            ImageSpan span = span(context, m.group(), DEFAULT_SCALE, ImageSpan.ALIGN_BOTTOM, defaultTextSize(context));
            if (span != null) target.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Replaces emoticons in the part of an editable that was just typed. */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (count <= 0 || editable.length() < start + count) return;
        Matcher m = EmojiManager.getPattern().matcher(editable.subSequence(start, start + count).toString());
        while (m.find()) {
            ImageSpan span = span(context, m.group(), DEFAULT_SCALE, ImageSpan.ALIGN_BOTTOM, defaultTextSize(context));
            if (span != null) editable.setSpan(span, start + m.start(), start + m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void identifyFaceExpression(Context context, TextView textView, String value, int align) {
        SpannableString s = new SpannableString(value == null ? "" : value);
        apply(context, s, DEFAULT_SCALE, align, textView.getTextSize());
        textView.setText(s);
    }
}
