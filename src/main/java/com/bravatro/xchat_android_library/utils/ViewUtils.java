/*
 * Static view helpers: a click throttle with one shared timestamp, size, margin and visibility
 * setters that ignore a null view, text line counting, removing a view from its parent, and
 * dimming an Activity window. Animators are tied to a view through an ArraySet stored under the
 * view_animator tag. attachViewAndAnimator fills that set and registers the shared listener. When
 * the view detaches, the listener empties the set, cancels running animators, and removes both
 * itself and the tag.
 */
package com.bravatro.xchat_android_library.utils;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.collection.ArraySet;

import com.bravatro.xchat_android_library.R;

import java.util.Iterator;

public class ViewUtils {
    /**
     * Time in milliseconds of the last click accepted by isFastDoubleClick; it is shared by every
     * caller in the process, so a click on one view can throttle a click on another.
     */
    public static long lastClickTime;
    // Cancels and releases the animators bound to a view once it leaves the window
    public static View.OnAttachStateChangeListener sOnAttachStateChangeListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {}

        @Override
        public void onViewDetachedFromWindow(View v) {
            ArraySet<Animator> animatorSet = (ArraySet<Animator>) v.getTag(R.id.view_animator);
            if (animatorSet == null) {
                return;
            }
            Iterator<Animator> it = animatorSet.iterator();
            while (it.hasNext()) {
                Animator a = it.next();
                if (a == null) {
                    continue;
                }
                a.removeAllListeners();
                if (a.isRunning()) {
                    a.cancel();
                }
                it.remove();
            }
            // Unregistering and clearing the tag leave the view with no animator state, so a later
            // attachViewAndAnimator starts with a fresh set.
            v.removeOnAttachStateChangeListener(sOnAttachStateChangeListener);
            v.setTag(R.id.view_animator, null);
        }
    };

    /**
     * Returns true when the last accepted click was under time ms ago, and only an accepted click
     * moves lastClickTime. With time 600 and a click accepted at 1000, clicks at 1400 and 1590
     * return true, while 1700 returns false and becomes the new reference. A gap of zero or less
     * counts as a new click.
     */
    public static boolean isFastDoubleClick(long time) {
        boolean flag = false;
        long ts = System.currentTimeMillis();
        long d = ts - lastClickTime;
        if (0 < d && d < time) {
            flag = true;
        } else {
            lastClickTime = ts;
        }
        return flag;
    }

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(600L);
    }

    /**
     * Zeroing the timestamp makes the next check see a huge gap, so that click is accepted.
     */
    public static void resetClickTime() {
        lastClickTime = 0l;
    }

    public static void attachViewAndAnimator(View view, Animator animator) {
        if (view == null || animator == null) {
            return;
        }
        // The set lives in the view's tag so the detach listener can find it; an animator added
        // twice is kept once.
        ArraySet<Animator> animatorList = (ArraySet<Animator>) view.getTag(R.id.view_animator);
        if (animatorList == null) {
            animatorList = new ArraySet<Animator>();
            view.setTag(R.id.view_animator, animatorList);
        }
        animatorList.add(animator);
        view.addOnAttachStateChangeListener(sOnAttachStateChangeListener);
    }

    public static void setMargin(View v, int left, int top, int right, int bottom) {
        if (v == null) {
            return;
        }
        // Margins are set only when the params support them; otherwise the call does nothing.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            marginLayoutParams.setMargins(left, top, right, bottom);
        }
    }

    public static void setWidth(View v, int width) {
        if (v == null) {
            return;
        }
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = width;
        // Reassigning the params makes the view request a layout, so the new width takes effect.
        v.setLayoutParams(params);
    }

    public static void setHeight(View v, int height) {
        if (v == null) {
            return;
        }
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height;
        v.setLayoutParams(params);
    }

    public static int getLineNum(TextView text)
    {
        // Lines are counted for the content width. Before the view is measured, that width is 0
        // and the method returns 0.
        int width = text.getWidth() - text.getPaddingLeft() - text.getPaddingRight();
        if(width <= 0)
            return 0;
        TextPaint paint = text.getPaint();
        StaticLayout staticLayout = new StaticLayout(text.getText(), paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

        return staticLayout.getLineCount();
    }

    public static void setSize(View v, int width, int height) {
        if (v == null) {
            return;
        }
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = width;
        params.height = height;
        v.setLayoutParams(params);
    }

    public static void setGone(View v) {
        if (v == null) {
            return;
        }
        // An unchanged visibility skips the setVisibility call.
        if (v.getVisibility() == View.GONE) {
            return;
        }
        v.setVisibility(View.GONE);
    }

    public static void setVisible(View v) {
        if (v == null) {
            return;
        }
        if (v.getVisibility() == View.VISIBLE) {
            return;
        }
        v.setVisibility(View.VISIBLE);
    }

    public static void setInvisible(View v) {
        if (v == null) {
            return;
        }
        if (v.getVisibility() == View.INVISIBLE) {
            return;
        }
        v.setVisibility(View.INVISIBLE);
    }

    public static void removeViewThis(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup)parent).removeView(v);
    }

    /**
     * Sets the window alpha of an Activity, from 0.0 (transparent) to 1.0 (opaque). Other contexts
     * are ignored, and removeAlpha restores 1.0.
     */
    public static void addAlpha(Context context, float value) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = value;
            activity.getWindow().setAttributes(lp);
        }
    }

    public static void removeAlpha(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1.0f;
            activity.getWindow().setAttributes(lp);
        }
    }
}
