/*
 * Binds search results for picking friends to mention, one row per user with avatar decoration,
 * name tags, level badges, a description and a checkbox. Toggling the checkbox, directly or by
 * tapping the row, stores the choice on the item. Each toggle then posts two EventBus events:
 * first an AitFriendEvent with type "0" when checked or "1" when cleared plus the uid and nick,
 * then a PublicChatHallAitFriendSearchFinishEvent.
 */
package com.bravatro.hanhan.public_chat_hall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallSearchRoomInfo;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendEvent;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallAitFriendSearchFinishEvent;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * @好友搜索列表
 */
public class AitFriendsSearchAdapter extends BaseQuickAdapter<PublicChatHallSearchRoomInfo, BaseViewHolder> {

    /**
     * Uses the same row layout as the other hall friend adapters and starts with no data.
     */
    public AitFriendsSearchAdapter() {
        super(R.layout.item_public_chat_hall_friend_list);
    }

    @Override
    public void convert(BaseViewHolder helper, PublicChatHallSearchRoomInfo item) {
        // A null item or a null user skips all binding for this row.
        if (item == null) {
            return;
        }
        UserInfo userInfo = item.getUserInfo();
        if (userInfo == null) {
            return;
        }

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(userInfo.getAvatar());

        HeadWearInfo headWearInfo = userInfo.getUserHeadwear();

        UserInRoomInfo userInRoomInfo = userInfo.getUserInRoom();
        // Room details reach the avatar only when the user has room info and the follow-in-room
        // flag equals 1. Otherwise the shorter overload gets a zero uid and zero flags and keeps
        // only the online state.
        if (userInRoomInfo != null && userInfo.getIsFollowInRoom() == 1) {
            avatarView.setAvatarDecoration(headWearInfo, userInRoomInfo.getUid(), userInRoomInfo.getIsPermitRoom(),
                    userInfo.getGender(), userInfo.getIsFollowInRoom(), userInfo.getOnline(),
                    userInRoomInfo.getLiveStatus());
        } else {
            avatarView.setAvatarDecoration(headWearInfo, 0L, 0, 0, 0, userInfo.getOnline());
        }

        TagsView tagsView = helper.getView(R.id.tags_view);
        // Search rows show the plain nick, never a remark name, in a fixed dark colour.
        tagsView.setUserName(userInfo.getNick(), mContext.getResources().getColor(R.color.color_1E2126))
                .setGender(userInfo.getGender());
        tagsView.setNamePlate(userInfo.getUserNamePlate());
        UserLevelVo userLevelVo = userInfo.getUserLevelVo();
        // Badge URLs come from the level object; when it is null, setLevelNull is called instead.
        if (userLevelVo != null) {
            tagsView.setConsortium(userLevelVo.getToffUrl())
                    .setCharm(userLevelVo.getCharmUrl())
                    .setWealth(userLevelVo.getWealthUrl());
        } else {
            tagsView.setLevelNull();
        }
        TextView tvUserDesc = helper.getView(R.id.tv_user_desc);
        String desc = userInfo.getUserDesc();
        // A null or empty description falls back to a fixed placeholder line.
        if (desc == null || TextUtils.isEmpty(desc)) {
            tvUserDesc.setText("这个家伙很懒，什么也没留下~");
        } else {
            tvUserDesc.setText(desc);
        }

        CheckBox checkBox = helper.getView(R.id.cb_friend);
        // drop the recycled row's listener so restoring the state posts no event
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        // The new state is saved on the item so a later rebind restores it. The uid is posted as a
        // string, so uid 1024 becomes "1024".
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelected(isChecked);
            EventBus.getDefault().post(new AitFriendEvent()
                    .setType(isChecked ? "0" : "1")
                    .setUid(String.valueOf(userInfo.getUid()))
                    .setNick(userInfo.getNick()));
            // This second event follows every toggle, always after the AitFriendEvent.
            EventBus.getDefault().post(new PublicChatHallAitFriendSearchFinishEvent());
        });
        View container = helper.getView(R.id.container);
        // A tap anywhere on the row flips the box, which fires the listener above. A row tap and a
        // box tap therefore post the same events.
        container.setOnClickListener(v -> {
            checkBox.setChecked(!checkBox.isChecked());
        });
    }
}
