// Stand-in for vlayout (com.alibaba.android.vlayout), served only as a pre-AndroidX build: the same API over androidx RecyclerView.
package com.alibaba.android.vlayout;

/** How the items of one sub-adapter share a row. */
public abstract class LayoutHelper {
    /** Number of items per row. */
    public abstract int getSpanCount();

    /** Whether a last, partly filled row spreads its items over the whole width. */
    public boolean isAutoExpand() {
        return false;
    }
}
