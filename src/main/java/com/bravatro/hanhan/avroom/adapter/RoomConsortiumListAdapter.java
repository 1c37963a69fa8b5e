/*
 * Lists consortium members through the project's binding base adapter, which binds each user to
 * the layout and variable id given to the constructor; the only addition is making the delete icon
 * a child click target.
 */
package com.bravatro.hanhan.avroom.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

/**
 * 房间联盟列表适配器
 */
public class RoomConsortiumListAdapter extends BaseAdapter<UserInfo> {

    /**
     * @param layoutId   layoutId
     * @param variableId variableId
     */
    public RoomConsortiumListAdapter(int layoutId, int variableId) {
        super(layoutId, variableId);
    }

    @Override
    public void convert(BindingViewHolder helper, UserInfo item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
