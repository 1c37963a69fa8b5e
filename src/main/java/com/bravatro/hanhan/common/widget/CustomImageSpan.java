/*
 * Image span of a fixed width and height: it shows a placeholder sized to that box, asks
 * ImageLoadUtils to load url at that size into a Glide Target, and swaps in the result. The swap
 * then re-sets the TextView's text, so the line is laid out again. The TextView is held weakly,
 * and a loading flag stops overlapping requests. draw and getSize place the image centred on the
 * text in the same way as the auto-width span, always with 3dp of trailing space.
 */
package com.bravatro.hanhan.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tordarel.utils.BasicConfig;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.lang.ref.WeakReference;

public class CustomImageSpan extends ImageSpan {

    public WeakReference<TextView> reference;
    public Drawable drawable;
    public String url;
    public int height;
    public int width;

    /**
     * Wraps a ready drawable with no url or TextView, so no load starts and the caller's bounds
     * decide the size.
     */
    public CustomImageSpan(Drawable d) {
        super(d);
        drawable = d;
    }

    public CustomImageSpan(Drawable drawable, TextView textView, String url, int spanWidth, int spanHeight) {
        super(drawable);
        this.url = url;
        reference = new WeakReference<>(textView);
        this.width = spanWidth;
        this.height = spanHeight;
        this.drawable = drawable;
        // Sizing the placeholder to the final box first means the text does not shift when the
        // real image arrives.
        getDrawable().setBounds(0, 0, spanWidth, spanHeight);
        loadPicAsync();
    }

    /**
     * True while a request is in flight and reset by both onLoadFailed and onResourceReady, so a
     * later call may retry.
     */
    public boolean loading;

    public final void loadPicAsync() {
        // Skips the load for a null or empty url, while another load runs, or when the TextView
        // has been collected.
        if (loading || TextUtils.isEmpty(url) || reference.get() == null){
            return;
        }
        loading = true;
        // Passes the span's width and height to the loader as the requested size.
        ImageLoadUtils.loadPicAsync(reference.get().getContext(), url, width, height, new Target<Drawable>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                loading = false;
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                loading = false;
                TextView textView = reference.get();
                if (textView != null) {
                    if (resource != null) {
                        drawable = resource;
                        // Forces the image into the span box whatever its shape. A 200x100 picture
                        // in a 40x40 span is drawn squashed to 40x40.
                        drawable.setBounds(0, 0, width, height);
                        // Re-setting the same text makes the TextView lay out again with the new
                        // drawable.
                        textView.setText(textView.getText());
                    }
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void getSize(@NonNull SizeReadyCallback cb) {
            }

            @Override
            public void removeCallback(@NonNull SizeReadyCallback cb) {
            }

            @Override
            public void setRequest(@Nullable Request request) {
            }

            @Nullable
            @Override
            public Request getRequest() {
                return null;
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onDestroy() {
            }
        });
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Bottom-aligns by default and lifts by the descent for ALIGN_BASELINE. ALIGN_BOTTOM
        // centres the image on the midpoint of ascent and descent around baseline y.
        int transY = bottom - getDrawable().getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY = (y + fm.descent + y + fm.ascent) / 2 - getDrawable().getBounds().bottom / 2;
        }
        canvas.translate(x, transY);
        getDrawable().draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (d != null) {
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                // The line gets ascent -(half + max/4) and descent half - max/4, which places the
                // image slightly above baseline-centred. Example: a 40px image and a 32px font
                // give -28 and 12.
                int max = pfm.bottom - pfm.top;
                int half = (rect.bottom - rect.top) / 2;
                int offset = max / 4;
                fm.ascent = -(half + offset);
                fm.top = fm.ascent;
                fm.descent = half - offset;
                fm.bottom = fm.descent;
            }
            // The width is the right edge of the bounds plus a fixed 3dp gap, or 0 without a
            // drawable.
            return rect.right + Utils.dip2px(BasicConfig.INSTANCE.getAppContext(), 3);
        }
        return 0;
    }
}
