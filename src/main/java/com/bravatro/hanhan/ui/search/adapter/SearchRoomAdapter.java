/*
 * A data-binding adapter for SearchRoomInfo rows. It lets the base adapter bind the item, then
 * writes the room's number as "ID:" plus getErbanNo.
 */
package com.bravatro.hanhan.ui.search.adapter;

import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;

/**
 * desction:搜索列表适配器
 */

public class SearchRoomAdapter extends BaseAdapter<SearchRoomInfo> {

    public SearchRoomAdapter(int resLayout, int brId) {
        super(resLayout, brId);
    }

    @Override
    public void convert(BindingViewHolder holder, SearchRoomInfo item) {
        super.convert(holder, item);
        TextView tvRoomId = holder.getView(R.id.tv_room_id);
        tvRoomId.setText("ID:" + item.getErbanNo());
    }
}
