/*
 * Binds member info into item_mute_words rows with avatar, nickname and a manager badge. It
 * registers tv_remove as a child click, which the host handles through the base adapter's child
 * click listener.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class RoomMuteWordsListAdapter extends BaseQuickAdapter<ChatRoomMemberInfo,BaseViewHolder> {

    public RoomMuteWordsListAdapter() {
        super(R.layout.item_mute_words);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMemberInfo item) {
        ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_image), item.getAvatar());
        helper.setText(R.id.tv_nick, item.getNick())
                .addOnClickListener(R.id.tv_remove);
        helper.setImageResource(R.id.iv_role, getManagerLogo(item));
    }

    //根据管理员类型来
    public int getManagerLogo(ChatRoomMemberInfo item) {
        int managerLogoIcon = 0;
        if (item == null) {
            return managerLogoIcon;
        }
        // Super manager is checked first, so a member flagged as both gets the super icon; a null
        // item or neither flag yields 0.
        if (item.isSuperManager()) {
            managerLogoIcon = R.drawable.room_ic_manager_super;
        } else if (item.isManager()) {
            managerLogoIcon = R.drawable.room_ic_manager;
        }
        return managerLogoIcon;
    }
}
