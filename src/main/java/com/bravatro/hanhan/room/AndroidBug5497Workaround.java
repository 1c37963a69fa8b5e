/*
 * Keeps the input_layout view sized to the visible part of the window as that area changes, for
 * example when the soft keyboard opens or closes. The constructor adds a global-layout listener to
 * the given root and caches the input view and its layout params. On each layout pass,
 * possiblyResizeChildOfContent reads the bottom of the visible frame and writes a new height only
 * when that value has changed. Call release when the root goes away so the listener is removed.
 */
package com.bravatro.hanhan.room;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bravatro.hanhan.R;

public class AndroidBug5497Workaround {

    public static AndroidBug5497Workaround assistActivityForReturn(View rootView) {
        return new AndroidBug5497Workaround(rootView);
    }

    public View mChildOfContent;
    /**
     * Last height applied. It starts at 0, so the first layout pass writes a height unless the
     * frame bottom is also 0.
     */
    public int usableHeightPrevious;
    public ViewGroup.LayoutParams inputLayoutParams;
    public View llInput;
    public ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    public AndroidBug5497Workaround(View rootView) {
        if (rootView != null) {
            mChildOfContent = rootView;
            // The listener is kept in a field so release can remove this same instance.
            onGlobalLayoutListener = () -> possiblyResizeChildOfContent();
            llInput = mChildOfContent.findViewById(R.id.input_layout);
            if (mChildOfContent != null) {
                mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            }
            if (llInput != null) {
                inputLayoutParams = llInput.getLayoutParams();
            }
        }
    }

    public final void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            if (llInput != null && inputLayoutParams != null) {
                // For example, a bottom of 1200 that drops to 700 shrinks the input view to 700
                // px, and it grows back when the bottom returns to 1200.
                inputLayoutParams.height = usableHeightNow;
                llInput.setLayoutParams(inputLayoutParams);
            }
            usableHeightPrevious = usableHeightNow;
        }
    }

    public final int computeUsableHeight() {
        Rect r = new Rect();
        if (mChildOfContent != null) {
            mChildOfContent.getWindowVisibleDisplayFrame(r);
        }
        // Bottom edge of the visible display frame, used directly as a height; stays 0 once the
        // root has been released.
        return r.bottom;
    }

    public void release() {
        if (mChildOfContent != null && onGlobalLayoutListener != null) {
            mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        mChildOfContent = null;
        llInput = null;
    }
}
