/*
 * Lists GiftRecordInfo items through the binding-based BaseAdapter, adding no behaviour of its
 * own.
 */
package com.bravatro.hanhan.avroom.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.room.bean.GiftRecordInfo;

public class GiftRecordAdapter extends BaseAdapter<GiftRecordInfo> {
    @Override
    public void convert(BindingViewHolder holder, GiftRecordInfo item) {
        super.convert(holder, item);
    }

    /**
     * Protected, so it can be created only from this package or a subclass; it passes 0 to
     * BaseAdapter.
     */
    protected GiftRecordAdapter() {
        super(0);
    }
}
