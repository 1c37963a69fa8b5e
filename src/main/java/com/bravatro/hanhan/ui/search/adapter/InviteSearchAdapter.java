/*
 * A BaseQuickAdapter binds UserInfo rows into list_item_search, using the same avatar, tag and
 * description rules as SearchAdapter but with no click handling. It starts with no data, and items
 * are supplied through the base adapter.
 */
package com.bravatro.hanhan.ui.search.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

public class InviteSearchAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public InviteSearchAdapter() {
        super(R.layout.list_item_search, null);
    }

    @Override
    public void convert(BaseViewHolder helper, UserInfo item) {
        // Null items leave the row's views as they were bound before.
        if (item == null) {
            return;
        }
        AvatarView ivAvatar = helper.getView(R.id.avatar_view);
        ivAvatar.setAvatar(item.getAvatar());
        HeadWearInfo wearInfo = item.getUserHeadwear();
        UserInRoomInfo userInRoomInfo = item.getUserInRoom();
        // Full room decoration is used only when the user is in a room and getIsFollowInRoom
        // equals 1. Any other case passes zeros, keeping just the online state.
        if (userInRoomInfo != null && item.getIsFollowInRoom() == 1) {
            ivAvatar.setAvatarDecoration(wearInfo, userInRoomInfo.getUid(), userInRoomInfo.getIsPermitRoom(), item.getGender(), item.getIsFollowInRoom(), item.getOnline(), userInRoomInfo.getLiveStatus());
        } else {
            ivAvatar.setAvatarDecoration(wearInfo, 0, 0, 0, 0, item.getOnline());
        }
        TagsView tagsView = helper.getView(R.id.tags_view);
        tagsView.setUserName(item.getNick(), mContext.getResources().getColor(R.color.color_1E2126)).setGender(item.getGender());
        UserVipInfo userVipInfo = item.getUserVipInfo();
        // Passing null clears a VIP logo left over from a recycled row.
        if (userVipInfo != null) {
            tagsView.setVip(userVipInfo.getLogo());
        } else {
            tagsView.setVip(null);
        }
        tagsView.setNamePlate(item.getUserNamePlate());
        UserLevelVo levelVo = item.getUserLevelVo();
        // Level badges are set from level data, or cleared when it is absent.
        if (levelVo != null) {
            tagsView.setConsortium(levelVo.getToffUrl())
                    .setWealth(levelVo.getWealthUrl())
                    .setCharm(levelVo.getCharmUrl());
        } else {
            tagsView.setConsortium(null)
                    .setWealth(null)
                    .setCharm(null);
        }
        TextView userDesc = helper.getView(R.id.tv_user_desc);
        String localUserDesc = item.getUserDesc();
        // An empty or null description shows a fixed placeholder line.
        if (localUserDesc == null || TextUtils.isEmpty(localUserDesc)) {
            userDesc.setText("这个家伙很懒，什么也没留下~");
        } else {
            userDesc.setText(localUserDesc);
        }
    }
}
