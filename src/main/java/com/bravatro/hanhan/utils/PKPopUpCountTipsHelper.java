/*
 * Shows a dark text popup centred above the anchor and dismisses it after SHOW_TIME ms through a
 * runnable posted on the anchor. A SharedPreferences counter, raised on each show, stops further
 * tips once it reaches MAX_COUNT. release serves as both the timed dismiss and the cleanup: it
 * drops the pending runnable and closes the popup.
 */
package com.bravatro.hanhan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Tip above the room's PK button when a PK invitation arrives; shown at most MAX_COUNT times on
 * a device, each time for a few seconds.
 */
public class PKPopUpCountTipsHelper {

    private static final String PREFS = "pk_pop_up_count_tips";
    private static final String KEY_COUNT = "count";
    private static final int MAX_COUNT = 3;
    private static final long SHOW_TIME = 3000;

    private PopupWindow mPopupWindow;
    private View mAnchor;
    private final Runnable mDismiss = this::release;

    public void showTips(Context context, View anchor) {
        // An anchor without a window token is not attached, and a popup cannot be shown in it.
        if (context == null || anchor == null || anchor.getWindowToken() == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(KEY_COUNT, 0);
        if (count >= MAX_COUNT) return;
        // Clears any earlier tip and its pending dismiss, so only one popup is open.
        release();
        TextView tv = new TextView(context);
        tv.setText("收到PK邀请，点击查看");
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(12);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        tv.setBackgroundColor(0xCC000000);
        mPopupWindow = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // The tip is measured before showing so its size can place it. With 8 dp padding at
        // density 2 (16 px), an anchor at (100, 500) that is 60 px wide and a 120 x 40 tip give x
        // 70 and y 444.
        tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + anchor.getWidth() / 2 - tv.getMeasuredWidth() / 2;
        int y = location[1] - tv.getMeasuredHeight() - padding;
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        // Counted only once the popup is actually shown.
        prefs.edit().putInt(KEY_COUNT, count + 1).apply();
        mAnchor = anchor;
        anchor.postDelayed(mDismiss, SHOW_TIME);
    }

    public void release() {
        if (mAnchor != null) {
            mAnchor.removeCallbacks(mDismiss);
            mAnchor = null;
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mPopupWindow = null;
    }
}
