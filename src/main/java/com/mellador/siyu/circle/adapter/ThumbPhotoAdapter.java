/*
 * Shows the liker avatars inside a record row; RecordAdapter creates one per row with
 * item_thumb_photo in a horizontal list. All binding is left to the base adapter.
 */
package com.mellador.siyu.circle.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;

/** 点赞用户头像 - Adapter */
public class ThumbPhotoAdapter extends BaseAdapter<RecordBean.SendUserBean> {

    public ThumbPhotoAdapter(int layoutResId, int br) {
        super(layoutResId, br);
    }

    @Override
    public void convert(BindingViewHolder holder, RecordBean.SendUserBean item) {
        super.convert(holder, item);
    }
}
