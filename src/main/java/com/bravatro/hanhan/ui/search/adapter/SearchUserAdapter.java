/*
 * A data-binding adapter for UserInfo rows. It lets the base class bind the item, then writes "ID
 * " plus getErbanNo into tv_user_id.
 */
package com.bravatro.hanhan.ui.search.adapter;

import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class SearchUserAdapter extends BaseAdapter<UserInfo> {
    public SearchUserAdapter(int resLayout, int brId) {
        super(resLayout, brId);
    }

    @Override
    public void convert(BindingViewHolder holder, UserInfo item) {
        super.convert(holder, item);
        TextView tvUserId = holder.getView(R.id.tv_user_id);
        tvUserId.setText("ID " + item.getErbanNo());
    }

}
