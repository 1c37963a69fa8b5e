package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;

/**
 * The circle list's folding text: its text child (the layout's expandable_text, which the binding fills too, or
 * one of its own) shown folded to one line (as the app's com.bravatro.hanhan.ui.widget.ExpandableTextView folds)
 * or whole. A tap on the layout unfolds or folds it; the list form of setText restores and records the folded
 * state of each list position.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int FOLD_LINES = 1;

    private TextView mTextView;
    private boolean mCollapsed = true;
    private SparseBooleanArray mCollapsedStatus;
    private int mPosition;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        addView(mTextView);
        fold();
        setOnClickListener(v -> {
            mCollapsed = !mCollapsed;
            fold();
            if (mCollapsedStatus != null) {
                mCollapsedStatus.put(mPosition, mCollapsed);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        TextView own = findViewById(R.id.expandable_text);
        if (own != null) {
            removeView(mTextView);
            mTextView = own;
            fold();
        }
    }

    private void fold() {
        mTextView.setMaxLines(mCollapsed ? FOLD_LINES : Integer.MAX_VALUE);
    }

    /**
     * A position with no stored state starts folded.
     */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        mCollapsed = collapsedStatus.get(position, true);
        mTextView.setText(text);
        fold();
    }

    public void setMovementMethod(MovementMethod movement) {
        mTextView.setMovementMethod(movement);
    }
}
