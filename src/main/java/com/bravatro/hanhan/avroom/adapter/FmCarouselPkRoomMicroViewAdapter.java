/*
 * Renders a fixed twelve-view mic grid for an FM carousel PK room, split into two halves of six
 * views. Views 0 and 6 use the boss holder, and the rest use the normal holder. Each normal seat's
 * icon style depends on a mode flag for its half: views 1 to 5 read isFmNormalMicroMode and views
 * 7 to 11 read isFmPKOtherNormalMicroMode. onBindViewHolder turns a view index into a mic position
 * and pulls queue info from AvRoomDataManager. Layout comes from a ReferenceViewLayoutManager
 * built on a weakly held reference view. micSvga is shared by setSvga, the skin-event subscription
 * and the boss holder, which plays it as the ring animation.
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
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankBaseBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class FmCarouselPkRoomMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * 麦位的svga地址
     */
    public static final String bossMicConstant = AnimUrl.fm_left_top_mic;
    /**
     * Current ring url, starting at the default. setSvga compares against it so items are notified
     * only on a real change, and the boss holder compares it with its animation's url so an
     * unchanged ring isn't restarted.
     */
    public String micSvga = bossMicConstant;

    /**
     * Held weakly so the adapter doesn't keep the reference view alive, so get() may return null
     * once the view is gone.
     */
    public WeakReference<ViewGroup> refViewWeakReference;

    /**
     * Lets onViewAttachedToWindow tell whether a live skin-event subscription already exists, so
     * repeated attaches don't stack subscribers.
     */
    private Disposable skinEventDisposable;

    public FmCarouselPkRoomMicroViewAdapter(ViewGroup refView) {
        this.refViewWeakReference = new WeakReference<>(refView);
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // The layout manager is replaced only while the reference view is still reachable;
        // otherwise the RecyclerView keeps whatever manager it had, but the adapter is attached
        // either way.
        if (refViewWeakReference != null && refViewWeakReference.get() != null) {
            ReferenceViewLayoutManager referenceViewLayoutManager = new ReferenceViewLayoutManager(refViewWeakReference.get());
            recyclerView.setLayoutManager(referenceViewLayoutManager);
        }
        recyclerView.setAdapter((RecyclerView.Adapter) this);
    }

    /**
     * Swaps in a new reference view and layout manager without reattaching the adapter; the stored
     * reference also changes, so later bindToRecyclerView calls measure against the new view.
     */
    public void onlyUpdateLayoutManager(RecyclerView newRecyclerView, ViewGroup newRefView) {
        this.refViewWeakReference = new WeakReference<>(newRefView);
        ReferenceViewLayoutManager referenceViewLayoutManager = new ReferenceViewLayoutManager(refViewWeakReference.get());
        newRecyclerView.setLayoutManager(referenceViewLayoutManager);
    }

    /**
     * Type 1 is a boss seat, 3 is gold, 4 is silver, 7 is gold with a vip head, and 0 is a plain
     * seat. For example, when the own side is not in normal mic mode, views 1 and 2 give 3 and 4,
     * and view 4 gives 7 only if oldIsFmCarouselRoom also holds; in normal mode they fall through
     * to 0. Views 3, 5, 9 and 11 are always 0.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return 1;
            case 1:
                if (!AvRoomDataManager.get().isFmNormalMicroMode()) {
                    return 3;
                }
                break;
            case 2:
                if (!AvRoomDataManager.get().isFmNormalMicroMode()) {
                    return 4;
                }
                break;
            case 4:
                if (AvRoomDataManager.get().oldIsFmCarouselRoom() && !AvRoomDataManager.get().isFmNormalMicroMode()) {
                    return 7;
                }
                break;
            case 6:
                return 1;
            case 7:
                if (!AvRoomDataManager.get().isFmPKOtherNormalMicroMode()) {
                    return 3;
                }
                break;
            case 8:
                if (!AvRoomDataManager.get().isFmPKOtherNormalMicroMode()) {
                    return 4;
                }
                break;
            case 10:
                if (!AvRoomDataManager.get().isFmPKOtherNormalMicroMode()) {
                    return 7;
                }
                break;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets the boss layout; every other type shares the normal layout and passes
        // viewType on as microType to pick its icons.
        if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new FmPkBossHolder(layoutInflater.inflate(R.layout.item_micro_fm_pk_boss, parent, false));
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new FmPkNormalHolder(layoutInflater.inflate(R.layout.item_micro_fm_pk_normal, parent, false), viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int viewPosition) {

        // View index minus one gives the mic position, so view 0 is mic -1, view 6 is mic 5 and
        // view 11 is mic 10. When no queue entry exists, the holder is not bound and keeps what it
        // last showed.
        int micPosition = viewPosition - 1;
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) return;
        ((NormalMicroViewHolder) holder).bind(roomQueueInfo, micPosition);
    }

    @Override
    public int getItemCount() {
        // Always twelve views, whatever the queue holds.
        return 12;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Subscribes once, when no live subscription exists. Event 10 is a skin update, which
        // reloads the ring url and refreshes the boss views, 0 and 6.
        if (skinEventDisposable == null || skinEventDisposable.isDisposed()) {
            Disposable eventDisposable = IMNetEaseManager.get().getChatRoomEventObservable()
                    .subscribe(roomEvent -> {
                        if (roomEvent.getEvent() == 10) {//皮肤更新
                            setSvga(true);
                        }
                    });
            skinEventDisposable = eventDisposable;
            // Without a disposables collection, the subscription is tracked only through
            // skinEventDisposable.
            if (disposables != null) {
                disposables.add(eventDisposable);
            }
        }

        // Every attach re-resolves the ring url without notifying items.
        setSvga(false);
    }

    /**
     * Resolves the ring url: the owner's wheat circle, or the default when room info, dress-up
     * info or the url itself is missing or empty. It notifies only when the url actually changed
     * and isNeedNotify is true. Both boss views, 0 and 6, are refreshed.
     */
    public void setSvga(boolean isNeedNotify) {
        String svga;
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null) {
            svga = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getWheatCircle();
            if (TextUtils.isEmpty(svga)) svga = bossMicConstant;
        } else {
            svga = bossMicConstant;
        }
        if (!TextUtils.equals(svga, micSvga)) {
            micSvga = svga;
            if (isNeedNotify) {
                notifyItemChanged(0);
                notifyItemChanged(6);
            }
        }
    }

    /**
     * Boss seat holder. It runs the base bind, then hides wave, headwear, position and manager
     * views, and adds the ring animation, rank badge, follow button, mute control, PK result and
     * punishment animation on top.
     */
    public class FmPkBossHolder extends NormalMicroViewHolder {

        public final AnimationView animView;
        public final ImageView ivPkResult;
        public final ImageView ivPkOpt;
        public final ImageView ivSub;
        public final AnimationView ivPunishAnim;

        public FmPkBossHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            animView = itemView.findViewById(R.id.anim_view);
            ivPkResult = itemView.findViewById(R.id.iv_pk_result);
            ivPkOpt = itemView.findViewById(R.id.iv_pk_opt);
            ivSub = itemView.findViewById(R.id.iv_sub);
            ivPunishAnim = itemView.findViewById(R.id.iv_punish_anim);
            // Mute clicks on the boss seat go to this holder's own click handling.
            ivMuteImage.setOnClickListener(this);
            layoutSeq = itemView.findViewById(R.id.layout_seq);
            ivSeq = itemView.findViewById(R.id.iv_seq);
            tvSeq = itemView.findViewById(R.id.tv_seq);
        }

        @Override
        public boolean isShowHeadWear() {
            return false;
        }

        /**
         * A recycled holder must not keep playing the previous ring or punishment animation, so
         * both are released. The rank badge is made invisible rather than gone, so it keeps its
         * space.
         */
        @Override
        public void clear() {
            super.clear();
            ViewUtils.setInvisible(layoutSeq);
            if (ivCap != null) {
                ivCap.setImageDrawable(null);
                ivCap.stopAnimation(true);
                ivCap.clearAnimation();
            }
            if (ivPunishAnim != null) {
                ivPunishAnim.release();
            }
            if (animView != null) {
                animView.release();
            }
            ivPkResult.setVisibility(View.GONE);
            ivPkOpt.setVisibility(View.GONE);
        }

        public View llNick;
        public View layoutSeq;
        public ImageView ivSeq;
        public TextView tvSeq;

        @Override
        public void bind(RoomQueueInfo info, int position) {
            super.bind(info, position);

            ivWave.setVisibility(View.GONE);
            ivHeadWear.setVisibility(View.GONE);
            tvPosition.setVisibility(View.GONE);
            ivManager.setVisibility(View.GONE);

            ivPunishAnim.setVisibility(View.GONE);

            // Refreshes micSvga quietly before the ring comparison further down, so this bind
            // plays the latest url.
            setSvga(false);

            if (llNick != null) {
                // isV5 stays false when there is no member. It switches the nick background and
                // colors; tvPosition is styled even though it was hidden above.
                boolean isV5 = false;
                if (info != null && info.mChatRoomMember != null) {
                    isV5 = NobleUtil.isV5(info.mChatRoomMember);
                }
                if (isV5) {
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

            // Without mic info the bind stops here, so the follow button, rank badge, ring and PK
            // result keep their previous state.
            if (info.mRoomMicInfo == null) {
                ivMuteImage.setVisibility(View.GONE);
                return;
            }

            //房主不显示关注
            if (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isOnOwnMic()) {
                ivSub.setVisibility(View.GONE);
            } else {
                ivSub.setVisibility(View.VISIBLE);
                //关注图标
                if (position == 5) {
                    ivSub.setImageResource(R.drawable.ic_follow);
                } else {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor())
                        ivSub.setImageResource(R.drawable.ic_sub_seleted);
                    else
                        ivSub.setImageResource(R.drawable.ic_sub);
                }
            }
            //关注
            ivSub.setOnClickListener(v -> {
                // The listener is replaced on every bind; it passes true for any position other
                // than 5.
                if (onMicroItemClickListener != null) {
                    onMicroItemClickListener.onPkOpponentOpt(position != 5);
                }
            });

            boolean isShowLock = false;

            // The mute control is enabled only for the owner of an FM-origin carousel room or a
            // manager of a carousel-origin one, and its icon follows isMuteAllPkOpponent. Other
            // users see the closed icon only when all opponents or this mic are muted, and nothing
            // otherwise.
            if (position == 5) { //boss麦
                isShowLock = (AvRoomDataManager.get().isCarouselPkRoomAndFormFm() && AvRoomDataManager.get().isRoomOwner())
                        || (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse() && AvRoomDataManager.get().isManager());
                ivMuteImage.setEnabled(isShowLock);
                if (isShowLock) {
                    if (MultiRoomPkModel.get().isMuteAllPkOpponent()) {
                        ivMuteImage.setImageResource(R.drawable.ic_pk_mute_close);
                        ViewUtils.setVisible(ivMuteImage);
                    } else {
                        ivMuteImage.setImageResource(R.drawable.ic_pk_mute_open);
                        ViewUtils.setVisible(ivMuteImage);
                    }
                } else {
                    if (MultiRoomPkModel.get().isMuteAllPkOpponent() || info.mRoomMicInfo.isMicMute()) {
                        //当前是否是 静音状态 -- 隐藏控制按钮
                        ivMuteImage.setImageResource(R.drawable.ic_pk_mute_close);
                        ivMuteImage.setVisibility(View.VISIBLE);
                    } else {
                        ivMuteImage.setVisibility(View.GONE);
                    }
                }
            } else {
                // Off position 5, ivMuteImage is left as the base bind set it.
                ivPkOpt.setVisibility(View.GONE);
            }


            // The rank badge shows only for an occupied seat with rank data for the side picked by
            // position == 5; otherwise it is invisible but still takes up space.
            RankBaseBean rankBaseBean = MultiRoomPkModel.get().getRankPkBean(position == 5);
            if (info.mChatRoomMember != null && rankBaseBean != null){
                ViewUtils.setVisible(layoutSeq);
                if (ivSeq != null) {
                    ImageLoadUtils.loadImage(ivSeq, rankBaseBean.getIcon());
                }
                if (tvSeq != null) {
                    tvSeq.setText(rankBaseBean.getLevelName());
                }
            } else {
                ViewUtils.setInvisible(layoutSeq);
            }

            // An empty seat hides the nick and skips the ring and PK result.
            if (info.mChatRoomMember == null) {
                tvNick.setVisibility(View.GONE);
                return;
            }

            //麦位
            if (!TextUtils.equals(micSvga, animView.getUrl())) {
                animView.playAnim(micSvga, -1);
            }


            // Results 1, 2 and 3 map to win, lose and draw, and anything else hides the result
            // icon. The punishment animation was hidden earlier in bind, so it shows only on a
            // loss with a non-empty face url while PK time remains above zero.
            int pkResult = MultiRoomPkModel.get().getTeamPkResult(position == 5);
            switch (pkResult) {
                case 3://平局
                    ivPkResult.setVisibility(View.VISIBLE);
                    ivPkResult.setImageResource(R.drawable.ic_fm_pk_mic_draw);
                    break;
                case 2://失败
                    ivPkResult.setVisibility(View.VISIBLE);
                    ivPkResult.setImageResource(R.drawable.ic_fm_pk_mic_lose);

                    String punishmentFaceUrl = MultiRoomPkModel.get().getPkPunishmentFace();
                    MultiRoomPkInfo pkInfo = MultiRoomPkModel.get().getPkInfo();
                    if (!TextUtils.isEmpty(punishmentFaceUrl) && pkInfo != null && pkInfo.getPkRemainTime() > 0) {
                        ivPunishAnim.setVisibility(View.VISIBLE);
                        ivPunishAnim.playAnim(punishmentFaceUrl, -1);
                    }
                    break;
                case 1://成功
                    ivPkResult.setVisibility(View.VISIBLE);
                    ivPkResult.setImageResource(R.drawable.ic_fm_pk_mic_success);
                    break;
                default:
                    ivPkResult.setVisibility(View.GONE);
            }

        }
    }


    /**
     * 常规麦
     */
    public class FmPkNormalHolder extends NormalMicroViewHolder {

        /**
         * The view type from getItemViewType; bind uses it to choose the take-mic and headwear
         * icons.
         */
        public final int microType;

        public FmPkNormalHolder(View itemView, int microType) {
            super(itemView);
            this.microType = microType;
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            // The base bind is not called; this holder sets info and position itself and drives
            // only the take-mic, lock, mute and avatar views.
            this.info = roomQueueInfo;
            this.position = position;
            RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;

            // The default case clears the headwear drawable, so a recycled holder doesn't keep a
            // gold, silver or vip head from an earlier type.
            switch (microType) {
                case 3:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_gold);
                    ivHeadWear.setImageResource(R.drawable.ic_fm_pk_mic_gold_head);
                    break;
                case 4:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_silver);
                    ivHeadWear.setImageResource(R.drawable.ic_fm_pk_mic_silver_head);
                    break;
                case 7:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_gold);
                    ivHeadWear.setImageResource(R.drawable.ic_fm_pk_mic_vip_head);
                    break;
                default:
                    ivUpImage.setImageResource(R.drawable.ic_fm_pk_mic_normal);
                    ivHeadWear.setImageDrawable(null);
            }

            //没麦位信息 上麦按钮
            if (roomMicInfo == null) {
                ivUpImage.setVisibility(View.VISIBLE);
                ivLockImage.setVisibility(View.GONE);
                ivMuteImage.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
                return;
            }

            if (chatRoomMember == null) {//有麦位信息，没用户信息
                ivMuteImage.setImageResource(R.drawable.icon_room_mute_micro);
                if (roomMicInfo.isMicLock()) {
                    ivUpImage.setVisibility(View.GONE);
                    ivLockImage.setVisibility(View.VISIBLE);
                } else {
                    ivUpImage.setVisibility(View.VISIBLE);
                    ivLockImage.setVisibility(View.GONE);
                }
                // In normal mic mode a locked seat still shows the take-mic button. This checks
                // the mode of the side the position belongs to.
                if (AvRoomDataManager.get().isFmPkOpponent(position)
                        ? AvRoomDataManager.get().isFmPKOtherNormalMicroMode()
                        : AvRoomDataManager.get().isFmNormalMicroMode()) {
                    ivLockImage.setVisibility(View.GONE);
                    ivUpImage.setVisibility(View.VISIBLE);
                }
                // On an empty seat, the mute icon shows just when the mic itself is muted.
                ivMuteImage.setVisibility(roomMicInfo.isMicMute() ? View.VISIBLE : View.GONE);
                ivAvatar.setVisibility(View.GONE);
            } else {
                // On an occupied seat the mute icon is picked in order: this mic's own mute first,
                // then mute-all for opponent positions, then the member's is_mute_mic flag.
                ivLockImage.setVisibility(View.GONE);
                if (roomMicInfo.isMicMute()) {
                    ivMuteImage.setVisibility(View.VISIBLE);
                    ivMuteImage.setImageResource(R.drawable.icon_room_mute_micro);
                } else if (AvRoomDataManager.get().isFmPkOpponent(position)) {
                    if (MultiRoomPkModel.get().isMuteAllPkOpponent()) {
                        ivMuteImage.setImageResource(R.drawable.ic_room_mic_mute);
                        ivMuteImage.setVisibility(View.VISIBLE);
                    } else {
                        ivMuteImage.setVisibility(View.GONE);
                    }
                } else {
                    ivMuteImage.setVisibility(View.VISIBLE);
                    // Defaults to true, so a member without the is_mute_mic key shows the mute
                    // icon.
                    boolean isMuteMic = true;
                    if (!NobleUtil.getIsNull("is_mute_mic", chatRoomMember))
                        isMuteMic = NobleUtil.getBoolean("is_mute_mic", chatRoomMember);

                    if (isMuteMic) {
                        ivMuteImage.setImageResource(R.drawable.ic_room_mic_mute);
                    } else {
                        ivMuteImage.setImageDrawable(null);
                    }
                }

                // An empty account, or one str2long turns into zero or less, is drawn as an empty
                // seat with the take-mic button and no avatar.
                if (TextUtils.isEmpty(chatRoomMember.getAccount()) || JavaUtil.str2long(chatRoomMember.getAccount()) <= 0) {
                    ivUpImage.setVisibility(View.VISIBLE);
                    ivAvatar.setVisibility(View.GONE);
                } else {
                    String avatar = chatRoomMember.getAvatar();
                    setAvatar(avatar);
                }

            }

        }


        @Override
        public void clear() {
            // Resets to the empty-seat look. -2 is a position no bound seat takes, since bound
            // positions run from -1 to 10.
            info = null;
            position = -2;
            ivUpImage.setVisibility(View.VISIBLE);
            ivLockImage.setVisibility(View.GONE);
            ivMuteImage.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
        }

        @Override
        public boolean isShowV5Anim() {
            return false;
        }

    }

}
