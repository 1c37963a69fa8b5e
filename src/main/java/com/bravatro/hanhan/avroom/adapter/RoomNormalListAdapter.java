/*
 * Binds room manager rows with avatar, nickname and a remove button. The button's label depends on
 * the item's role, and its visibility on the viewer's role from AvRoomDataManager; taps on it
 * reach the host through the base adapter's child click listener.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class RoomNormalListAdapter extends BaseQuickAdapter<ChatRoomMemberInfo,BaseViewHolder> {

    public RoomNormalListAdapter() {
        super(R.layout.list_item_room_normal);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMemberInfo item) {
        ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_image), item.getAvatar());
        TextView tvRemove = helper.getView(R.id.tv_remove);
        helper.setText(R.id.tv_nick, item.getNick())
                .setText(R.id.tv_remove, item.isSuperManager() ? "取消超级管理" : "取消普通管理")
                .addOnClickListener(R.id.tv_remove);
        // The room owner sees the button on every row, a super manager sees it only on rows that
        // are not super managers, and anyone else has it gone. The visibility checks around the
        // calls only skip setting a state that is already in place.
        if (AvRoomDataManager.get().isRoomOwner()){
            if (tvRemove.getVisibility()!=View.VISIBLE){
                ViewKt.setVisible(tvRemove,true);
            }
        }else if (AvRoomDataManager.get().isSuperManager()){
            if (item.isSuperManager()){
                ViewKt.setVisible(tvRemove,false);
            }else {
                ViewKt.setVisible(tvRemove,true);
            }
        }else if (!ViewKt.isGone(tvRemove)){
            ViewKt.setVisible(tvRemove,false);
        }
    }
}
