/*
 * Binds a fixed row of eight mic seats for an FM PK room. Items are placed by a
 * ReferenceViewLayoutManager built from a weakly held reference ViewGroup. Adapter position p
 * shows queue mic position p-1 from AvRoomDataManager, so slots 0 and 4 (mic -1 and 3) get the
 * boss holder and the rest get the normal holder. The boss ring animation URL is kept in micSvga,
 * which setSvga refreshes from the room's dress-up data when a holder attaches, when room event 10
 * arrives and on each boss bind. PK results, rank badges and mute-all state are read from
 * MultiRoomPkModel at bind time.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.ReferenceViewLayoutManager;
import com.bravatro.hanhan.ui.widget.AnimationView;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankBaseBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * 房间的麦位适配器
 */

public class FmPkRoomMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * Held weakly so the adapter does not keep the reference layout alive; when it has been
     * collected, no layout manager is installed.
     */
    public WeakReference<ViewGroup> refViewWeakReference;

    /**
     * Default boss ring URL, used whenever the room has no non-empty wheat circle in its dress-up
     * data.
     */
    public static final String bossMicConstant = AnimUrl.fm_left_top_mic;

    /**
     * Boss ring URL currently in use; it starts at the default and is replaced only by setSvga.
     */
    public String micSvga;


    public FmPkRoomMicroViewAdapter(ViewGroup refViewGroup) {
        this.micSvga = bossMicConstant;
        refViewWeakReference = new WeakReference<>(refViewGroup);
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // If the reference view is gone, the RecyclerView keeps whatever layout manager it already
        // had, but the adapter is still attached.
        if (refViewWeakReference != null && refViewWeakReference.get() != null) {
            recyclerView.setLayoutManager(new ReferenceViewLayoutManager(refViewWeakReference.get()));
        }
        recyclerView.setAdapter(this);
    }

    /**
     * Swaps only the reference view and layout manager; unlike bindToRecyclerView it neither
     * checks for null nor sets the adapter, so the adapter must already be attached.
     */
    public void onlyUpdateLayoutManager(RecyclerView recyclerView, ViewGroup refViewGroup) {
        refViewWeakReference = new WeakReference<>(refViewGroup);
        recyclerView.setLayoutManager(new ReferenceViewLayoutManager(refViewWeakReference.get()));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the two boss slots, and types 3 and 4 pick gold and silver artwork in the
        // normal holder. Slots 1–2 follow this side's mode and slots 5–6 the other side's; for
        // example, slot 5 outside the other side's normal mode gives 3. Slots 3 and 7 are always
        // plain type 0.
        switch (position) {
            case 0:
                return 1;
            case 1:
                if (!AvRoomDataManager.get().isFmNormalMicroMode())
                    return 3;
                return 0;
            case 2:
                if (!AvRoomDataManager.get().isFmNormalMicroMode())
                    return 4;
                return 0;
            case 4:
                return 1;
            case 5:
                if (!AvRoomDataManager.get().isFmPKOtherNormalMicroMode())
                    return 3;
                return 0;
            case 6:
                if (!AvRoomDataManager.get().isFmPKOtherNormalMicroMode())
                    return 4;
                return 0;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                holder = new FmPkBossHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_micro_fm_pk_boss, parent, false));
                break;
            default:
                holder = new FmPkNormalHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_micro_fm_pk_normal, parent, false), viewType);

                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Shifts to queue numbering, for example adapter 0 to mic -1 and adapter 4 to mic 3. A
        // slot with no queue entry is not bound and keeps whatever the recycled holder last
        // showed; the cast holds because both holder classes extend NormalMicroViewHolder.
        int micPosition = position - 1;
        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueMemberInfoByMicPosition == null)
            return;
        ((NormalMicroViewHolder) holder).bind(roomQueueMemberInfoByMicPosition, micPosition);
    }


    @Override
    public int getItemCount() {
        // The count is fixed at eight whatever the queue holds; empty slots are handled by the
        // null check in onBindViewHolder.
        return 8;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Every attach adds a new event subscription; it is tracked in disposables only when that
        // container exists.
        super.onViewAttachedToWindow(holder);
        // 麦序皮肤
        Disposable chatRoomEventObservable = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(new Consumer<RoomEvent>() {
                    @Override
                    public void accept(RoomEvent roomEvent) throws Exception {
                        int event = roomEvent.getEvent();
                        // 收到该事件时刷新麦序皮肤
                        if (event == 10) {
                            setSvga(true);
                        }
                    }
                });
        if (disposables != null) {
            disposables.add(chatRoomEventObservable);
        }
        // Brings micSvga up to date without notifying, because this runs while the view is being
        // attached.
        setSvga(false);
    }

    /**
     * 设置麦序皮肤
     */
    public void setSvga(boolean refresh) {
        // Resolves the URL from the room's dress-up wheat circle and falls back to the default
        // when the room, the dress-up or the value is missing or empty. An unchanged URL does
        // nothing. A changed URL is always stored, but the two boss slots are redrawn only when
        // refresh is true.
        String micUrl = bossMicConstant;
        if (null != AvRoomDataManager.get().mCurrentRoomInfo && null != AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo()) {
            micUrl = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getWheatCircle();
            if (TextUtils.isEmpty(micUrl))
                micUrl = bossMicConstant;
        }
        if (!TextUtils.equals(micUrl, micSvga)) {
            micSvga = micUrl;
            // Both boss slots, 0 and 4, are notified so each rebinds with the new URL.
            if (refresh) {
                notifyItemChanged(0);
                notifyItemChanged(4);
            }
        }
    }

    /**
     * Boss seat holder. The mic position passed to bind is -1 for this side's boss and 3 for the
     * opponent's, and every PK lookup is keyed on position == 3.
     */
    public class FmPkBossHolder extends NormalMicroViewHolder {

        public AnimationView animView;
        public TextView tvSeq;
        public ImageView ivSeq, ivSub, ivPkResult, ivPkOpt;
        public View layoutSeq;
        public View llNick;
        public AnimationView ivPunishAnim;

        public FmPkBossHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            animView = itemView.findViewById(R.id.anim_view);
            ivPkResult = itemView.findViewById(R.id.iv_pk_result);
            ivPkOpt = itemView.findViewById(R.id.iv_pk_opt);
            ivSub = itemView.findViewById(R.id.iv_sub);
            ivPunishAnim = itemView.findViewById(R.id.iv_punish_anim);
            layoutSeq = itemView.findViewById(R.id.layout_seq);
            ivSeq = itemView.findViewById(R.id.iv_seq);
            tvSeq = itemView.findViewById(R.id.tv_seq);

            ivMuteImage.setOnClickListener(this);
        }


        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            // super.bind runs first; the views it may have shown (wave, head wear, seat number,
            // manager badge, punishment animation) are then hidden on every bind before state is
            // decided.
            super.bind(roomQueueInfo, position);
            ivWave.setVisibility(View.GONE);
            ivHeadWear.setVisibility(View.GONE);
            tvPosition.setVisibility(View.GONE);
            ivManager.setVisibility(View.GONE);
            ivPunishAnim.setVisibility(View.GONE);
            boolean isVip = false;

            // Refreshes micSvga without notifying so the ring check further down compares against
            // the current URL.
            setSvga(false);


            // V5 members get the gold nick style. The seat-number styling is applied too, although
            // the seat number was hidden just above.
            if (llNick != null) {
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    isVip = NobleUtil.isV5(roomQueueInfo.mChatRoomMember);
                }
                if (isVip) {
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


            // A seat with no mic info stops here, so the subscribe button, rank badge, ring
            // animation and PK result are left as the recycled holder had them.
            if (roomQueueInfo.mRoomMicInfo == null) {
                ivMuteImage.setVisibility(View.GONE);
                return;
            }


            //boss位显示收藏或删除
            if (AvRoomDataManager.get().isRoomOwner()) {
                ivSub.setVisibility(View.GONE);
            } else {
                ivSub.setVisibility(View.VISIBLE);
                if (position == 3) {
                    ivSub.setImageResource(R.drawable.ic_follow);
                } else {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                            && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor())
                        ivSub.setImageResource(R.drawable.ic_sub_seleted);
                    else
                        ivSub.setImageResource(R.drawable.ic_sub);
                }
            }

            // The listener is reset on each bind and captures position: it passes true for this
            // side's boss and false for the opponent boss.
            ivSub.setOnClickListener(v -> {
                if (null != onMicroItemClickListener) {
                    onMicroItemClickListener.onPkOpponentOpt(position != 3);
                }
            });


            // On the opponent boss the mute icon can be tapped only by the owner, who always sees
            // it as an open/closed toggle for mute-all-opponent. Other viewers see the closed icon
            // when mute-all is on or the seat is muted, and nothing otherwise. On this side's boss
            // the mute icon is left as super.bind set it.
            if (position == 3) {
                ivMuteImage.setEnabled(AvRoomDataManager.get().isRoomOwner());
                if (AvRoomDataManager.get().isRoomOwner()) {
                    if (MultiRoomPkModel.get().isMuteAllPkOpponent()) {
                        ivMuteImage.setImageResource(R.drawable.ic_pk_mute_close);
                        ViewUtils.setVisible(ivMuteImage);
                    } else {
                        ivMuteImage.setImageResource(R.drawable.ic_pk_mute_open);
                        ViewUtils.setVisible(ivMuteImage);
                    }
                } else {

                    if (MultiRoomPkModel.get().isMuteAllPkOpponent() || roomQueueInfo.mRoomMicInfo.isMicMute()) {
                        ivMuteImage.setImageResource(R.drawable.ic_pk_mute_close);
                        ViewUtils.setVisible(ivMuteImage);
                    } else {
                        ViewUtils.setGone(ivMuteImage);
                    }
                }
            } else {
                ivPkOpt.setVisibility(View.GONE);
            }

            // With no rank data the badge is made invisible rather than gone, so the layout keeps
            // its space.
            RankBaseBean rankPkBean = MultiRoomPkModel.get().getRankPkBean(position == 3);
            if (rankPkBean == null) {
                ViewUtils.setInvisible(layoutSeq);
            } else {
                ViewUtils.setVisible(layoutSeq);
                if (ivSeq != null) {
                    ImageLoadUtils.loadImage(ivSeq, rankPkBean.getIcon());
                }
                if (tvSeq != null) {
                    tvSeq.setText(rankPkBean.getLevelName());
                }
            }

            // An empty boss seat hides the nick and skips the ring animation and PK result.
            if (roomQueueInfo.mChatRoomMember == null) {
                tvNick.setVisibility(View.GONE);
                return;
            }

            // Starts the animation only when the URL differs from the one already playing, so
            // rebinding does not restart it.
            if (!TextUtils.equals(micSvga, animView.getUrl())) {
                animView.playAnim(micSvga, -1);
            }

            // Result 1, 2 and 3 show the success, lose and draw images, and any other value hides
            // the image. On result 2 the punishment animation plays only when its URL is non-empty
            // and the PK still has remaining time above zero.
            int teamPkResult = MultiRoomPkModel.get().getTeamPkResult(position == 3);
            switch (teamPkResult) {
                default:
                    ivPkResult.setVisibility(View.GONE);
                    break;
                case 1:
                    ivPkResult.setVisibility(View.VISIBLE);
                    ivPkResult.setImageResource(R.drawable.ic_fm_pk_mic_success);
                    break;
                case 2:
                    ivPkResult.setVisibility(View.VISIBLE);
                    ivPkResult.setImageResource(R.drawable.ic_fm_pk_mic_lose);
                    String url = MultiRoomPkModel.get().getPkPunishmentFace();
                    MultiRoomPkInfo pkInfo = MultiRoomPkModel.get().getPkInfo();
                    if (!TextUtils.isEmpty(url) && pkInfo != null && pkInfo.getPkRemainTime() > 0) {
                        ivPunishAnim.setVisibility(View.VISIBLE);
                        ivPunishAnim.playAnim(url, -1);
                    }
                    break;
                case 3:
                    ivPkResult.setVisibility(View.VISIBLE);
                    ivPkResult.setImageResource(R.drawable.ic_fm_pk_mic_draw);
                    break;

            }
        }

        @Override
        public void clear() {
            super.clear();
            ViewUtils.setInvisible(layoutSeq);
            if (ivCap != null) {
                ivCap.setImageDrawable(null);
                ivCap.stopAnimation(true);
                ivCap.clearAnimation();
            }
            if (ivPunishAnim != null)
                ivPunishAnim.release();
            if (animView != null)
                animView.release();

            ivPkResult.setVisibility(View.GONE);
            ivPkOpt.setVisibility(View.GONE);
        }

        @Override
        public boolean isShowHeadWear() {
            return false;
        }
    }

    /**
     * Normal seat holder whose artwork is fixed by the view type it was created with.
     */
    public class FmPkNormalHolder extends NormalMicroViewHolder {

        public int microType;

        public FmPkNormalHolder(View itemView, int microType) {
            super(itemView);
            this.microType = microType;
        }


        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            info = roomQueueInfo;
            this.position = position;

            RoomMicInfo micInfo = roomQueueInfo.mRoomMicInfo;
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;

            switch (microType) {
                default:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_normal);
                    ivHeadWear.setImageDrawable(null);
                    break;
                case 3:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_gold);
                    ivHeadWear.setImageResource(R.drawable.ic_fm_pk_mic_gold_head);
                    break;
                case 4:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_silver);
                    ivHeadWear.setImageResource(R.drawable.ic_fm_pk_mic_silver_head);
                    break;

            }

            // Without mic info only the empty-seat image is shown.
            if (micInfo == null) {
                ivUpImage.setVisibility(View.VISIBLE);
                ivLockImage.setVisibility(View.GONE);
                ivMuteImage.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
                return;
            }
            //有人的情况
            if (chatRoomMember != null) {
                ivLockImage.setVisibility(View.GONE);
                //显示是否静音
                if (micInfo.isMicMute()) {
                    ivMuteImage.setVisibility(View.VISIBLE);
                    ivMuteImage.setImageResource(R.drawable.icon_room_mute_micro);
                    //判断下是否是用户自己静音的
                } else {
                    if (AvRoomDataManager.get().isFmPkOpponent(position)) {
                        if (MultiRoomPkModel.get().isMuteAllPkOpponent()) {
                            ivMuteImage.setImageResource(R.drawable.ic_room_mic_mute);
                            ivMuteImage.setVisibility(View.VISIBLE);
                        } else {
                            ivMuteImage.setVisibility(View.GONE);
                        }
                    } else {
                        ivMuteImage.setVisibility(View.VISIBLE);
                        if (!NobleUtil.getIsNull("is_mute_mic", chatRoomMember) && !NobleUtil.getBoolean("is_mute_mic", chatRoomMember)) {
                            ivMuteImage.setImageDrawable(null);
                        } else {
                            ivMuteImage.setImageResource(R.drawable.ic_room_mic_mute);
                        }
                    }
                }
                //是否显示头像
                if (TextUtils.isEmpty(chatRoomMember.getAccount()) || JavaUtil.str2long(chatRoomMember.getAccount()) <= 0) {
                    ivUpImage.setVisibility(View.VISIBLE);
                    ivAvatar.setVisibility(View.GONE);
                    return;
                }
                String avatar = chatRoomMember.getAvatar();
                setAvatar(avatar);
            } else {
                // Empty seat: the lock image replaces the seat image only while the seat is locked
                // and its side is not in normal mic mode.
                ivMuteImage.setImageResource(R.drawable.icon_room_mute_micro);
                //没人的时候是否被锁
                if (micInfo.isMicLock()) {
                    ivUpImage.setVisibility(View.GONE);
                    ivLockImage.setVisibility(View.VISIBLE);
                } else {
                    ivUpImage.setVisibility(View.VISIBLE);
                    ivLockImage.setVisibility(View.GONE);
                }
                // In normal mic mode a locked empty seat is still drawn unlocked. Opponent seats
                // follow the other side's mode.
                boolean normalMode = AvRoomDataManager.get().isFmPkOpponent(position)
                        ? AvRoomDataManager.get().isFmPKOtherNormalMicroMode()
                        : AvRoomDataManager.get().isFmNormalMicroMode();
                if (normalMode) {
                    ivLockImage.setVisibility(View.GONE);
                    ivUpImage.setVisibility(View.VISIBLE);
                }
                // An empty seat still shows the mute icon when the seat itself is muted.
                ivMuteImage.setVisibility(micInfo.isMicMute() ? View.VISIBLE : View.GONE);
                ivAvatar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean isShowV5Anim() {
            return false;
        }

        @Override
        public void clear() {
            info = null;
            position = -2;
            ivUpImage.setVisibility(View.VISIBLE);
            ivLockImage.setVisibility(View.GONE);
            ivMuteImage.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
        }
    }
}
