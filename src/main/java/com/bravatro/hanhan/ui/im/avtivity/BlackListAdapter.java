/*
 * Binds blacklist entries of SimpleUserInfo to rows showing avatar and nickname, with a remove
 * button that reports child clicks to whoever hosts the adapter.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class BlackListAdapter extends BaseQuickAdapter<SimpleUserInfo, BaseViewHolder> {


    public BlackListAdapter(int layoutRes) {
        super(layoutRes);
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(BaseViewHolder helper, SimpleUserInfo item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvRemove = helper.getView(R.id.tv_remove);
        // 加载头像
        ImageLoadUtils.loadAvatar(mContext, item.getAvatar(), ivAvatar, true);
        // 显示名称
        tvName.setText(item.getNick());
        // 移除黑名单
        helper.addOnClickListener(R.id.tv_remove);

    }
}
