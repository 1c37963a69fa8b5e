/*
 * Load-more footer for the adapter library: it supplies the footer layout and the ids of its
 * loading, failed and ended views, which the base class toggles by load state.
 */
package com.bravatro.hanhan.ui.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bravatro.hanhan.R;

class AudienceLoadMoreView extends LoadMoreView {
    public AudienceLoadMoreView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.audience_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
