// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): an unread-count badge.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Plain text view; the UIKit badge also drags.
 */
public class DropFake extends AppCompatTextView {
    public DropFake(Context context) {
        this(context, null);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
