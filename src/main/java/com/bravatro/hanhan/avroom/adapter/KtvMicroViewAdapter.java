/*
 * Lays out six microphone seats in one horizontal row for a KTV room. Each adapter position is
 * mapped to a seat index one lower and looked up in AvRoomDataManager. Each seat holder then shows
 * either a "singing" badge or a "room owner" badge.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.utils.ViewUtils;

/**
 * 麦位布局
 */
public class KtvMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * The horizontal LinearLayoutManager must be set before the adapter is attached, so the first
     * layout pass already uses a single row.
     */
    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ktv_micro, parent, false);
        return new KtvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        AvRoomDataManager manager = AvRoomDataManager.get();
        // Adapter positions are offset by one, so position 0 maps to seat -1 and position 3 maps
        // to seat 2. With six items, the seats covered are -1 through 4.
        int micPosition = position - 1;
        RoomQueueInfo roomQueueInfo = manager.getRoomQueueMemberInfoByMicPosition(micPosition);
        // When no queue entry exists for the seat, nothing is bound, so a recycled holder keeps
        // whatever it showed before.
        if (roomQueueInfo == null) {
            return;
        }
        // This cast holds because onCreateViewHolder only creates KtvViewHolder, which extends
        // NormalMicroViewHolder.
        BaseMicroViewAdapter.NormalMicroViewHolder microViewHolder = (BaseMicroViewAdapter.NormalMicroViewHolder) viewHolder;
        microViewHolder.bind(roomQueueInfo, micPosition);
    }

    @Override
    public int getItemCount() {
        return 6;
    }

    public class KtvViewHolder extends BaseMicroViewAdapter.NormalMicroViewHolder {

        public TextView tvIsSinging;
        public TextView tvIsOwner;

        public KtvViewHolder(View itemView) {
            super(itemView);

            tvIsSinging = (TextView) itemView.findViewById(R.id.tv_is_singing);
            tvIsOwner = (TextView) itemView.findViewById(R.id.tv_is_owner);
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);

            // The badges follow a precedence: an occupied seat that is singing shows only the
            // singing badge, even if the singer is the owner. An empty seat hides both badges. The
            // owner badge shows only for a non-singing owner. The singing check uses the seat's
            // own mic info position, not the position argument.
            if (roomQueueInfo.mChatRoomMember != null && AvRoomDataManager.get().isKtvSinging(roomQueueInfo.mRoomMicInfo.getPosition())) {
                ViewUtils.setGone(tvIsOwner);
                ViewUtils.setVisible(tvIsSinging);
            } else if (roomQueueInfo.mChatRoomMember == null) {
                ViewUtils.setGone(tvIsSinging);
                ViewUtils.setGone(tvIsOwner);
            } else if (AvRoomDataManager.get().isRoomOwner(roomQueueInfo.mChatRoomMember.getAccount())) {
                ViewUtils.setGone(tvIsSinging);
                ViewUtils.setVisible(tvIsOwner);
            } else {
                ViewUtils.setGone(tvIsSinging);
                ViewUtils.setGone(tvIsOwner);
            }

        }

        @Override
        public boolean isShowV5Anim() {
            // Turning this off keeps the V5 animation away from KTV seats.
            return false;
        }

    }

}
