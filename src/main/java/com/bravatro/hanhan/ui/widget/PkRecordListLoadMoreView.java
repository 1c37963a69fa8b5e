/*
 * Supplies pk_record_list_load_more as the load-more footer, using the same three state view ids
 * as PkListLoadMoreView, so both layouts must define all of them.
 */
package com.bravatro.hanhan.ui.widget;

import com.bravatro.hanhan.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * Load-more footer of the PK lists (layout pk_record_list_load_more).
 */
public class PkRecordListLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.pk_record_list_load_more;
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
