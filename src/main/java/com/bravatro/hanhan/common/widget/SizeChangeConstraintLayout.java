/*
 * Notifies one listener, set through setSizeChangeListener, after each size change. The call is
 * posted, so it runs only once the current layout pass is over.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that tells a listener when its size has changed.
 */
public class SizeChangeConstraintLayout extends ConstraintLayout {

    public interface SizeChangeListener {
        void sizeChangeSuccess();
    }

    private SizeChangeListener mSizeChangeListener;

    public SizeChangeConstraintLayout(Context context) {
        super(context);
    }

    public SizeChangeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SizeChangeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSizeChangeListener(SizeChangeListener listener) {
        mSizeChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no listener nothing is posted. Each size change posts its own call, so two quick
        // changes give two callbacks.
        if (mSizeChangeListener != null) {
            // after this layout pass, so getLeft/getRight are the new ones
            post(() -> {
                // Checked again because the listener may have been cleared between posting and
                // running.
                if (mSizeChangeListener != null) mSizeChangeListener.sizeChangeSuccess();
            });
        }
    }
}
