/*
 * Draws the mic seats of a video room as a fixed vertical list of six rows. Row n is bound to the
 * queue entry at mic position n - 1, so the rows cover positions -1 through 4. The adapter looks
 * each entry up in AvRoomDataManager and sizes the row to itemSize when that is set. The holder
 * then adds three things on top of what GiftValueViewHolder.bind draws: a role label, a camera
 * indicator and background that depend on whether the seated member is on video, and noble V5 nick
 * styling.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

public class VideoMicroViewAdapter extends BaseMicroViewAdapter {
    /**
     * Square edge in pixels applied to both width and height of every row; zero or below keeps the
     * size from the inflated layout.
     */
    public int itemSize;

    public VideoMicroViewAdapter() {
        super();
        // Stable ids let RecyclerView treat the id from getItemId as the identity of a row across
        // notifies.
        setHasStableIds(true);
    }

    @Override
    public void bindToRecyclerView(RecyclerView rvList) {
        // Replaces any layout manager the list already had; rows stack top to bottom without
        // reversal.
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvList.getContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(this);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_micro_video, parent, false);
        return new VideoGiftValueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Holders are kept out of the recycled pool, so a row styled for one seat is not handed to
        // a different position.
        holder.setIsRecyclable(false);
        if (itemSize > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = layoutParams.height = itemSize;
            holder.itemView.setLayoutParams(layoutParams);
        }
        // Row 0 asks for mic position -1 and row 5 for position 4; with no queue entry the row
        // keeps its inflated look and no bind happens.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(pos - 1);
        if (roomQueueInfo == null) {
            return;
        }
        // Safe downcast because onCreateViewHolder only ever creates VideoGiftValueViewHolder, a
        // GiftValueViewHolder subtype.
        GiftValueViewHolder viewHolder = (GiftValueViewHolder) holder;
        viewHolder.bind(roomQueueInfo, pos - 1);
    }

    @Override
    public int getItemCount() {
        // Always six rows, whatever the queue holds, matching positions -1 to 4.
        return 6;
    }

    public class VideoGiftValueViewHolder extends GiftValueViewHolder {

        public final SVGAImageView iv_camera;
        public final TextView tvIdentity;
        public final ImageView iv_video_mic_bg;
        public View llNick;

        public VideoGiftValueViewHolder(View view) {
            super(view);
            llNick = view.findViewById(R.id.ll_nick);
            tvIdentity = view.findViewById(R.id.tv_identity);
            iv_camera = view.findViewById(R.id.iv_camera);
            iv_video_mic_bg = view.findViewById(R.id.iv_video_mic_bg);
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            // The base bind runs first so the styling below overrides what it set on shared views
            // such as tvNick and tvPosition.
            super.bind(roomQueueInfo, position);

            //文本，主播、嘉宾等
            if (position == -1) {
                tvIdentity.setText("嘉宾");
                tvIdentity.setBackgroundResource(R.drawable.shape_video_room_guest);
                iv_camera.setVisibility(View.INVISIBLE);
            } else if (position == 0) {
                tvIdentity.setText("主持");
                tvIdentity.setBackgroundResource(R.drawable.shape_video_room_host);
                iv_camera.setVisibility(View.VISIBLE);
            } else if (position == 1 || position == 2 || position == 3 || position == 4) {
                tvIdentity.setText("主播");
                tvIdentity.setBackgroundResource(R.drawable.shape_video_room_anchor);
                iv_camera.setVisibility(View.VISIBLE);
            } else {
                tvIdentity.setVisibility(View.INVISIBLE);
                iv_camera.setVisibility(View.INVISIBLE);
            }

            //状态，是否开启视频
            if (roomQueueInfo.mChatRoomMember == null) {
                iv_camera.setImageResource(R.drawable.video_room_camera_close);
                iv_video_mic_bg.setBackgroundResource(R.drawable.video_mic_item_bg);
            } else {
                // The account string is turned into a numeric uid to ask whether that user is on
                // video; if so, an SVGA animation from the app assets is loaded through Glide and
                // the videoing background is used.
                if (AvRoomDataManager.get().isVideoing(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()))) {
                    Glide.with(iv_camera.getContext()).load("file:///android_asset/MicroVideoIngIcon.svga").into(iv_camera);
                    iv_video_mic_bg.setBackgroundResource(R.drawable.micro_videoing_bg);

                } else {
                    iv_camera.setImageResource(R.drawable.video_room_camera_close);
                    iv_video_mic_bg.setBackgroundResource(R.drawable.video_mic_item_bg);
                }
            }
            // llNick is null when the layout has no ll_nick view; the nick then keeps the styling
            // from the base bind.
            if (llNick != null) {
                // An empty seat counts as not V5, so the member is only inspected when present.
                boolean isV5 = roomQueueInfo.mChatRoomMember != null && NobleUtil.isV5(roomQueueInfo.mChatRoomMember);
                if (isV5) {
                    // V5 members get the plain nick instead of the gradient one, the VIP nick
                    // background and fixed colours for the nick and the position badge.
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    // For other members the nick background is removed and the texts are white;
                    // the visibility of the gradient nick is left as the base bind set it.
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }
    }
}
