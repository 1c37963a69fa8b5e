/*
 * Binding adapter for sent red packet records; like the received-records adapter, its convert only
 * defers to the base class binding.
 */
package com.mellador.bibi.redpachet.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean;

/**
 * Class note:发出的红包
 */
public class RedSendAdapter extends BaseAdapter<SendRecordListBean> {
    public RedSendAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
    @Override
    public void convert(BindingViewHolder helper, SendRecordListBean item) {
        super.convert(helper, item);
    }
}
