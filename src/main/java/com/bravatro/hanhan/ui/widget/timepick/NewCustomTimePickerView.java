/*
 * Builds a full-screen FrameLayout that is added over android.R.id.content when shown, with one
 * NumberPicker per selected field in a row at the bottom. One Calendar holds the chosen moment.
 * Each wheel change writes its field, every wheel's range and value is then refreshed from the
 * Calendar, and getDate reads it. Showing and dismissing only add and remove the same root, so the
 * state survives between shows.
 */
package com.bravatro.hanhan.ui.widget.timepick;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date wheels over the activity (a root layer whose child dialogContainerLayout holds the
 * wheels); every turn of a wheel tells the change listener the date shown.
 */
public class NewCustomTimePickerView {

    private static final int MIN_YEAR = 1900;

    private final NewCustomTimePickerBuilder mBuilder;
    private final FrameLayout mRootView;
    private final LinearLayout mDialogContainerLayout;
    private final Calendar mCalendar = Calendar.getInstance();
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    NewCustomTimePickerView(NewCustomTimePickerBuilder builder) {
        mBuilder = builder;
        Context context = builder.context;
        if (builder.date != null) {
            // Copies the instant, so later changes to the builder's Calendar do not move the
            // picker.
            mCalendar.setTime(builder.date.getTime());
        }
        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(builder.outSideColor);
        mRootView.setOnClickListener(v -> {
            if (mBuilder.outSideCancelable) dismiss();
        });
        mDialogContainerLayout = new LinearLayout(context);
        mDialogContainerLayout.setOrientation(LinearLayout.HORIZONTAL);
        mDialogContainerLayout.setGravity(Gravity.CENTER);
        // Clickable, so taps on the row of wheels are taken here and do not reach the root's
        // dismiss listener.
        mDialogContainerLayout.setClickable(true);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) continue;
            NumberPicker picker = new NumberPicker(context);
            // Blocks focus to the picker's inner text field, so taps do not bring up the soft
            // keyboard.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final int index = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(index, newVal));
            mPickers[i] = picker;
            mDialogContainerLayout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mRootView.addView(mDialogContainerLayout, lp);
        refreshWheels();
    }

    private void onWheel(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.MONTH) {
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            // The day is set to 1 before the month or year changes, so a lenient Calendar cannot
            // roll over. From January 31, choosing February of 2023 would otherwise land on March
            // 3. Here, 31 is kept aside, the date moves to February 1, and then the day is set to
            // min(31, 28) = 28. The same clamp turns February 29, 2024 into February 28 when the
            // year becomes 2023.
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            // The month wheel shows 1 to 12, while Calendar.MONTH is zero-based.
            mCalendar.set(Calendar.MONTH, value - 1);
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (field == Calendar.YEAR) {
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.set(Calendar.YEAR, value);
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mCalendar.set(field, value);
        }
        // Refreshes all the wheels, so the day wheel's maximum follows the new month and every
        // shown value matches the calendar.
        refreshWheels();
        if (mBuilder.changeListener != null) {
            mBuilder.changeListener.onTimeSelectChanged(getDate());
        }
    }

    private void refreshWheels() {
        Calendar now = Calendar.getInstance();
        // Years run from 1900 to the current year, which is read on each refresh.
        setRange(0, MIN_YEAR, now.get(Calendar.YEAR), mCalendar.get(Calendar.YEAR));
        setRange(1, 1, 12, mCalendar.get(Calendar.MONTH) + 1);
        setRange(2, 1, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, mCalendar.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, mCalendar.get(Calendar.MINUTE));
        setRange(5, 0, 59, mCalendar.get(Calendar.SECOND));
    }

    private void setRange(int index, int min, int max, int value) {
        NumberPicker picker = mPickers[index];
        if (picker == null) return;
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Only the shown value is clamped; mCalendar itself is not changed here.
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    public Date getDate() {
        return mCalendar.getTime();
    }

    /** The layout holding the wheels (its layout params are FrameLayout.LayoutParams). */
    public ViewGroup getDialogContainerLayout() {
        return mDialogContainerLayout;
    }

    public void show(boolean withAnim) {
        Activity activity = activityOf(mBuilder.context);
        // Needs an Activity somewhere in the context's wrapper chain. Without one, or while the
        // picker is already shown, the call does nothing.
        if (activity == null || mRootView.getParent() != null) return;
        ViewGroup decor = activity.findViewById(android.R.id.content);
        decor.addView(mRootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (withAnim) {
            // Slides the wheels up from 300 px below over 200 ms; the root layer appears without
            // animation.
            TranslateAnimation in = new TranslateAnimation(0, 0, 300, 0);
            in.setDuration(200);
            mDialogContainerLayout.startAnimation(in);
        }
    }

    public void show() {
        show(true);
    }

    public boolean isShowing() {
        return mRootView.getParent() != null;
    }

    public void dismiss() {
        if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps ContextWrapper bases until an Activity appears. A chain that ends in a context
        // that is not a wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
