package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The circle list's folding text: com.bravatro.hanhan.ui.widget.ExpandableTextView plus the
 * list form of setText, which restores and records the folded state of each list position.
 */
public class ExpandableTextView extends com.bravatro.hanhan.ui.widget.ExpandableTextView {

    public SparseBooleanArray mCollapsedStatus;
    public int mPosition;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // Without the text and toggle children from XML, they are created here.
        if (getChildCount() == 0) {
            addView(new TextView(getContext()));
        }
        if (getChildCount() == 1) {
            addView(new ImageView(getContext()));
        }
        super.onFinishInflate();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l == null ? null : v -> {
            l.onClick(v);
            if (mCollapsedStatus != null) {
                mCollapsedStatus.put(mPosition, !isOpen);
            }
        });
    }

    /**
     * A position with no stored state starts folded.
     */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        isOpen = !collapsedStatus.get(position, true);
        if (mTextView != null) {
            mTextView.setText(text);
        }
        requestLayout();
    }

    public void setMovementMethod(MovementMethod movement) {
        if (mTextView != null) {
            mTextView.setMovementMethod(movement);
        }
    }
}
