/*
 * Fills a grid of mic seats for picking where a user goes on mic. The seat count, the mapping from
 * adapter position to mic position, the labels and the first cell's span depend on isManager and
 * on room-type checks. These checks are read from the AvRoomDataManager singleton on each call.
 * Empty seats show a number whose click hands the mic position to OnMicroItemClickListener.
 * Occupied seats show the member's nick and avatar.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class UpMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Number of grid columns the first cell takes when it is widened.
     */
    public final int mSpanNum;
    /**
     * Drives the extra first seat, the position shift, the labels and the first cell's span.
     */
    public boolean isManager;

    public OnMicroItemClickListener microItemClickListener;

    public void setMicroItemClickListener(OnMicroItemClickListener microItemClickListener) {
        this.microItemClickListener = microItemClickListener;
    }

    /**
     * 麦上用户列表
     *
     * @param isManager 是否为管理员
     * @param spanNum   首项占用的列数
     */
    public UpMicAdapter(boolean isManager, int spanNum) {
        this.isManager = isManager;
        this.mSpanNum = spanNum;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // Only the first cell is widened, and only for a manager in a room that is neither
            // video nor KTV. Every other cell spans one column.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (!AvRoomDataManager.get().isVideoRoom() &&
                            !AvRoomDataManager.get().isKTVRoom() &&
                            position == 0 && isManager) {
                        return mSpanNum;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_card_up_mic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        // Managers, video-chat rooms and KTV rooms have one extra leading cell, so positions shift
        // down by one. For example, position 0 maps to mic -1 and position 3 to mic 2. Other cases
        // map straight across.
        int micPosition = isManager || AvRoomDataManager.get().isVideoChatRoom() || AvRoomDataManager.get().isKTVRoom() ? position - 1 : position;
        // Exceptions: for a manager, an FM fourth seat, or position 4 in a carousel-PK room, keeps
        // the unshifted position. For others, when position+1 is an FM fourth seat, that seat is
        // used. For example, position 3 maps to mic 4.
        if (isManager && (AvRoomDataManager.get().isFmRoomFourthSeat(position) || (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse() && position == 4))) {
            micPosition = position;
        } else if (!isManager && AvRoomDataManager.get().isFmRoomFourthSeat(position + 1)) {
            micPosition = position + 1;
        }

        RoomQueueInfo curRoomQueueMember = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        // The label is the raw position for managers and for video-chat or KTV rooms, so the first
        // cell reads "0". Other rooms show position+1.
        if (isManager) {
            viewHolder.textView.setText("" + position);
        } else if (!AvRoomDataManager.get().isVideoChatRoom() && !AvRoomDataManager.get().isKTVRoom()) {
            viewHolder.textView.setText((position + 1) + "");
        } else {
            viewHolder.textView.setText("" + position);
        }
        // In blind mode, margins are zeroed and then mics 1 and 5 get a 28dp right gap while mics
        // 2 and 6 get a 28dp left gap. This cast requires a GridLayoutManager.
        if (AvRoomDataManager.get().isOpenBlind()) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            if (micPosition == 1 || micPosition == 5) {
                //布局参数
                layoutParams.rightMargin = ScreenUtils.dp2px(28);
            } else if (micPosition == 2 || micPosition == 6) {
                layoutParams.leftMargin = ScreenUtils.dp2px(28);
            }
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            // Outside blind mode, margins are reset to zero so a recycled view drops any
            // blind-mode gaps.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }
        // The click is cleared on every bind, and only the empty-seat branch attaches a new one.
        // When no queue info exists for the mic, nothing past this point is updated.
        viewHolder.textView.setOnClickListener(null);
        if (curRoomQueueMember == null) {
            return;
        }
        // Nick backgrounds follow mic position: 2, 3, 6 and 7 get the boy shape, and 0, 1, 4 and 5
        // get the girl shape. Other positions, such as -1, set no background here.
        if (this.isBoy(micPosition)) {
            viewHolder.tvNick.setBackgroundResource(R.drawable.shape_bg_mic_boy);
        } else if (this.isGirl(micPosition)) {
            viewHolder.tvNick.setBackgroundResource(R.drawable.shape_bg_mic_girl);
        }
        if (curRoomQueueMember.mChatRoomMember == null) {
            // In leave mode, the manager's host cell (mic -1) is empty but still shows the room
            // owner's avatar, which is fetched asynchronously by room uid.
            if (AvRoomDataManager.get().isLeaveMode() && micPosition == -1 && isManager) {
                // 当离开模式存在时，需要把主持的头像显示到界面
                viewHolder.avatar.setVisibility(View.VISIBLE);
                UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                        .subscribe(userInfo -> {
                            ImageLoadUtils.loadAvatar(viewHolder.avatar, userInfo.getAvatar());
                        });
            } else {
                if (AvRoomDataManager.get().isOpenBlind()) {
                    viewHolder.textView.setVisibility(View.VISIBLE);
                    viewHolder.tvNick.setVisibility(View.VISIBLE);
                    if (micPosition == -1) {    //房主
                        viewHolder.tvNick.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.textView.setVisibility(View.VISIBLE);
                    viewHolder.tvNick.setVisibility(View.GONE);
                }
                viewHolder.avatar.setVisibility(View.INVISIBLE);

                // micPosition is reassigned above, so the lambda needs this effectively-final
                // copy. The listener receives the mic position, not the adapter position.
                int clickPosition = micPosition;
                viewHolder.textView.setOnClickListener(view -> {
                    if (microItemClickListener != null) {
                        microItemClickListener.onUpMicBtnClick(clickPosition);
                    }
                });
            }
        } else {
            // An occupied seat shows the member's nick and loads their avatar.
            viewHolder.tvNick.setText(curRoomQueueMember.mChatRoomMember.getNick());
            viewHolder.tvNick.setVisibility(View.VISIBLE);
            viewHolder.avatar.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(viewHolder.avatar, curRoomQueueMember.mChatRoomMember.getAvatar());
        }
    }

    /**
     * Video and KTV rooms always show 6 cells. FM-style rooms show 3, CP or carousel rooms show 4,
     * video-chat rooms show 6 and the rest show 8. Managers get one more cell in all but
     * video-chat rooms, for example 9 instead of 8.
     */
    @Override
    public int getItemCount() {
        if (AvRoomDataManager.get().isVideoRoom()) {
            return 6;
        } else if (AvRoomDataManager.get().isKTVRoom()) {
            return 6;
        }
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()
                || AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            return isManager ? 4 : 3;
        } else if (AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isFmCarouselRoom()
                || AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            return isManager ? 5 : 4;
        } else {
            if (AvRoomDataManager.get().isVideoChatRoom()) {
                return 6;
            }
            return isManager ? 9 : 8;
        }
    }

    /**
     * Mic positions whose nick label gets the boy background.
     */
    public final boolean isBoy(int position) {
        return position == 2 || position == 3 || position == 6 || position == 7;
    }

    /**
     * Mic positions whose nick label gets the girl background.
     */
    public final boolean isGirl(int position) {
        return position == 0 || position == 1 || position == 4 || position == 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView, tvNick;
        public ImageView avatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.cover);
            textView = itemView.findViewById(R.id.tv_pos);
            tvNick = itemView.findViewById(R.id.tv_nick);
        }
    }

    /**
     * Called with the mic position of an empty seat whose number was tapped.
     */
    public interface OnMicroItemClickListener {
        void onUpMicBtnClick(int pos);
    }
}
