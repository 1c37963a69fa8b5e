/*
 * A SwitchCompat with a setOn shorthand that only calls setChecked, so change listeners fire just
 * as they do for setChecked.
 */
package com.bravatro.xchat_android_library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch.
 */
public class IOSSwitchView extends SwitchCompat {

    public IOSSwitchView(Context context) {
        super(context);
    }

    public IOSSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOn(boolean on) {
        setChecked(on);
    }
}
