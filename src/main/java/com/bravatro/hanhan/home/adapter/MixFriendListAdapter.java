/*
 * Binds `UserInfo` rows for a friend list. The follow-status icon, avatar with its room or online
 * decoration, name and gender tags, nameplate and level badges, and a description with fallback
 * text are all set on each bind. Follow-button and avatar taps are registered as child clicks, so
 * the owner of the adapter handles them.
 */
package com.bravatro.hanhan.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class MixFriendListAdapter extends BaseAdapter<UserInfo> {
    public MixFriendListAdapter() {
        super(R.layout.item_mix_friend, BR.mixFriend);
    }
    @Override
    public void convert(BindingViewHolder holder, UserInfo item) {
        // A null item returns before the base bind runs, so the row keeps its previous contents.
        if(item == null){
            return;
        }
        super.convert(holder,item);
        holder.addOnClickListener(R.id.iv_followed);
        holder.addOnClickListener(R.id.avatar_view);
        ImageView imgFriend = holder.getView(R.id.iv_followed);
        int status = item.getFocusStatus();
        // Status 1 and status 2 each get their own icon. Any other status leaves whatever image
        // the row already had.
        if (status == 1) {
            imgFriend.setImageResource(R.drawable.btn_followed);
        } else if (status == 2) {
            imgFriend.setImageResource(R.drawable.btn_follow_each_other);
        }
        //在线状态显示
        AvatarView avatarView = holder.getView(R.id.avatar_view);
        String avaterUrl = item.getAvatar();
        // Null and empty URLs both go to `setAvatar(null)`.
        if (avaterUrl != null && !TextUtils.isEmpty(avaterUrl)){
            avatarView.setAvatar(avaterUrl);
        }else{
            avatarView.setAvatar(null);
        }
        HeadWearInfo headWearInfo=item.getUserHeadwear();
        UserInRoomInfo roomInfo=item.getUserInRoom();
        // Room details are passed only when the user is in a room and `isFollowInRoom` is 1.
        // Otherwise uid 0 and zero flags are used, and only the online state is kept.
        if(roomInfo != null && item.getIsFollowInRoom() == 1){
            avatarView.setAvatarDecoration(headWearInfo, roomInfo.getUid(),roomInfo.getIsPermitRoom(), item.getGender(), item.getIsFollowInRoom(), item.getOnline(), roomInfo.getLiveStatus());
        }else{
            avatarView.setAvatarDecoration(headWearInfo, 0L,0, 0, 0, item.getOnline());
        }
        //用户昵称显示
        TagsView tagsView=holder.getView(R.id.tags_view_1);
        tagsView.setUserName(item.getNick(),mContext.getResources().getColor(R.color.color_1E2126))
                .setGender(item.getGender());

        TagsView tagsView2=holder.getView(R.id.tags_view_2);
        tagsView2.setNamePlate(item.getUserNamePlate());
        UserLevelVo levelVo = item.getUserLevelVo();
        // Each badge URL is handed over as it is, null included. A missing level object clears all
        // of them through `setLevelNull`.
        if (levelVo!=null) {
            String consortiaIcon=levelVo.getToffUrl();
            if(consortiaIcon!=null){
                tagsView2.setConsortium(consortiaIcon);
            }else{
                tagsView2.setConsortium(null);
            }
            String wealthIcon=levelVo.getWealthUrl();
            if(wealthIcon!=null){
                tagsView2.setWealth(wealthIcon);
            }else{
                tagsView2.setWealth(null);
            }
            String charmIcon=levelVo.getCharmUrl();
            if(charmIcon!=null){
                tagsView2.setCharm(charmIcon);
            }else{
                tagsView2.setCharm(null);
            }

        }else{
            tagsView2.setLevelNull();
        }
        //个人描述显示
        TextView tvDesc = holder.getView(R.id.tv_user_desc);
        String userDesc = item.getUserDesc();
        // Null and empty descriptions both fall back to the placeholder text.
        if (userDesc != null && !TextUtils.isEmpty(userDesc)){
            tvDesc.setText(userDesc);
        }else{
            tvDesc.setText("这个家伙很懒，什么也没留下~");
        }
    }

}
