/*
 * Supplies the load-more footer layout and the ids of its loading, failed and finished child views
 * to the adapter's load-more mechanism, each as a fixed resource.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bravatro.hanhan.R;

public class MagicLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.magic_load_more;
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
