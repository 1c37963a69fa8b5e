/*
 * Binds followed users into fixed-width items. Each one shows the remark name when set, otherwise
 * the nick, plus an avatar decorated by room status. The width is computed once per adapter and
 * applied to every item's root on each bind.
 */
package com.bravatro.hanhan.home.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemMsgFollowingRvBinding;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class MsgFollowingListAdapter extends BaseAdapter<UserInfo> {
    /**
     * Screen width divided by five, minus 5 dp. On a 1080 px screen where `dp2px(5)` returns 15,
     * this is 216 - 15 = 201 px.
     */
    public int itemWidth;

    public MsgFollowingListAdapter(int layoutId, int bvId) {
        super(layoutId, bvId);
        itemWidth = ScreenUtils.getScreenWidth() / 5 - ScreenUtils.dp2px(5.0F);
    }

    @Override
    public void convert(BindingViewHolder holder, UserInfo item) {
        super.convert(holder, item);

        ItemMsgFollowingRvBinding binding = (ItemMsgFollowingRvBinding) holder.getBinding();
        binding.roomTag.setText(TextUtils.isEmpty(item.getRemarkNick()) ? item.getNick() : item.getRemarkNick());

        // 固定条目宽度
        ViewGroup.LayoutParams itemViewLP = binding.getRoot().getLayoutParams();
        // Overwrites the root's existing layout params, so the root must already have params when
        // bound.
        itemViewLP.width = itemWidth;
        binding.getRoot().setLayoutParams(itemViewLP);

        // Room details are passed only when the user is in a room and `isFollowInRoom` is 1. The
        // else branch first clears the view animation, then applies zeros with the online state.
        if (item.getUserInRoom() != null && item.getIsFollowInRoom() == 1) {
            binding.ivUserInfo.setAvatarDecoration(item.getUserHeadwear(),item.getUserInRoom().getUid(), item.getUserInRoom().getIsPermitRoom(), item.getGender(), item.getIsFollowInRoom(), item.getOnline(), item.getUserInRoom().getLiveStatus());
        } else {
            binding.ivUserInfo.clearAnimation();
            binding.ivUserInfo.setAvatarDecoration(item.getUserHeadwear(),0L, 0,0, 0, item.getOnline());
        }
    }

}
