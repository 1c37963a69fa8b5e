/*
 * Drives the mic-seat grid of an FM voice room: adapter position 0 is a host seat drawn by
 * FmBossMicroViewHolder, and the following three or four positions are guard seats drawn by
 * GuardMicroViewHHolder. Each seat's data comes from AvRoomDataManager's room queue, and most
 * adapter positions read the queue one slot lower. micSvga holds the current ring animation URL
 * and is shared by setSvga, onPlayMp4 and the host holder's bind. Subscriptions to chat-room
 * events and RxBus animation events start when a holder attaches and end when the adapter
 * detaches; either event refreshes or replays the host-seat animation.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.binding.ViewAdapter;
import com.bravatro.hanhan.avroom.room.ReferenceViewLayoutManager;
import com.bravatro.hanhan.support.glide.GlideApp;
import com.bravatro.hanhan.ui.widget.AnimationView;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.event.AmimationEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * 广播麦位
 */
public class FmMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * Fallback ring animation, used whenever the current room's dress-up gives no wheatCircle
     * value.
     */
    public static final String bossMicConstant = AnimUrl.fm_left_top_mic;

    /**
     * View handed to ReferenceViewLayoutManager in bindToRecyclerView; the weak reference means
     * the adapter does not keep that view alive.
     */
    public WeakReference<ViewGroup> refViewWeakReference;

    /**
     * Set in onAttachedToRecyclerView and read by onPlayMp4 to reach the first child view.
     */
    public WeakReference<RecyclerView> referenceRecyclerView;
    public Handler mHandler = new Handler();
    /**
     * Starts at the fallback and is only replaced by setSvga when the resolved URL differs.
     */
    public String micSvga = bossMicConstant;
    /**
     * Kept as fields so that repeated holder attaches reuse one live subscription instead of
     * adding another.
     */
    private Disposable roomEventDisposable;
    private Disposable animationEventDisposable;

    public FmMicroViewAdapter(ViewGroup refViewWeakReference) {
        this.refViewWeakReference = new WeakReference<>(refViewWeakReference);
    }

    /**
     * The layout manager is only replaced while the reference view is still alive; otherwise the
     * RecyclerView keeps whatever manager it already had.
     */
    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        if (refViewWeakReference != null && refViewWeakReference.get() != null) {
            recyclerView.setLayoutManager(new ReferenceViewLayoutManager(refViewWeakReference.get()));
        }
        // setAdapter leads to onAttachedToRecyclerView, which fills referenceRecyclerView for
        // onPlayMp4.
        recyclerView.setAdapter(this);
    }

    /**
     * Runs once per holder attach, so the null-or-disposed checks stop one subscription being made
     * per seat; because they test isDisposed, subscribing happens again after
     * onDetachedFromRecyclerView disposes them.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // subscribe room event
        if (roomEventDisposable == null || roomEventDisposable.isDisposed()) {
            roomEventDisposable = IMNetEaseManager.get().getChatRoomEventObservable()
                    .subscribe(new Consumer<RoomEvent>() {
                        @Override
                        public void accept(RoomEvent roomEvent) throws Exception {
                            onReceiveRoomEvent(roomEvent);
                        }
                    });

            // The room subscription is made even when the inherited disposables container is null;
            // it is just not added to it then.
            if (disposables != null) {
                disposables.add(roomEventDisposable);
            }
        }

        // Unlike the room subscription, the animation subscription is only made when disposables
        // exists.
        if (disposables != null && (animationEventDisposable == null || animationEventDisposable.isDisposed())) {
            animationEventDisposable = RxBus.get().toFlowable(AmimationEvent.class).subscribe(new Consumer<AmimationEvent>() {
                @Override
                public void accept(AmimationEvent s) throws Exception {
                    // Only state 1 replays the animation; other states are ignored.
                    if (s.getNowState() == 1) {
                        onPlayMp4();
                    }
                }
            });
            disposables.add(animationEventDisposable);
        }

        // Refreshes micSvga from room data without notifying, since the holder being attached is
        // about to bind anyway.
        setSvga(false);
    }

    /**
     * Uses the RecyclerView's first child view, refreshes micSvga, then replays it on that view's
     * anim_view with -1 as the second argument; nothing happens if the list is gone or has no
     * children.
     */
    public final void onPlayMp4() {
        if (referenceRecyclerView != null && referenceRecyclerView.get() != null) {
            View view = referenceRecyclerView.get().getChildAt(0);
            if (view != null) {
                AnimationView animationView = view.findViewById(R.id.anim_view);
                setSvga(false);
                if (animationView != null) {
                    animationView.playAnim(micSvga, -1);
                }
            }
        }
    }

    /**
     * receive room event
     */
    public final void onReceiveRoomEvent(RoomEvent roomEvent) {
        // Only event code 10 is handled; it refreshes micSvga with notify set, so item 0 rebinds
        // only if the URL actually changed.
        if (roomEvent.getEvent() == 10) {
            setSvga(true);
        }
    }

    /**
     * Resolves the URL from the current room's dress-up, falling back to bossMicConstant when room
     * info, dress-up or wheatCircle is missing or empty. Example: wheatCircle is "" while micSvga
     * already equals the fallback, so nothing changes and no notify happens even with notify true.
     */
    public void setSvga(boolean notify) {
        String anim = null;
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            if (AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null) {
                anim = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getWheatCircle();
            }
        }
        if (TextUtils.isEmpty(anim)) {
            anim = bossMicConstant;
        }
        if (!TextUtils.equals(anim, this.micSvga)) {
            this.micSvga = anim;
            if (notify) {
                this.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A new weak reference replaces any earlier one, so onPlayMp4 always targets the most
        // recent list.
        this.referenceRecyclerView = new WeakReference<RecyclerView>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Drops the click listener and event subscriptions when the list lets go of this adapter.
        setOnMicroItemClickListener(null);
        if (roomEventDisposable != null) {
            roomEventDisposable.dispose();
        }
        if (animationEventDisposable != null) {
            animationEventDisposable.dispose();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always type 1. Positions 1 and 2 are types 3 and 4 except in normal micro
        // mode, where they and every later position are type 0.
        switch (position) {
            case 0:
                //boss
                return 1;
            case 1:
                if (AvRoomDataManager.get().isFmNormalMicroMode()) {
                    return 0;
                } else {
                    return 3;
                }
            case 2:
                if (AvRoomDataManager.get().isFmNormalMicroMode()) {
                    return 0;
                } else {
                    return 4;
                }
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        // One host seat plus four guard seats in cp or carousel rooms, otherwise plus three; for
        // example a carousel room gives 5 items.
        if (AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
            //飞轮 and 情侣
            return 1 + 4;
        } else {
            return 1 + 3;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 builds the host holder. Types 3 and 4 build guard holders that show head wear
        // only in normal micro mode, and any other type builds a guard holder that always shows
        // it.
        BaseMicroViewAdapter.GiftValueViewHolder viewHolder = null;
        GuardMicroViewHHolder guardViewHolder;
        switch (viewType) {
            case 1:
                viewHolder = new FmBossMicroViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boss_micro_fm, parent, false));
                break;
            case 3:
                //第一个位置
            case 4:
                //第二个位置
                guardViewHolder = new GuardMicroViewHHolder(parent, viewType);
                viewHolder = guardViewHolder;
                if (AvRoomDataManager.get().isFmNormalMicroMode()) {
                    guardViewHolder.showHeadWear = true;
                }
                break;
            default:
                guardViewHolder = new GuardMicroViewHHolder(parent, viewType);
                viewHolder = guardViewHolder;
                guardViewHolder.showHeadWear = true;
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomQueueInfo roomQueueInfo;
        // When isFmRoomFourthSeat is true, the adapter position is used as the mic position;
        // otherwise it is shifted down by one. Example: adapter position 2 reads queue slot 1 and
        // is bound with 1.
        if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        } else {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
        }
        // With no queue entry the holder is left showing whatever it last displayed.
        if (roomQueueInfo == null) {
            return;
        }
        // The cast relies on both holder classes built in onCreateViewHolder being
        // NormalMicroViewHolder subtypes.
        NormalMicroViewHolder viewHolder = (NormalMicroViewHolder) holder;
        if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
            viewHolder.bind(roomQueueInfo, position);
        } else {
            viewHolder.bind(roomQueueInfo, position - 1);
        }
    }

    public class FmBossMicroViewHolder extends BaseMicroViewAdapter.BossMicroViewHolder {
        public final View mVHeadCircle;
        public AnimationView animView;
        public View llNick;

        /**
         * The gradient nickname view is hidden from the start, so the host seat shows plain tvNick
         * text.
         */
        public FmBossMicroViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            mVHeadCircle = itemView.findViewById(R.id.v_head_circle);
            animView = itemView.findViewById(R.id.anim_view);
            tvNickGradient.setVisibility(View.GONE);
        }

        @Override
        public void clear() {
            super.clear();
            if (ivCap != null) {
                ivCap.setImageDrawable(null);
                ivCap.stopAnimation(true);
                ivCap.clearAnimation();
            }
            if (animView != null) {
                animView.release();
            }
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            if (roomQueueInfo == null) {
                return;
            }

            // The host seat never shows the speaking wave or head wear, whatever the base bind
            // set.
            ivWave.setVisibility(View.GONE);
            ivHeadWear.setVisibility(View.GONE);

            // Refreshes micSvga before the playback check below compares it with the view's
            // current URL.
            setSvga(false);
            ViewUtils.setGone(tvPosition);
            if (roomQueueInfo.mChatRoomMember != null) {
                tvNick.setAlpha(1.0f);

            } else {
                // The label uses the mapped position plus one, so a position of -1 reads "0号麦位"
                // and 0 reads "1号麦位"; the dimmed alpha marks the seat as empty.
                tvNick.setText((position + 1) + "号麦位");
                tvNick.setAlpha(0.4f);
            }

            if (llNick != null) {
                // An empty seat never counts as V5, so it always gets the plain white styling.
                boolean isV5 = roomQueueInfo.mChatRoomMember != null ? NobleUtil.isV5(roomQueueInfo.mChatRoomMember) : false;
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
                    tvPosition.setTextColor(Color.parseColor("#ffffff"));
                }
            }


            // Plays only for an occupied seat whose view is not destroyed, and skips the call when
            // the same URL is already set, so rebinding does not restart a running animation.
            if (roomQueueInfo.mChatRoomMember != null && !animView.isDestory()) {
                if (!TextUtils.equals(micSvga, animView.getUrl())) {
                    animView.playAnim(micSvga, -1);
                }
            }
        }

        @Override
        public boolean isShowHeadWear() {
            return false;
        }
    }

    public class GuardMicroViewHHolder extends BaseMicroViewAdapter.GiftValueViewHolder {

        /**
         * Stores the view type this holder was created for: 3, 4 or 0.
         */
        public int mType;
        public final View mVHeadCircle;
        /**
         * Set by onCreateViewHolder and combined with the base class's decision in isShowHeadWear.
         */
        public boolean showHeadWear = false;
        public View llNick;

        public GuardMicroViewHHolder(ViewGroup parent, int type) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_micro_guard, parent, false));
            mType = type;
            mVHeadCircle = itemView.findViewById(R.id.v_head_circle);
            llNick = itemView.findViewById(R.id.ll_nick);
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            if (roomQueueInfo == null) {
                return;
            }

            // gold / silver cap on the first two seats, only outside normal micro mode in FM rooms
            if (AvRoomDataManager.get().isFmNormalMicroMode() || (!(AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarRoom()))) {
                showSvga(null, ivCap);
            } else {
                if (position == 0) {
                    showSvga(AnimUrl.fm_cap_gold, ivCap);
                } else if (position == 1) {
                    showSvga(AnimUrl.fm_cap_silver, ivCap);
                }
            }

            if (roomQueueInfo.mChatRoomMember == null) {
                mVHeadCircle.setBackground(null);
            } else {
                // Gender 1 picks the male ring, and any other value, including unset, picks the
                // female ring.
                int res = roomQueueInfo.gender == 1 ? R.drawable.shape_room_fm_micro_male : R.drawable.shape_room_fm_micro_female;
                mVHeadCircle.setBackgroundResource(res);
            }

            ViewUtils.setGone(tvPosition);
            if (roomQueueInfo.mChatRoomMember != null) {
                tvNick.setAlpha(1.0f);
            } else {
                // Seats for which isFmRoomFourthSeat is true label the position as is, and the
                // rest add one; for example position 0 reads "1号麦位".
                if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
                    tvNick.setText(position + "号麦位");
                } else {
                    tvNick.setText((position + 1) + "号麦位");
                }
                tvNick.setAlpha(0.4f);
            }

            // Nickname width is capped at five ems only in cp or carousel rooms, where the fifth
            // seat leaves less room.
            if (AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                tvNick.setMaxEms(5);
                tvNickGradient.setMaxEms(5);
            }
            if (llNick != null) {
                boolean isV5 = roomQueueInfo.mChatRoomMember != null ? NobleUtil.isV5(roomQueueInfo.mChatRoomMember) : false;
                // V5 members get the VIP name background and gold text; others get a plain name
                // background and a small circle behind the position badge.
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
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }

        @Override
        public boolean isShowHeadWear() {
            // Head wear needs both the base class's condition and this holder's flag.
            return super.isShowHeadWear() && showHeadWear;
        }

        @Override
        public void showSvga(String url, SVGAImageView imageView) {
            // An empty or null URL clears any load and stops the animation. A URL starting with
            // "http", which covers https too, loads remotely, and anything else is treated as an
            // asset path.
            if (TextUtils.isEmpty(url)) {
                ImageLoadUtils.clear(imageView);
                imageView.stopAnimation();
                imageView.setImageDrawable(null);
            } else if (url.startsWith("http")) {
                ImageLoadUtils.loadSvga(imageView, url);
            } else {
                ViewAdapter.loadSvgaFromAssets(imageView, url);
            }
        }

        @Override
        public void showSvgaUrl(String url, SVGAImageView imageView, String ext) {
            // WebP effects go through Glide with a center crop applied to both static and animated
            // WebP frames; every other extension, null included, goes through showSvga.
            if ("webp".equals(ext)) {
                final CenterCrop centerCrop = new CenterCrop();
                GlideApp.with(imageView.getContext())
                        .load(url)
                        .optionalTransform(centerCrop)
                        .optionalTransform(WebpDrawable.class,
                                new WebpDrawableTransformation(centerCrop))
                        .into(imageView);
            } else {
                showSvga(url, imageView);
            }
        }
    }
}
