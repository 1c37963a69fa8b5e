/*
 * Fills the gift dialog's row of mic seats that a gift can be sent to. The number of rows comes
 * from the room type reported by AvRoomDataManager and from interactionMode, not from the size of
 * the data list. Each row is bound to the room queue entry found by mic position, so the selection
 * shown comes from that shared queue rather than from the row's own item, except for the first row
 * in leave mode. Changing interactionMode through changeInteractionMode redraws the list because
 * the row count depends on it.
 */
package com.bravatro.hanhan.avroom.gift;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.ItemGiftMemberBinding;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

public class MemberAdapter extends BaseQuickAdapter<MicMemberInfo, BaseViewHolder> {

    /**
     * Holds the view passed to the constructor; nothing else in this adapter reads it.
     */
    public View tvAllMic;
    public boolean interactionMode;

    public MemberAdapter(View view) {
        super(R.layout.item_gift_member);
        this.tvAllMic = view;
    }

    /**
     * The checks run in order and the first match wins. For example, a blind-date room returns 10
     * even if it is also an FM room, and an FM room returns 1 in interaction mode and 4 otherwise.
     */
    @Override
    public int getItemCount() {
        if (AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isTheOneRoom()) {
            return 10;
        }

        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom()
                || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
            return interactionMode ? 1 : 4;
        }
        if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            // In a carousel PK room, 6 seats are shown when oldIsFmCarouselRoom is true and 4
            // otherwise.
            if (AvRoomDataManager.get().oldIsFmCarouselRoom()) {
                return 6;
            }
            return 4;
        }
        // Only licensed party or team PK rooms in interaction mode get 8 rows; without interaction
        // mode they fall through to the later checks.
        if ((AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isTeamPkRoom())
                && AvRoomDataManager.get().isLicenseRoom()
                && interactionMode) {
            return 8;
        }
        if (AvRoomDataManager.get().isAuctionRoom()) {
            return 5;
        }

        if (AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
            return 6;
        }


        return 9;
    }

    @Override
    @SuppressLint("CheckResult")
    public void convert(BaseViewHolder helper, MicMemberInfo item) {
        ItemGiftMemberBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) return;
        // Row position p normally maps to mic position p - 1, so row 3 reads mic 2. If p is the FM
        // fourth seat, the row reads getFmCpRoomFourthSeat instead, and if p - 1 is that seat it
        // reads getVipPosition.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().isFmRoomFourthSeat(helper.getBindingAdapterPosition()) ? AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getFmCpRoomFourthSeat()) : (AvRoomDataManager.get().isFmRoomFourthSeat(helper.getBindingAdapterPosition() - 1) ? AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition()) : AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(helper.getBindingAdapterPosition() - 1));
        // A seat with no queue entry is shown as unselected.
        boolean isSelected = (roomQueueInfo != null) && roomQueueInfo.isSelect;

        // In leave mode the first row takes its selection from the item itself and loads the room
        // owner's avatar asynchronously, so the avatar appears after the user info call completes.
        if (AvRoomDataManager.get().isLeaveMode() && helper.getAdapterPosition() == 0) {
            isSelected = item.isSelect();
            UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(userInfo -> ImageLoadUtils.loadAvatar(binding.ivAvatar, userInfo.getAvatar()));
        }
        binding.setRoomQueueInfo(roomQueueInfo);
        binding.setSelected(isSelected);
        // Applies the bindings at once, so a recycled row does not keep its previous seat's state
        // until the next frame.
        binding.executePendingBindings();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public boolean isInteractionMode() {
        return interactionMode;
    }

    /**
     * Unlike changeInteractionMode, this does not refresh the list, so the row count stays stale
     * until the next notify.
     */
    public void setInteractionMode(boolean interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void changeInteractionMode(boolean interactionMode) {
        // A repeated value returns early and avoids a full redraw.
        if (this.interactionMode == interactionMode) return;
        this.interactionMode = interactionMode;
        notifyDataChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
