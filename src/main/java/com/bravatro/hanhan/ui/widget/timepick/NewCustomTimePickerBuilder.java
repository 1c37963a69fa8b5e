/*
 * Collects the settings that NewCustomTimePickerView reads straight from its fields. The
 * package-private fields are the picker's configuration, and build hands this builder itself to
 * the view.
 */
package com.bravatro.hanhan.ui.widget.timepick;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a NewCustomTimePickerView: which wheels to show (year, month, day, hour, minute,
 * second), the start date, colours and listeners.
 */
public class NewCustomTimePickerBuilder {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface OnTimeSelectChangeListener {
        void onTimeSelectChanged(Date date);
    }

    final Context context;
    final OnTimeSelectListener selectListener;
    OnTimeSelectChangeListener changeListener;
    /**
     * One flag per wheel, in the order year, month, day, hour, minute, second. By default, only
     * the three date wheels show.
     */
    boolean[] type = {true, true, true, false, false, false};
    /**
     * When null, the picker starts at the current time.
     */
    Calendar date;
    int outSideColor = Color.TRANSPARENT;
    int submitColor = Color.BLACK;
    /**
     * Read at each outside tap, so a change made after build still applies.
     */
    boolean outSideCancelable = true;

    public NewCustomTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public NewCustomTimePickerBuilder setType(boolean[] type) {
        // Null, or an array of any other length, is ignored, and the previous flags stay.
        if (type != null && type.length == 6) this.type = type;
        return this;
    }

    public NewCustomTimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public NewCustomTimePickerBuilder setOutSideColor(int color) {
        this.outSideColor = color;
        return this;
    }

    public NewCustomTimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public NewCustomTimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public NewCustomTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public NewCustomTimePickerView build() {
        return new NewCustomTimePickerView(this);
    }
}
