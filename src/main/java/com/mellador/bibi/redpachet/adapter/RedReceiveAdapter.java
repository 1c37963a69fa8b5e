/*
 * Binding adapter for received red packet records; convert adds nothing, so each row relies
 * entirely on the base adapter's binding of the item.
 */
package com.mellador.bibi.redpachet.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean;

public class RedReceiveAdapter extends BaseAdapter<ReceiveRecordListBean> {
    public RedReceiveAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    public void convert(BindingViewHolder helper, ReceiveRecordListBean item) {
        super.convert(helper, item);
    }
}
