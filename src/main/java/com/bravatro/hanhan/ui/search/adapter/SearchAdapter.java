/*
 * A RecyclerView adapter shows search results as rows of avatar, name tags, level badges and
 * description. Taps either open a profile, enter a room, or go to an OnSendClickListener when
 * share mode is on. The owner supplies the list with setUserInfoList and then calls
 * notifyDataSetChanged, as SearchActivity does. Share mode and the listener are set once by the
 * owner before results arrive.
 */
package com.bravatro.hanhan.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.util.List;

/**
 * 搜索结果适配器
 *
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    /**
     * The list may be null, and getItemCount then reports 0 rows, so the adapter can be built
     * before any search.
     */
    private List<UserInfo> userInfoList;
    private Context mContext;
    private boolean isShare;
    private OnSendClickListener onSendClickListener;

    /**
     * When true, row taps call onSendClickListener instead of opening the profile.
     */
    public void setShare(boolean share) {
        isShare = share;
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public SearchAdapter(Context context, List<UserInfo> userInfoList) {
        this.mContext = context;
        this.userInfoList = userInfoList;
    }

    /**
     * The list is only swapped here, with no refresh, so the caller must notify the adapter.
     */
    public void setUserInfoList(List<UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    @Override
    public int getItemCount() {
        return userInfoList != null ? userInfoList.size() : 0;
    }

    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_search, parent, false);
        return new SearchAdapter.ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout.
        return 0;
    }

    @Override
    public void onBindViewHolder(SearchAdapter.ViewHolder holder, int position) {
        // Each bind reassigns all views and listeners, so a recycled holder never keeps the
        // previous user's data or clicks.
        final UserInfo bean = userInfoList.get(position);
        holder.tagAvatar.setAvatar(bean.getAvatar());
        HeadWearInfo wearInfo = bean.getUserHeadwear();
        UserInRoomInfo userInRoom = bean.getUserInRoom();
        // Full room decoration is used only when userInRoom exists and getIsFollowInRoom equals 1;
        // otherwise only the online state is passed.
        if (userInRoom != null && bean.getIsFollowInRoom() == 1) {
            holder.tagAvatar.setAvatarDecoration(wearInfo, userInRoom.getUid(), userInRoom.getIsPermitRoom(), bean.getGender(), bean.getIsFollowInRoom(), bean.getOnline(), userInRoom.getLiveStatus());
        } else {
            holder.tagAvatar.setAvatarDecoration(wearInfo, 0, 0, 0, 0, bean.getOnline());
        }
        holder.tagsView.setUserName(bean.getNick(), mContext.getResources().getColor(R.color.color_1E2126)).setGender(bean.getGender());
        UserVipInfo userVipInfo = bean.getUserVipInfo();
        if (userVipInfo != null) {
            holder.tagsView.setVip(userVipInfo.getLogo());
        } else {
            holder.tagsView.setVip(null);
        }
        UserNamePlateInfo userNamePlateInfo = bean.getUserNamePlate();
        holder.tagsView.setNamePlate(userNamePlateInfo);
        UserLevelVo userLevelVo = bean.getUserLevelVo();
        if (userLevelVo != null) {
            holder.tagsView.setConsortium(userLevelVo.getToffUrl())
                    .setWealth(userLevelVo.getWealthUrl())
                    .setCharm(userLevelVo.getCharmUrl());
        } else {
            // Missing level data clears all three badges in one call.
            holder.tagsView.setLevelNull();
        }
        holder.tagAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-zero room uid sends the avatar tap into that room, passing 3 with the
                // user's uid and nick; with no room, the tap opens the profile.
                if (userInRoom != null && userInRoom.getUid() != 0) {
                    EnterRoomUtil.get().followEnterRoom(mContext, userInRoom.getUid(), 3,String.valueOf(bean.getUid()),bean.getNick());
                } else {
                    UIHelper.showUserInfoAct(mContext, bean.getUid());
                }
            }
        });
        String userDescStr = bean.getUserDesc();
        if (userDescStr == null || TextUtils.isEmpty(userDescStr)) {
            holder.userDesc.setText("这个家伙很懒，什么也没留下~");
        } else {
            holder.userDesc.setText(userDescStr);
        }
        // This icon enters a room using the row user's own uid, whatever the in-room state.
        holder.ivGoHome.setOnClickListener(v->{
            EnterRoomUtil.get().enterRoom(mContext,bean.getUid(),0,3,-1);
        });
        // In share mode the tapped user goes to the listener, which SearchActivity sets before any
        // rows exist.
        holder.container.setOnClickListener(l -> {
            if (isShare){
                onSendClickListener.onClick(bean);
            }else {
                UIHelper.showUserInfoAct(mContext, bean.getUid());
            }
        });
    }

    /**
     * The holder caches the row's views once at inflation, so binding needs no repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public AvatarView tagAvatar;
        public TagsView tagsView;
        public TextView userDesc;
        public ImageView ivGoHome;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            tagAvatar = view.findViewById(R.id.avatar_view);
            tagsView = view.findViewById(R.id.tags_view);
            userDesc = view.findViewById(R.id.tv_user_desc);
            ivGoHome = view.findViewById(R.id.iv_go_home);
        }
    }

    /**
     * This receives the tapped row's user when share mode is on.
     */
    public interface OnSendClickListener {
        void onClick(UserInfo userInfo);
    }
}
