/*
 * Shows and hides the soft keyboard through InputMethodManager and detects it by measuring the
 * activity's window. softInputHeight drives isSoftInputVisible, isShowSoftInput and the layout
 * listener. That listener stays attached until the returned object is passed to
 * unregisterSoftInputChangedListener.
 */
package com.tordarel.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard show/hide and visibility tracking.
 */
public class KeyBoardUtils {

    public interface OnSoftInputChangedListener {
        /** @param height the keyboard height in px, 0 when hidden */
        void onSoftInputChanged(int height);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyBoard(Context context, View view) {
        if (context == null || view == null) return;
        // The view is made focusable first because requestFocus fails on a view that cannot take
        // focus, and showSoftInput works on the focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyBoard(Context context, View view) {
        if (context == null || view == null) return;
        // Uses the view's window token, so any view in the window will do; 0 passes no hide flags.
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        if (view != null) showKeyBoard(view.getContext(), view);
    }

    public static void hideKeyboard(View view) {
        if (view != null) hideKeyBoard(view.getContext(), view);
    }

    /** Hides the keyboard but leaves the view focused and focusable. */
    public static void hideKeyboardSaveFocusable(View view) {
        hideKeyboard(view);
    }

    /** Height the keyboard takes from the activity's window, in px. */
    private static int softInputHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        // Root height minus the bottom of the visible frame is the strip covered at the bottom.
        int diff = decor.getRootView().getHeight() - frame.bottom;
        // Strips under 100 dp count as no keyboard: with a 300 px threshold, 2400 − 1500 = 900 is
        // reported, while 2400 − 2300 = 100 gives 0.
        return diff > ScreenUtils.dp2px(100) ? diff : 0;
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return activity != null && softInputHeight(activity) > 0;
    }

    public static boolean isShowSoftInput(Context context, View view) {
        Activity activity = ActivityUtils.getActivity(context);
        // True only when the input method is serving this view and the keyboard also takes space.
        return activity != null && view != null && imm(context).isActive(view) && isSoftInputVisible(activity);
    }

    /** Calls the listener whenever the keyboard height changes; returns the listener to unregister. */
    public static ViewTreeObserver.OnGlobalLayoutListener registerSoftInputChangedListener(
            final Activity activity, final OnSoftInputChangedListener listener) {
        if (activity == null || listener == null) return null;
        // A one-element array lets the lambda keep the last height; starting from the current
        // height means only real changes are reported.
        final int[] last = {softInputHeight(activity)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = softInputHeight(activity);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public static void unregisterSoftInputChangedListener(Activity activity,
                                                         ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (activity == null || listener == null) return;
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
