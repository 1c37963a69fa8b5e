/*
 * Arranges microphone seats in a four-column vertical grid. Adapter position 0 (seat -1) spans a
 * full row as the boss seat, and every other position takes one cell. getItemViewType picks one of
 * three holders: boss, normal, or the special seat at position 8 in license rooms.
 * onBindViewHolder converts each adapter position to a seat index and delegates to the holder's
 * bind. The holders restyle icons and nickname text depending on whether the room is a license
 * room and whether the member is V5 noble.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.BasicConfig;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

/**
 * 麦位布局
 */
public class MicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * GridLayoutManager extends LinearLayoutManager, which is why it can be held in this variable
     * type. Setting it before setAdapter matters: setAdapter triggers onAttachedToRecyclerView,
     * which installs the span lookup only if a GridLayoutManager is already present.
     */
    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For the boss seat, the live-video check is read only when a holder is created. Holders
        // that already exist keep the layout they were inflated with.
        if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view;
            if(AvRoomDataManager.get().isStartLiveVideo()) {
                view = layoutInflater.inflate(R.layout.item_video_module_micro, parent, false);
            } else {
                view = layoutInflater.inflate(R.layout.item_boss_micro, parent, false);
            }
            return new MicroViewBossViewHolder(view);
        }
        if (viewType == 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.list_item_micro, parent, false);
            return new MicroViewNormalHolder(view);
        }
        // Any other view type, which getItemViewType only produces as 2, gets the special seat
        // layout.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.list_item_micro_king, parent, false);
        return new MicroViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AvRoomDataManager manager = AvRoomDataManager.get();
        // For example, position 0 maps to seat -1 (the boss seat) and position 8 maps to seat 7.
        int micPosition = position - 1;
        RoomQueueInfo roomQueueInfo = manager.getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) {
            return;
        }
        BaseMicroViewAdapter.NormalMicroViewHolder microViewHolder = (BaseMicroViewAdapter.NormalMicroViewHolder) viewHolder;
        microViewHolder.bind(roomQueueInfo, micPosition);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Without a GridLayoutManager, no span lookup is installed and every item keeps the
        // default span.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 takes all four columns, so the boss seat sits alone on the first
                    // row. Positions 1–4 then fill the second row and 5–8 the third.
                    if (position == 0) {
                        return 4;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 8 becomes type 2 only in a license room; in any other room it stays a normal
        // seat (type 0).
        int viewType = 0;
        if (position == 0) {
            viewType = 1;
        } else if (position == 8 && AvRoomDataManager.get().isLicenseRoom()){
            viewType = 2;
        }
        return viewType;
    }

    /**
     * Holder for the special seat. It shows a rotating background while the seat is occupied, and
     * a frame animation while the seat is empty.
     */
    public class MicroViewHolder extends BaseMicroViewAdapter.GiftValueViewHolder {
        public View llNick;
        public ImageView[] ivStars = new ImageView[3];
        public FrameLayout flKing;
        public View flKingBg;
        public AnimationDrawable drawable;
        public View vPosition;
        public Animator rotateAnimator;
        public ValueAnimator animator;
        /**
         * index is set to 0 when the seat is occupied. When the seat is empty, the frame animation
         * starts only while index is 0.
         */
        public int index;

        public MicroViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            ivStars[0] = (ImageView) itemView.findViewById(R.id.iv_star1);
            ivStars[1] = (ImageView) itemView.findViewById(R.id.iv_star2);
            ivStars[2] = (ImageView) itemView.findViewById(R.id.iv_star3);
            flKing = (FrameLayout) itemView.findViewById(R.id.fl_king);
            flKingBg = (View) itemView.findViewById(R.id.fl_king_bg);
            drawable = (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.anim_mic_king);
            vPosition = (View) itemView.findViewById(R.id.tv_pos);
            // The local variable named animator shadows the field of the same name, so the
            // constructor leaves the animator field null. The rotation, one full 360° turn every
            // 6000 ms repeated forever, is held in rotateAnimator.
            ObjectAnimator animator = ObjectAnimator.ofFloat(flKingBg, View.ROTATION, 0f, 360f);
            animator.setDuration(6000);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            this.rotateAnimator = animator;
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            // The up-mic icon is replaced by the animation drawable on every bind, so start and
            // stop below act on the image actually shown.
            ivUpImage.setImageDrawable(drawable);

            // A seat counts as occupied only if the account is non-empty and parses to a long
            // greater than 0. An account parsing to 0 or less is styled like an empty seat.
            if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.getAccount())
                    && JavaUtil.str2long(chatRoomMember.getAccount()) > 0) {
                index = 0;
                flKing.setVisibility(View.GONE);
                drawable.stop();
                flKingBg.setVisibility(View.VISIBLE);
                rotateAnimator.start();

                ViewUtils.setGone(vPosition);
                ViewUtils.setVisible(tvPosition);
            } else {
                // For an empty seat, the rotation is cancelled and the special frame is shown with
                // its animation running, and the position view replaces tvPosition.
                rotateAnimator.cancel();
                flKing.setVisibility(View.VISIBLE);
                flKingBg.setVisibility(View.GONE);
                if (index == 0) {
                    drawable.start();
                }

                ViewUtils.setVisible(vPosition);
                ViewUtils.setGone(tvPosition);
            }

            // This check runs after the branch above, so a locked empty seat has its freshly
            // started frame animation stopped again.
            if (roomQueueInfo.mRoomMicInfo.isMicLock()) {
                drawable.stop();
            }

            // llNick may be absent from the layout; in that case the nickname styling is skipped.
            // A V5 noble member gets gold nickname text and dark position text. Others get white
            // nickname text and 50%-alpha white position text (0x80 is 128 of 255).
            if (llNick != null) {
                if (chatRoomMember != null ? NobleUtil.isV5(chatRoomMember) : false) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#80ffffff"));
                }
            }
        }

        @Override
        public void clear() {
            super.clear();
            // Both animators are null-checked. The animator field is never assigned in this class,
            // and rotateAnimator is cancelled so a recycled holder stops spinning.
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
            }
        }
    }

    /**
     * Holder for ordinary grid seats. The license-room check is read once at construction, and in
     * non-license rooms it swaps in the personal-room icons and position background.
     */
    public class MicroViewNormalHolder extends BaseMicroViewAdapter.GiftValueViewHolder {
        public View llNick;

        public MicroViewNormalHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            if(!AvRoomDataManager.get().isLicenseRoom()) {
                ivUpImage.setImageResource(R.drawable.icon_room_up_micro_personal);
                ivLockImage.setImageResource(R.drawable.icon_room_lock_micro_personal);
                tvPosition.setBackgroundResource(R.drawable.shape_circle_white_op_10);
            }
        }

        @Override
        public void resetPosAndNick(int position) {
            if(AvRoomDataManager.get().isLicenseRoom()) {
                super.resetPosAndNick(position);
            } else {
                tvNickGradient.setVisibility(View.GONE);
                ViewUtils.setVisible(tvNick);
                tvPosition.setText(position + 1 + "");
                tvNick.setText("加入连线");
            }
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            // In non-license rooms, the nickname is fully opaque for an occupied seat and 20%
            // opaque for an empty one.
            if(!AvRoomDataManager.get().isLicenseRoom()) {
                if(roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    tvNick.setAlpha(1);
                } else {
                    tvNick.setAlpha((float) 0.2);
                }
            }
            if (llNick != null) {
                // For non-V5 members, the position background is cleared and its text becomes
                // 40%-alpha white (0x66 is 102 of 255). This differs from the boss and special
                // seats, which use a circle background and 50% alpha.
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null ? NobleUtil.isV5(roomQueueInfo.mChatRoomMember) : false) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackground(null);
                    tvPosition.setTextColor(Color.parseColor("#66ffffff"));
                }
            }
        }
    }

    /**
     * Holder for the boss seat at adapter position 0, with the same non-license icon swap as
     * normal seats. Unlike the normal holder, its reset does not touch the gradient nickname, and
     * non-V5 members keep a circle position background.
     */
    public class MicroViewBossViewHolder extends BaseMicroViewAdapter.BossMicroViewHolder {
        public View llNick;

        public MicroViewBossViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            if(!AvRoomDataManager.get().isLicenseRoom()) {
                ivUpImage.setImageResource(R.drawable.icon_room_up_micro_personal);
                ivLockImage.setImageResource(R.drawable.icon_room_lock_micro_personal);
                tvPosition.setBackgroundResource(R.drawable.shape_circle_white_op_10);
            }
        }

        @Override
        public void resetPosAndNick(int position) {
            if(AvRoomDataManager.get().isLicenseRoom()) {
                super.resetPosAndNick(position);
            } else {
                tvPosition.setText(position + 1 + "");
                tvNick.setText("加入连线");
            }
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);

            // In non-license rooms, the nickname is full opacity when the boss seat is occupied
            // and 20% opacity when it is empty.
            if(!AvRoomDataManager.get().isLicenseRoom()) {
                if(roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    tvNick.setAlpha(1);
                } else {
                    tvNick.setAlpha((float) 0.2);
                }
            }
            if (llNick != null) {
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null ? NobleUtil.isV5(roomQueueInfo.mChatRoomMember) : false) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#80ffffff"));
                }
            }
        }
    }

}
