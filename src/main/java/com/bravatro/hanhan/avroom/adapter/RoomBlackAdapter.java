/*
 * Shows chat room blacklist members with avatar, nickname and a role badge, and registers the
 * remove button as a child click target so the owning screen handles removal through the adapter's
 * child click callback.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * 房间黑名单列表适配器
 */
public class RoomBlackAdapter extends BaseQuickAdapter<ChatRoomMemberInfo, BaseViewHolder> {


    public RoomBlackAdapter() {
        super(R.layout.list_item_room_black);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMemberInfo item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        ImageLoadUtils.loadImage(imageView, item.getAvatar());
        helper.setText(R.id.tv_nick, item.getNick()).addOnClickListener(R.id.tv_remove);
        helper.setImageResource(R.id.iv_role, getManagerLogo(item));

    }

    /**
     * The super manager check runs first, so a member flagged as both gets the super badge; a null
     * or ordinary member returns 0, which leaves the role image with no drawable.
     */
    public int getManagerLogo(ChatRoomMemberInfo chatRoomMember) {
        if (null != chatRoomMember) {
            if (chatRoomMember.isSuperManager()) {
                return R.drawable.room_ic_manager_super;
            }

            if (chatRoomMember.isManager()) {
                return R.drawable.room_ic_manager;
            }
        }
        return 0;
    }

}
