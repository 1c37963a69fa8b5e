/*
 * Binds each live user in the video room list to a row showing seat, nick, avatar and gender, plus
 * an action button whose clicks go to the adapter's child click listener.
 */
package com.bravatro.hanhan.avroom.room.videochatroom;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.VideoRoomUserListInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class VideoUserAdapter extends BaseQuickAdapter<VideoRoomUserListInfo.LiveUsers, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, VideoRoomUserListInfo.LiveUsers item) {
        // Positions are zero-based, so position 0 is shown as seat 1.
        holder.setText(R.id.tv_position, (item.getPosition() + 1) + "麦");
        holder.setText(R.id.tv_name, item.getNick());

        String text = "";
        // Seat 0 gets the live video label; every other seat gets the invite label.
        if (item.getPosition() == 0) {
            text = "视频直播";
        } else {
            text = "邀请视频";
        }
        holder.setText(R.id.tv_invite_video, text);
        ImageLoadUtils.loadAvatar((ImageView) holder.getView(R.id.iv_avatar), item.getAvatar());
        holder.addOnClickListener(R.id.tv_invite_video);
        //gender
        ImageView view = holder.getView(R.id.iv_sex);
        // Gender 1 shows the male icon; any other value shows the female icon.
        if (item.getGender() == 1) {//男
            view.setImageResource(R.drawable.ic_male);
        } else {//女
            view.setImageResource(R.drawable.ic_female);
        }
    }

    protected VideoUserAdapter() {
        super(0);
    }
}
