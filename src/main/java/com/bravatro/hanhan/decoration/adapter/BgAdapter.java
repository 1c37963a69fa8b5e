/*
 * Shows background items in a list, showing a view_select overlay on the row at selectPosition and
 * registering each row's tv_try_drive button for child-click callbacks.
 */
package com.bravatro.hanhan.decoration.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class BgAdapter extends BaseAdapter<BgInfo> {

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Compared with each holder's adapter position. Changing it does not refresh any rows, so
     * callers must notify the adapter themselves.
     */
    public int selectPosition;

    public BgAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    public void convert(BindingViewHolder helper, BgInfo item) {
        // The base convert binds the item first; visibility and click wiring are applied on top of
        // it.
        super.convert(helper, item);
        helper.setVisible(R.id.view_select, selectPosition == helper.getAdapterPosition())
                .addOnClickListener(R.id.tv_try_drive);
    }
}
