/*
 * Binds the friends list for choosing friends to mention in the shared hall friend row. The
 * checkbox starts ticked for friends whose uid is in the shared uidList and otherwise mirrors the
 * item's selected flag. Each toggle saves that flag and posts an AitFriendEvent. A tap on the row
 * container is routed to the adapter's child-click callback.
 */
package com.bravatro.hanhan.public_chat_hall.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallFriendInfo;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendEvent;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @好友好友列表
 */
public class PublicChatHallFriendListAdapter extends BaseQuickAdapter<PublicChatHallFriendInfo, BaseViewHolder> {
    /**
     * Already chosen uids as strings. The list is read on each bind and never written by this
     * adapter.
     */
    public List<String> uidList;

    /**
     * Starts with no data, unlike the fans and attention adapters, so rows appear only once data
     * is supplied to it.
     */
    public PublicChatHallFriendListAdapter(List<String> uidList) {
        super(R.layout.item_public_chat_hall_friend_list);
        this.uidList = uidList;
    }

    @Override
    public void convert(BaseViewHolder helper, PublicChatHallFriendInfo item) {
        if (item == null) {
            return;
        }
        UserInfo userInfo = item.getUserInfo();
        if (userInfo == null) {
            return;
        }
        // Hands container taps to BaseQuickAdapter's item-child click callback.
        helper.addOnClickListener(R.id.container);
        CheckBox checkBox = helper.getView(R.id.cb_friend);
        // Cleared so that restoring this recycled row's state does not post an event through an
        // earlier binding's listener.
        checkBox.setOnCheckedChangeListener(null);

        // String comparison means uid 5 matches "5". A match forces the box on even if the item's
        // own flag says otherwise.
        if (uidList != null && uidList.contains(String.valueOf(item.getUserInfo().getUid()))) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(item.isSelected());
        }
        // The item's flag follows the box, and the event carries "0" for ticked or "1" for
        // cleared, plus the uid string and nick.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelected(isChecked);
            EventBus.getDefault().post(new AitFriendEvent()
                    .setType(isChecked ? "0" : "1")
                    .setUid(String.valueOf(userInfo.getUid()))
                    .setNick(userInfo.getNick()));
        });

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(userInfo.getAvatar());

        HeadWearInfo headWearInfo = userInfo.getUserHeadwear();

        UserInRoomInfo userInRoomInfo = userInfo.getUserInRoom();
        // Room decoration needs both room info and a follow-in-room flag of 1; otherwise zeros
        // plus the online state are passed.
        if (userInRoomInfo != null && userInfo.getIsFollowInRoom() == 1) {
            avatarView.setAvatarDecoration(headWearInfo, userInRoomInfo.getUid(), userInRoomInfo.getIsPermitRoom(),
                    userInfo.getGender(), userInfo.getIsFollowInRoom(), userInfo.getOnline(),
                    userInRoomInfo.getLiveStatus());
        } else {
            avatarView.setAvatarDecoration(headWearInfo, 0L, 0, 0, 0, userInfo.getOnline());
        }

        TagsView tagsView = helper.getView(R.id.tags_view);
        // Prefers a non-empty remark name over the nick.
        tagsView.setUserName(TextUtils.isEmpty(userInfo.getRemarkNick()) ? userInfo.getNick() : userInfo.getRemarkNick(),
                mContext.getResources().getColor(R.color.color_1E2126))
                .setGender(userInfo.getGender());
        tagsView.setNamePlate(userInfo.getUserNamePlate());
        UserLevelVo userLevelVo = userInfo.getUserLevelVo();
        // With no level object, setLevelNull replaces the badge URLs.
        if (userLevelVo != null) {
            tagsView.setConsortium(userLevelVo.getToffUrl())
                    .setCharm(userLevelVo.getCharmUrl())
                    .setWealth(userLevelVo.getWealthUrl());
        } else {
            tagsView.setLevelNull();
        }
        TextView tvUserDesc = helper.getView(R.id.tv_user_desc);
        String desc = userInfo.getUserDesc();
        // A null or empty description shows the placeholder line.
        if (desc == null || TextUtils.isEmpty(desc)) {
            tvUserDesc.setText("这个家伙很懒，什么也没留下~");
        } else {
            tvUserDesc.setText(desc);
        }
    }
}
