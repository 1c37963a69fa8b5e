/*
 * Lays out game-room mic seats in a horizontal row, with each item a square one tenth of the
 * screen width. Adapter position p shows queue mic position p-1, and adapter position 1 gets view
 * type -1, which adds a left margin. On the host seat (mic -1), when the seat is empty and the
 * room is in leave mode, the holder fetches the owner's profile asynchronously and shows their
 * avatar, name and owner badge.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;

public class GameMicroViewAdapter extends BaseMicroViewAdapter {

    public GameMicroViewAdapter() {
        // Stable IDs are enabled, while getItemId returns the base class value unchanged.
        setHasStableIds(true);
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_game_micro, parent, false);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // Both types are 10% of the screen width square; type -1 also gets a 3.6% left margin. For
        // example, on a 1080 px wide screen an item is 108 px and the margin is 38 px after the
        // int cast truncates 38.88.
        if (viewType == -1) {
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.1);
            layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.1);
            layoutParams.leftMargin = (int) (ScreenUtils.getScreenWidth() * 0.036);
        } else {
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.1);
            layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.1);
        }
        itemView.setLayoutParams(layoutParams);
        return new GameGiftValueViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Same mapping as the other mic adapters: adapter 0 is mic -1. A slot with no queue entry
        // is not bound.
        int micPosition = position - 1;
        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueMemberInfoByMicPosition == null)
            return;
        ((NormalMicroViewHolder) holder).bind(roomQueueMemberInfoByMicPosition, micPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // Only adapter position 1, which is mic position 0, gets the extra left margin.
        switch (position) {
            case 1:
                return -1;
            default:
                return 0;
        }
    }

    public class GameGiftValueViewHolder extends NormalMicroViewHolder {


        public LinearLayout llRootView;

        public GameGiftValueViewHolder(View itemView) {
            super(itemView);
            llRootView = (LinearLayout) itemView.findViewById(R.id.llRootView);
        }

        @Override
        public boolean isShowV5Anim() {
            return false;
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            // After the base bind, the nick and manager badge are hidden on every seat; leave-mode
            // handling runs only for the host seat (mic -1).
            super.bind(roomQueueInfo, position);
            tvNick.setVisibility(View.GONE);
            ivManager.setVisibility(View.GONE);
            if (position == -1)
                dealLeaveMode();
            ivHeadWear.setVisibility(View.GONE);
        }

        @SuppressLint("CheckResult")
        public final void dealLeaveMode() {
            RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (null == currentRoomInfo) {
                return;
            }
            // Runs only when the host seat is empty and the room is in leave mode; the
            // subscription is not kept, so it cannot be cancelled.
            if (info.mChatRoomMember == null && currentRoomInfo.isLeaveMode()) {
                ivAvatar.setVisibility(View.VISIBLE);
                ivLockImage.setVisibility(View.INVISIBLE);
                // The owner's details arrive asynchronously, and the callback writes only if this
                // holder still shows the same seat.
                final RoomQueueInfo boundInfo = info;
                UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid()).subscribe(userInfo -> {
                    if (info != boundInfo) {
                        return;
                    }
                    ivManager.setVisibility(View.VISIBLE);
                    ivManager.setImageResource(R.drawable.room_ic_owner);
                    tvNick.setText(RegexUtil.getPrintableString(userInfo.getNick()));
                    ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), userInfo.getAvatar(), ivAvatar);
                });
            }
        }
    }
}
