/*
 * Sets only a right offset for each item, using the SizeProvider's size for its adapter position.
 * Instances are created only through Builder, which carries the provider from spaceProvider into
 * the private constructor.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical dividers: a gap to the right of each item, sized by the SizeProvider.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    private VerticalDividerItemDecoration(SizeProvider sizeProvider) {
        super(sizeProvider);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Without a provider, or for a view that has no adapter position, the item gets no offset
        // from this decoration.
        if (position == RecyclerView.NO_POSITION || mSizeProvider == null) {
            return;
        }
        // Nothing is drawn; the divider is only empty space.
        outRect.set(0, 0, mSizeProvider.dividerSize(position, parent), 0);
    }

    public static class Builder {
        private SizeProvider mSizeProvider;

        public Builder(Context context) {
        }

        public Builder spaceProvider(SizeProvider provider) {
            mSizeProvider = provider;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(mSizeProvider);
        }
    }
}
