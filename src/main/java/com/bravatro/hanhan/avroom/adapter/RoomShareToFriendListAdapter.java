/*
 * Binds a share-to-friend list that mixes two row kinds. The multi-item base adapter picks each
 * row's layout from the item type that ShareToFriendBean reports. Type 1 rows show a section
 * title. Type 2 rows show a user's avatar, display name, gender, name plate and level badges.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.ShareToFriendBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.List;

public class RoomShareToFriendListAdapter extends BaseMultiItemQuickAdapter<ShareToFriendBean, BaseViewHolder> {

    public RoomShareToFriendListAdapter(List<ShareToFriendBean> data) {
        super(data);
        // These type codes must match the values ShareToFriendBean reports, and the switch in
        // convert uses the same two numbers, so all three places have to change together.
        addItemType(1, R.layout.item_shareroomtofriend_head);
        addItemType(2, R.layout.item_shareroomtofriend);
    }

    @Override
    public void convert(BaseViewHolder holder, ShareToFriendBean item) {
        int itemType = holder.getItemViewType();
        switch (itemType) {
            case 1:
                holder.setText(R.id.tv_type, item.getTypeName());
                break;
            case 2:
                // Type 2 rows read UserInfo without a null check, so every bean of that type must
                // carry a user.
                UserInfo userInfo = item.getUserInfo();
                AvatarView avatarView = holder.getView(R.id.avatarView);
                String avatar = userInfo.getAvatar();
                if (avatar != null && !TextUtils.isEmpty(avatar)) {
                    avatarView.setAvatar(avatar);
                } else {
                    // 默认的头像
                    avatarView.setAvatar(null);
                }
                // The remark name wins whenever it is non-empty. For example, a remark of "" falls
                // back to the plain nick.
                String name = TextUtils.isEmpty(userInfo.getRemarkNick()) ? userInfo.getNick() : userInfo.getRemarkNick(); // 昵称
                TagsView tagsView = holder.getView(R.id.tagsView);
                tagsView.setUserName(name, mContext.getResources().getColor(R.color.color_1E2126))
                        .setGender(userInfo.getGender()); // 个人信息
                tagsView.setNamePlate(userInfo.getUserNamePlate());  //勋章
                UserLevelVo userLevelVo = userInfo.getUserLevelVo(); // 消费等级, 财富等级, 魅力等级
                // Each badge setter runs on every bind, with null when the URL is absent, so no
                // field is skipped when a recycled row is rebound.
                if (userLevelVo != null) {
                    String familyUrl = userLevelVo.getToffUrl();
                    if (familyUrl != null) {
                        tagsView.setConsortium(familyUrl);
                    } else {
                        tagsView.setConsortium(null);
                    }
                    String richUrl = userLevelVo.getWealthUrl();
                    if (richUrl != null) {
                        tagsView.setWealth(richUrl);
                    } else {
                        tagsView.setWealth(null);
                    }
                    String charmUrl = userLevelVo.getCharmUrl();
                    if (charmUrl != null) {
                        tagsView.setCharm(charmUrl);
                    } else {
                        tagsView.setCharm(null);
                    }
                } else {
                    // When the user has no level object at all, one call clears the whole level
                    // group instead of three separate setters.
                    tagsView.setLevelNull();
                }
                break;
        }
    }
}
