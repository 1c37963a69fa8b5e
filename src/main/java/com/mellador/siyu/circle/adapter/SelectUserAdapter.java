/*
 * Inflates item_select_user_list for each CommentSelectUserBean but binds nothing, so every row
 * shows the layout as inflated.
 */
package com.mellador.siyu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.CommentSelectUserBean;

public class SelectUserAdapter extends BaseQuickAdapter<CommentSelectUserBean, BaseViewHolder> {

    /**
     * The layout id is the only setup this adapter does.
     */
    public SelectUserAdapter() {
        super(R.layout.item_select_user_list);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentSelectUserBean item) {
    }
}
