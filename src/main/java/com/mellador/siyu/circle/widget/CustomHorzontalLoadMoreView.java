/*
 * Supplies the horizontal list's load-more footer layout to the adapter library and names the view
 * ids it shows for the loading, failed and ended states.
 */
package com.mellador.siyu.circle.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bravatro.hanhan.R;

public class CustomHorzontalLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.horzontal_quick_view_load_more;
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
