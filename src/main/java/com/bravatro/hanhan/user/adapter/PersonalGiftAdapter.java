/*
 * Binds each gift wall entry to a row only through the base binding adapter, passing layout and
 * binding variable ids straight through.
 */
package com.bravatro.hanhan.user.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;

/**
 * <p> 个人中心 - 礼物 </p>
 * */
public class PersonalGiftAdapter extends BaseAdapter<GiftWallInfo> {

    public PersonalGiftAdapter(int resId, int brId) {
        super(resId, brId);
    }

    /**
     * Adds nothing to the base binding, so rows show whatever the layout's data binding expression
     * takes from the item.
     */
    @Override
    public void convert(BindingViewHolder helper, GiftWallInfo item) {
        super.convert(helper, item);
    }
}
