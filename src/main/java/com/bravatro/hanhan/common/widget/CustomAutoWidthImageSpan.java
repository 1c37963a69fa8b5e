/*
 * Inline image span for a TextView whose picture arrives later: it shows a placeholder drawable,
 * loads the image from url through ImageLoadUtils, then swaps it in. The swapped-in image keeps
 * the fixed height passed in, and its width comes from the picture's aspect ratio. After the swap
 * it re-sets the TextView's text, so the layout measures the span again and getSize and draw use
 * the new bounds. The TextView is held weakly, and a loading flag stops overlapping requests.
 * getSize bends the line's font metrics so the image sits centred on the text.
 */
package com.bravatro.hanhan.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.utils.BasicConfig;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class CustomAutoWidthImageSpan extends ImageSpan {

    /**
     * Weak so a pending load does not keep the TextView alive. Every use checks for null and gives
     * up when the view has been collected.
     */
    public WeakReference<TextView> reference;
    /**
     * The drawable that getSize and draw use. It starts as the placeholder, and this class does
     * not set the placeholder's bounds, so its size in the text is whatever bounds the caller gave
     * it.
     */
    public Drawable drawable;
    public String url;
    public int height;
    /**
     * Stays 0 until an image loads, then holds the width derived from height and the image's
     * aspect ratio.
     */
    public int width;

    /**
     * When true, getSize adds 3dp of space after the image.
     */
    public boolean isHasPadding = true;

    public CustomAutoWidthImageSpan(Drawable drawable, TextView textView, String url, int height) {
        super(drawable);
        this.url = url;
        reference = new WeakReference<>(textView);
        this.height = height;
        this.drawable = drawable;
        // Starts loading right away. loadPicAsync is final, so calling it from the constructor
        // cannot dispatch to a subclass override.
        loadPicAsync();
    }

    public CustomAutoWidthImageSpan(Drawable drawable, TextView textView, String url, int height, boolean isHasPadding) {
        this(drawable, textView, url, height);
        this.isHasPadding = isHasPadding;
    }

    /**
     * Set while a request is in flight and cleared on both success and failure, so a later call
     * can try again.
     */
    public boolean loading;
    public final void loadPicAsync() {
        // No request is made for a null or empty url (TextUtils.isEmpty covers both) or once the
        // TextView is gone.
        if (loading || TextUtils.isEmpty(url) || reference.get() == null){
            return;
        }

        loading = true;
        ImageLoadUtils.loadPicAsync(reference.get().getContext(), url, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loading = false;
                // Returning false leaves the failure for Glide to pass on to the target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loading = false;
                if (resource == null) {
                    return true;
                }

                // Example: a 200x100 picture with height 40 gives a ratio of 0.5 and a width of
                // round(40 / 0.5) = 80. An intrinsic width of 0 gives an infinite ratio and a
                // width of 0.
                float ratio = (0f + resource.getIntrinsicHeight()) / resource.getIntrinsicWidth();
                width = Math.round(height / ratio);
                TextView textView  = reference.get();
                if (textView == null) {
                    return true;
                }
                // The drawable swap and setText touch the view, so they run inline when already on
                // the main thread. Otherwise they are handed to the main thread through a one-item
                // Single, whose empty-string value only carries the hop.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    drawable = resource;
                    drawable.setBounds(0, 0, width, height);
                    // Setting the same text again forces a new layout, so the span is measured
                    // with its new bounds.
                    textView.setText(textView.getText());
                } else {
                    Single.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            drawable = resource;
                            drawable.setBounds(0, 0, width, height);
                            textView.setText(textView.getText());
                        }
                    });
                }
                // True tells Glide the listener has consumed the resource, so the target is not
                // given it.
                return true;
            }
        });
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();//拿到drawable
        // Draws nothing while there is no drawable.
        if (drawable == null) return;
        canvas.save();
        //文字的所有测量参数
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // By default the image's bottom sits on the line bottom. For ALIGN_BASELINE it is raised
        // by the descent so its bottom rests on the baseline.
        int transY = bottom - getDrawable().getBounds().bottom;
        //mVerticalAlignment是创造ImageSpan时指定，是居于文字上方还是下方，默认是居于文字下方
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            // This branch centres rather than bottom-aligns. The default ALIGN_BOTTOM centres the
            // image on the midpoint of ascent and descent around baseline y. Example: y=50,
            // ascent=-30, descent=8 gives a midpoint of 39, and a 40px-tall image gets transY = 39
            // - 20 = 19.
            transY = (y + fm.descent + y + fm.ascent) / 2 - getDrawable().getBounds().bottom / 2;
        }
        //画好drawable的位置
        canvas.translate(x, transY);
        //画drawable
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
                // Sets the line metrics to the image's half-height, shifted up by a quarter of the
                // font's top-to-bottom height. Example: a 40px image and a 32px font give half=20
                // and offset=8, so ascent=-28 and descent=12.
                int max = pfm.bottom - pfm.top;
                int half = (rect.bottom - rect.top) / 2;
                int offset = max / 4;
                fm.ascent = -(half + offset);
                fm.top = fm.ascent;
                fm.descent = half - offset;
                fm.bottom = fm.descent;
            }
            // The span's width is the bounds' right edge, plus 3dp when padding is on. It is 0
            // when there is no drawable.
            if(isHasPadding){
                return rect.right + Utils.dip2px(BasicConfig.INSTANCE.getAppContext(), 3);
            }else {
                return rect.right;
            }
        }
        return 0;
    }
}
