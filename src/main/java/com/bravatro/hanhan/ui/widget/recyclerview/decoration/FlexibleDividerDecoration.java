package com.bravatro.hanhan.ui.widget.recyclerview.decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the dividers whose size is decided per position.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface SizeProvider {
        /** Size in px of the divider after the item at position. */
        int dividerSize(int position, RecyclerView parent);
    }

    protected final SizeProvider mSizeProvider;

    protected FlexibleDividerDecoration(SizeProvider sizeProvider) {
        mSizeProvider = sizeProvider;
    }
}
