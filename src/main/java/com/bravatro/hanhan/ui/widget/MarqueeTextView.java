/*
 * Makes a TextView scroll its single line of text as a marquee, with a mode read from the
 * MarqueeTextView styleable and an optional speed. The view always reports itself selected, and in
 * mode 0 also focused, which the platform marquee relies on before scrolling. Mode 0 sets up the
 * marquee in the constructor, while mode 1 waits for marqueeStart. A speed given to marqueeStart
 * is stored and written by reflection into TextView's private marquee object after each later
 * layout. marqueeStop and detaching from the window switch back to a plain end ellipsis.
 */
package com.bravatro.hanhan.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tordarel.log.L;
import com.bravatro.hanhan.R;

import java.lang.reflect.Field;

/**
 * @Description 跑马灯效果
 * <p>
 * 模式目前只有2种：0表示常驻，1表示需要先调用 marqueeStart 才会显示跑马灯效果
 * 跑马灯速度可以通过调用 marqueeStart(速度值) 来设置，不设置则默认跑马灯速度
 */
public class MarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Speed in dp per second. -1, or any value not above zero, keeps the platform's default speed.
     */
    private float mMarqueeSpeed = -1;
    /**
     * 0 starts the marquee in the constructor and forces isFocused to true. 1 waits for
     * marqueeStart and uses the real focus state.
     */
    private int playMode = 1;

    /**
     * The overridden direction getters return these fields as they are, so inherited or attribute
     * directions are ignored in favour of what updateTextDirection last set. Both start as
     * left-to-right.
     */
    private int LAYOUT_DIRECTION = View.LAYOUT_DIRECTION_LTR;
    private int TEXT_DIRECTION = View.TEXT_DIRECTION_LTR;

    @Override
    public int getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    @Override
    public int getTextDirection() {
        return TEXT_DIRECTION;
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    /**
     * Sets layout and text direction together: true gives left-to-right and false gives
     * right-to-left.
     */
    public void updateTextDirection(boolean isTextLtr) {
        if (isTextLtr) {
            LAYOUT_DIRECTION = View.LAYOUT_DIRECTION_LTR;
            TEXT_DIRECTION = TEXT_DIRECTION_LTR;
        } else {
            LAYOUT_DIRECTION = View.LAYOUT_DIRECTION_RTL;
            TEXT_DIRECTION = TEXT_DIRECTION_RTL;
        }
    }
    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
        // Reads the first attribute of the styleable and defaults to mode 1 when it is absent.
        playMode = typedArray.getInt(0, 1);
        typedArray.recycle();
        if (playMode == 0) {
            realStart();
        }
    }

    private void realStart() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSingleLine();
        setHorizontalFadingEdgeEnabled(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
    }

    public void marqueeStart() {
        playMode = 1;
        realStart();
    }

    public void marqueeStart(float speed) {
        marqueeStart();
        // A speed of zero or below is ignored and leaves any earlier stored speed in place.
        if (speed > 0) {
            mMarqueeSpeed = speed;
            invalidate();
        }
    }

    public void marqueeStop() {
        // This also drops mode 0, so a view built in mode 0 needs marqueeStart to scroll again
        // after it is stopped or detached.
        playMode = 1;
        setFocusable(false);
        setFocusableInTouchMode(false);
        setSingleLine();
        setHorizontalFadingEdgeEnabled(false);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onDetachedFromWindow() {
        marqueeStop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The speed is reapplied after every layout. Nothing is written while the stored speed is
        // not positive.
        if (mMarqueeSpeed > 0) {
            setMarqueeSpeed(mMarqueeSpeed);
        }
    }

    @Override
    public boolean isFocused() {
        return playMode == 0 ? true : super.isFocused();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // isSelected always returns true, so every focus change reaches the superclass reported as
        // a gain of focus.
        if (isSelected()) {
            super.onFocusChanged(true, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Only gains of window focus are passed on; losses are dropped.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(true);
        }
    }

    @SuppressLint("PrivateApi")
    private void setMarqueeSpeed(float speed) {
        try {
            Class<?> textViewClass = Class.forName("android.widget.TextView");
            Field mMarqueeField = textViewClass.getDeclaredField("mMarquee");
            mMarqueeField.setAccessible(true);
            Object mMarqueeObj = mMarqueeField.get(this);
            // No marquee object exists yet, so there is nothing to update; the next layout tries
            // again.
            if (mMarqueeObj == null) {
                return;
            }
            Class<?> marqueeCls = mMarqueeObj.getClass();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                Field mPixelsPerMsField = marqueeCls.getDeclaredField("mPixelsPerMs");
                mPixelsPerMsField.setAccessible(true);
                mPixelsPerMsField.set(mMarqueeObj, speed * getContext().getResources().getDisplayMetrics().density / 1000);
            }else {
                Field mPixelsPerSecondField = marqueeCls.getDeclaredField("mPixelsPerSecond");
                mPixelsPerSecondField.setAccessible(true);
                mPixelsPerSecondField.set(mMarqueeObj, speed * getContext().getResources().getDisplayMetrics().density);
            }
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            L.e("设置跑马灯速度失败");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
