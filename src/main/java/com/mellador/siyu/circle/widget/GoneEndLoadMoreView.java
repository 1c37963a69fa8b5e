/*
 * Supplies the layout and view ids for a BaseRecyclerViewAdapterHelper load-more footer. Its
 * load-end id is 0, so the footer has no view to show once loading has finished.
 */
package com.mellador.siyu.circle.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bravatro.hanhan.R;

public class GoneEndLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.circle_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadEndViewId() {
        return 0;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }
}
