// Stand-in for vlayout (com.alibaba.android.vlayout), served only as a pre-AndroidX build: the same API over androidx RecyclerView.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public boolean isAutoExpand() {
        return autoExpand;
    }
}
