/*
 * A RelativeLayout that inflates the progress dialog layout into itself and exposes its tip text
 * so callers can change the message.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;

/**
 * @desc：加载中弹框
 */
public class LoadingView extends RelativeLayout {

    public TextView tvTips;

    /**
     * The one- and two-argument constructors chain down to the three-argument one, so init runs
     * exactly once.
     */
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this makes the returned view this layout itself, so the lookup searches the
        // inflated children.
        View view = inflater.inflate(R.layout.layout_progress_dialog, this, true);
        tvTips = view.findViewById(R.id.tv_tip);
    }

    public void setTips(String tips) {
        // Null or empty tips are ignored, so the previous message stays on screen.
        if (!TextUtils.isEmpty(tips) && tvTips != null) {
            tvTips.setText(tips);
        }
    }
}
