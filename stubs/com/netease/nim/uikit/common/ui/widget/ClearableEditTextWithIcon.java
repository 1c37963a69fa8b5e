// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): an edit text of the layouts (with a clear button in UIKit).
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearableEditTextWithIcon extends AppCompatEditText {
    public ClearableEditTextWithIcon(Context context) {
        super(context);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
