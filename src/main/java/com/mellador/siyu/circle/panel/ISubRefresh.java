/*
 * Contract for refreshable sub-lists; scroll reports default to posting a ListScrollEvent.
 */
package com.mellador.siyu.circle.panel;

public interface ISubRefresh {
    void refresh(boolean isRefresh, boolean isLoadMore);

    default void onListScroll(boolean canScrollToTop, int dy) {
        ISubRefreshDefaults.onListScroll(this, canScrollToTop, dy);
    }
}
