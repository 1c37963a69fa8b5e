/*
 * Binds each RoomInfo to a row showing the room avatar with small rounded corners, the title, the
 * online count and a type tag. setRoomTag hides the tag when the room has none; otherwise it shows
 * the text and, when enabled, picks a background drawable by matching the tag text. convert always
 * enables that background matching.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * 可再看看房间列表适配器
 */
public class MoreRoomListAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    /**
     * The layout passed in must contain every view id that convert and setRoomTag look up.
     */
    public MoreRoomListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomInfo item) {
        String avatar = item.getAvatar();
        String title = item.getTitle();
        int onlineNum = item.getOnlineNum();

        ImageView ivRoom = holder.getView(R.id.iv_room);
        ImageLoadUtils.loadSmallRoundBackground(mContext, avatar, ivRoom);

        holder.setText(R.id.tv_room_title, title);
        // Appending "" turns the count into text. Passing the int directly would select the
        // string-resource overload of setText.
        holder.setText(R.id.tv_online_num, onlineNum + "");

        setRoomTag(holder, item, true);


    }

    public final void setRoomTag(BaseViewHolder holder, RoomInfo item, boolean isEnableTag) {
        View roomTagView = holder.getView(R.id.ll_room_type_tag);
        TextView tvRoomType = holder.getView(R.id.tv_room_type_tag);
        String roomTag = item.getRoomTag();
        // A null tag hides the tag view. An empty tag still shows it and, when matching is
        // enabled, is replaced by "娱乐".
        if (roomTag != null) {
            roomTagView.setVisibility(View.VISIBLE);
            //更新房间标签
            if (isEnableTag) {
                // roomTag is already known to be non-null here, which the string switch requires.
                // For example, an empty tag becomes "娱乐", which gets the normal background and is
                // also the displayed text.
                roomTag = TextUtils.isEmpty(roomTag) ? "娱乐" : roomTag;
                switch (roomTag) {
                    case "FM":
                    case "连麦睡":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_radio));
                        break;
                    case "交友":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_make_firend));
                        break;
                    case "吃鸡":
                    case "游戏":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;
                    case "娱乐":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_normal));
                        break;
                    case "女神":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_woman));
                        break;
                    case "点唱":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_sing));
                        break;
                    case "王者":
                    case "音乐":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_friend));
                        break;
                    case "男神":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;
                    case "相亲":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_dating));
                        break;
                    case "聊天":
                    case "真心话":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;
                    case "pia戏":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_pia));
                        break;
                    case "处CP":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_cp));
                        break;
                    case "非诚勿扰":
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_the_one));
                        break;
                    // Unlisted tags fall back to the same background as "游戏", "男神" and "聊天".
                    default:
                        roomTagView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;
                }
            }
            // The text is set after the substitution, so the displayed tag matches the background
            // chosen. When isEnableTag is false, the raw tag is shown and the background is left
            // as the recycled view had it.
            tvRoomType.setText(roomTag);
        } else {
            roomTagView.setVisibility(View.GONE);
        }
    }

}
