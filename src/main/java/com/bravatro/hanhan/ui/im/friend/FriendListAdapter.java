/*
 * Binds each UserInfo into a friend list row: avatar with decoration, a name tag with gender and
 * VIP marks, and a description line. Two settings change the row: send mode shows a send button
 * and stops avatar clicks opening the profile, and type 4 also stops them.
 */
package com.bravatro.hanhan.ui.im.friend;

import android.text.TextUtils;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ListItemFriendBinding;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class FriendListAdapter extends BaseAdapter<UserInfo> {

    /**
     * Type 4 disables the avatar click; setType can change it after construction.
     */
    private int type;
    /**
     * In send mode each row shows a send button instead of opening the profile from the avatar.
     */
    private boolean isSend;

    public void setType(int type) {
        this.type = type;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public FriendListAdapter(int resId, int type) {
        super(resId, type);
    }

    @Override
    public void convert(BindingViewHolder helper, UserInfo info) {
        // The base class binds the item first; the view-specific setup below runs after it.
        super.convert(helper, info);
        final ListItemFriendBinding binding = (ListItemFriendBinding) helper.getBinding();
        if (!isSend && type != 4) {
            binding.avatarView.setOnClickListener(view -> {
                // The uid is turned into a string and parsed back to a long by JavaUtil.str2long.
                UIHelper.showUserInfoAct(mContext, JavaUtil.str2long(String.valueOf(info.getUid())));
            });
        }
        // The send button's click goes to the adapter's child-click listener rather than being
        // handled here.
        helper.setVisible(R.id.tv_send, isSend).addOnClickListener(R.id.tv_send);
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(info.getAvatar());

        final UserInRoomInfo userInRoom = info.getUserInRoom();
        // The full decoration with room and live status is used only when in-room info exists and
        // isFollowInRoom is 1; otherwise zeros are passed and only the online status shows.
        if (null != userInRoom && info.getIsFollowInRoom() == 1) {
            avatarView.setAvatarDecoration(null, userInRoom.getUid(), userInRoom.getIsPermitRoom(), info.getGender(), info.getIsFollowInRoom(),
                    info.getOnline(), userInRoom.getLiveStatus());
        } else {
            avatarView.setAvatarDecoration(null, 0L, 0, 0, 0, info.getOnline());
        }

        TagsView tagsView = helper.getView(R.id.tags_view_1);

        String showName;
        // A non-empty remark name is shown in place of the user's own nickname.
        if (TextUtils.isEmpty(info.getRemarkNick())) {
            showName = info.getNick();
        } else {
            showName = info.getRemarkNick();
        }

        UserVipInfo userVipInfo = info.getUserVipInfo();
        // VIP users get a colored name and their VIP logo; others get a white name, and
        // setVip(null) clears a logo left on a reused row.
        if (userVipInfo != null) {
            tagsView.setUserName(showName, mContext.getResources().getColor(R.color.color_ff0f3a))
                    .setUserNameSize(14)
                    .setGender(info.getGender())
                    .setVip(userVipInfo.getLogo());
        } else {
            tagsView.setUserName(showName, mContext.getResources().getColor(R.color.white))
                    .setUserNameSize(14)
                    .setGender(info.getGender())
                    .setVip(null);
        }
        tagsView.setSpecialFocusIconVis(info.isSpecialFocus());

        TagsView tagsViewTwo = (TagsView) helper.getView(R.id.tags_view_2);
        TextView tv_user_desc = (TextView) helper.getView(R.id.tv_user_desc);
        String userDesc = info.getUserDesc();
        // A null or empty description shows a fixed placeholder line instead.
        if (userDesc != null && !TextUtils.isEmpty(userDesc)) {
            tv_user_desc.setText(userDesc);
        } else {
            tv_user_desc.setText("这个家伙很懒，什么也没留下~");
        }
    }
}
