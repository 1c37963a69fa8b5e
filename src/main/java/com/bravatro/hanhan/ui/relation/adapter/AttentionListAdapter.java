/*
 * Binds each UserInfo in the follow list to an attention_item row, filling the follow-state icon,
 * the avatar with an optional in-room decoration, the name tags and the description. The
 * hideFollowed flag is fixed at construction and read in two places: when a holder is created, to
 * hide the follow area, and on every bind, to decide whether click listeners are registered.
 */
package com.bravatro.hanhan.ui.relation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.util.List;

/**
 * 	关注列表适配器
 */
public class AttentionListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

	/**
	 * When true, rows are display-only, with no follow area and no child click events.
	 */
	private final boolean hideFollowed;


	public AttentionListAdapter(List<UserInfo> userInfoList, boolean hideFollowed) {
		super(R.layout.attention_item, userInfoList);
		this.hideFollowed = hideFollowed;
	}

	@Override
	public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
		BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
		// This runs once per created holder rather than per bind, so recycled holders keep the
		// area hidden.
		if (hideFollowed) {
			baseViewHolder.getView(R.id.rl_followed).setVisibility(View.GONE);
		}
		return baseViewHolder;
	}

	@Override
	public void convert(BaseViewHolder holder, UserInfo userInfo) {
		if (userInfo == null) return;
		if (!hideFollowed) {
			// These child clicks reach the adapter's item-child click listener and are skipped
			// entirely when hideFollowed is set.
			holder.addOnClickListener(R.id.iv_followed);
			holder.addOnClickListener(R.id.avatar_view);
		}

		ImageView ivFollowed = holder.getView(R.id.iv_followed);
		int focusStatus = userInfo.getFocusStatus();
		// Status 1 shows the followed button and 2 the mutual-follow one. Any other value sets no
		// image, so a recycled row keeps the image it last showed.
		if (focusStatus == 1) {
			ivFollowed.setImageResource(R.drawable.btn_followed);
		} else if (focusStatus == 2) {
			ivFollowed.setImageResource(R.drawable.btn_follow_each_other);
		}

		AvatarView avatarView = holder.getView(R.id.avatar_view);
		String avatar = userInfo.getAvatar();
		if (avatar != null && !TextUtils.isEmpty(avatar)) {
			avatarView.setAvatar(avatar);
		} else {
			avatarView.setAvatar(null);
		}
		UserInRoomInfo userInRoom = userInfo.getUserInRoom();
		// The longer decoration call, with room and live status, is used only when the user has
		// room info and the room flag is 1. Otherwise zeros are passed and only the online state
		// is kept.
		if (userInRoom != null && userInfo.getIsFollowInRoom() == 1) {
			avatarView.setAvatarDecoration(null, userInRoom.getUid(), userInRoom.getIsPermitRoom(), userInfo.getGender(), userInfo.getIsFollowInRoom(), userInfo.getOnline(), userInRoom.getLiveStatus());
		} else {
			avatarView.setAvatarDecoration(null, 0L, 0, 0, 0, userInfo.getOnline());
		}

		TagsView tagsView1 = holder.getView(R.id.tags_view_1);
		UserVipInfo userVipInfo = userInfo.getUserVipInfo();
		// A non-empty remark nickname takes priority over the user's own nick.
		String nick = TextUtils.isEmpty(userInfo.getRemarkNick()) ? userInfo.getNick() : userInfo.getRemarkNick();
		// VIP users get the color_ff0f3a name color and their VIP logo; everyone else gets white
		// text and setVip(null).
		if (userVipInfo != null) {
			tagsView1.setUserName(nick, mContext.getResources().getColor(R.color.color_ff0f3a))
					.setUserNameSize(14).setGender(userInfo.getGender()).setVip(userVipInfo.getLogo())
			;
		} else {
			tagsView1.setUserName(nick, mContext.getResources().getColor(R.color.white))
					.setUserNameSize(14).setGender(userInfo.getGender()).setVip(null)
			;

		}
		tagsView1.setSpecialFocusIconVis(userInfo.isSpecialFocus());


		TagsView tagsView2 = holder.getView(R.id.tags_view_2);
		TextView mUserAttentionDesc = holder.getView(R.id.tv_user_desc);
		String desc = userInfo.getUserDesc();
		// A null or empty description falls back to a fixed placeholder text.
		if (desc != null && !TextUtils.isEmpty(desc)) {
			mUserAttentionDesc.setText(desc);
		} else {
			mUserAttentionDesc.setText("这个家伙很懒，什么也没留下~");
		}
	}
}
