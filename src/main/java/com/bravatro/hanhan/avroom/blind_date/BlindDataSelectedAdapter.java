/*
 * Renders the grid of blind-date candidates, in which each item is either a placeholder or a
 * mic-queue member, and tracks one selected position. Clicking a member toggles positionCheck
 * between that item's layout position and -1. The change is reported to the registered listener,
 * and then every item is redrawn so that only the checked one shows its tick. isNotVip is set by
 * the owner and shows the v_null overlay on the first four positions.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

public class BlindDataSelectedAdapter extends BaseQuickAdapter<BlindDataSelectedAdapter.Bean, BaseViewHolder> {

    /**
     * Receives each selection change. It may be null, in which case clicks still update
     * positionCheck.
     */
    public SelectedListListener mSelectedListListener;
    /**
     * Layout position of the checked item, or -1 for none. An owner that changes it from outside
     * must then call notifyDataSetChanged for the ticks to update.
     */
    public int positionCheck = -1;
    public boolean isNotVip;

    public BlindDataSelectedAdapter() {
        super(R.layout.list_item_blind_data_selected);
    }

    public void setNotVip(boolean notVip) {
        isNotVip = notVip;
    }

    @Override
    public void convert(BaseViewHolder helper, Bean item) {
        Context context = helper.itemView.getContext();
        // Placeholder beans have a null member, so they hide the seat layout, drop the click
        // handler and skip all further binding.
        if (item.isPlace) { //占位
            helper.setVisible(R.id.micro_layout, false);
            helper.itemView.setOnClickListener(null);
        } else { //数据
            helper.setVisible(R.id.micro_layout, true);
            RoomQueueInfo member = item.member;
            ChatRoomMember mChatRoomMember = member.mChatRoomMember;
            // With no chat-room member, the seat is hidden like a placeholder and binding stops
            // here.
            if (mChatRoomMember == null) {
                helper.setVisible(R.id.micro_layout, false);
                helper.itemView.setOnClickListener(null);
                return;
            }
            // The v_null overlay appears only at layout positions 0 to 3 while isNotVip is set; in
            // every other case it is hidden.
            if (isNotVip && helper.getLayoutPosition() < 4) {
                ViewUtils.setVisible(helper.getView(R.id.v_null));
            } else {
                ViewUtils.setGone(helper.getView(R.id.v_null));
            }
            helper.setText(R.id.nick, mChatRoomMember.getNick());
            ImageView viewById = (ImageView) helper.getView(R.id.avatar);
            ImageLoadUtils.loadAvatar(context, mChatRoomMember.getAvatar(), viewById);

            // Gender 1 gets the boy background; any other value, including 0, gets the girl
            // background.
            if (member.gender == 1) {
                helper.setBackgroundRes(R.id.mll_position_nick, R.drawable.ic_bg_room_cp_boy);
            } else {
                helper.setBackgroundRes(R.id.mll_position_nick, R.drawable.ic_bg_room_cp_girl);
            }
            if (positionCheck == helper.getLayoutPosition()) {
                helper.setVisible(R.id.iv_check, true);
            } else {
                helper.setVisible(R.id.iv_check, false);
            }
            // The position is read again when the click happens, so the comparison uses the
            // holder's layout position at click time, not the one from binding.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (positionCheck == helper.getLayoutPosition()) { //取消选中
                        positionCheck = -1;
                        if (mSelectedListListener != null) {
                            mSelectedListListener.select(positionCheck, null);
                        }
                    } else { //选中
                        positionCheck = helper.getLayoutPosition();
                        if (mSelectedListListener != null) {
                            mSelectedListListener.select(positionCheck, member);
                        }
                    }
                    // A full refresh is needed because the item that was checked before sits at
                    // another position and must clear its own tick too.
                    notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * An item is a placeholder when built with no arguments (member null, isPlace true); otherwise
     * it is a member entry.
     */
    public static class Bean {
        public RoomQueueInfo member;
        /**
         * A boxed Boolean that convert unboxes; both constructors leave it non-null, as false or
         * true.
         */
        public Boolean isPlace = false;

        public Bean() {
            this.isPlace = true;
        }

        public Bean(RoomQueueInfo member) {
            this.member = member;
        }
    }

    public void setSelectedListListener(SelectedListListener selectedListListener) {
        this.mSelectedListListener = selectedListListener;
    }

    public interface SelectedListListener {
        void select(int position, RoomQueueInfo member);
    }
}
