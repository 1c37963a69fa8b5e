/*
 * Binds a RecyclerView of voice-room mic seats: nine items, or one when the current room's type is
 * 5. Each holder reads room-wide state from the AvRoomDataManager singleton to decide what its
 * seat shows. NormalMicroViewHolder draws the seat itself: empty, locked, muted, or occupied with
 * avatar, badges, headwear and a countdown clock. GiftValueViewHolder adds a live gift-value label
 * and the crown, shit and blind-date caps, and BossMicroViewHolder adds owner-seat extras such as
 * leave mode and a VIP slot. Each bind resets the views before drawing, so recycled holders can be
 * rebound in any order. Timers and async work go into the adapter's two CompositeDisposables;
 * dispose() and detaching clear both, while clearDispos() cancels only the delayed full refreshes
 * that cap changes schedule.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.coorchice.library.SuperTextView;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.support.glide.GlideApp;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * <p> Media Room MicroView Adapter. </p>
 * <p>
 * 语音房麦位列表适配器
 */
public abstract class BaseMicroViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives seat clicks from every holder. It is nulled on detach, and each caller checks it
     * for null before use.
     */
    public OnMicroItemClickListener onMicroItemClickListener;
    /**
     * Holds the countdown timers and profile fetches started by bind. dispose() clears it, and it
     * stays usable for later binds.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds only the 500 ms delayed full-refresh timers scheduled by cap changes. This lets
     * clearDispos() cancel a pending refresh without touching the countdowns in disposables.
     */
    public CompositeDisposable capsdisposables = new CompositeDisposable();

    public void setOnMicroItemClickListener(OnMicroItemClickListener onMicroItemClickListener) {
        this.onMicroItemClickListener = onMicroItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Room type 5 shows a single seat. Any other type, or no current room, shows nine.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getType() == 5) {
            return 1;
        }
        return 9;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, because each item is a fixed seat slot rather than a data record.
        return position;
    }

    public void notifyChanged(int position) {
        // Positions outside 0..getItemCount()-1, such as the -1 seat used elsewhere in this file,
        // fall back to a full refresh instead of a single-item update.
        if (0 <= position && position < getItemCount()) {
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * clear() is used rather than dispose(), so both containers keep accepting new disposables if
     * the adapter is used again.
     */
    public void dispose() {
        L.d("fm_big_svgaImageView_dispose");
        if (null != disposables) {
            disposables.clear();
        }
        if (null != capsdisposables) {
            capsdisposables.clear();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Dropping the listener keeps late timer or network callbacks from reaching the screen
        // after the list is detached. dispose() then cancels the work still registered.
        super.onDetachedFromRecyclerView(recyclerView);
        this.onMicroItemClickListener = null;
        dispose();
    }


    public abstract void bindToRecyclerView(RecyclerView recyclerView);

    /**
     * Holder for a plain seat. bind() picks one of three states from RoomQueueInfo: no seat info,
     * a seat with a member, or a seat without a member. clear() resets the holder to the empty
     * look, and onClick forwards taps with the bound position.
     */
    public class NormalMicroViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewGroup rlMicLayout;
        public TextView tvPosition;

        public ImageView ivAnchor;
        public ImageView ivUpImage;

        public ImageView ivLockImage;

        public ImageView ivMuteImage;

        public ImageView ivAvatar;
        public SVGAImageView ivHeadWear;
        public SVGAImageView ivV5Anim;

        public TextView tvNick;
        public TextView tvNickGradient;

        @Nullable
        public SuperTextView stvClock;

        public ImageView ivManager;

        public SVGAImageView ivWave;
        public SVGAImageView ivCap;

        public ImageView ivPc;

        /**
         * The data last passed to bind(). It is null after clear(), and onClick then ignores taps.
         */
        public RoomQueueInfo info;

        /**
         * 当前项所在麦位
         * -2 - 用于复用情况下的初始化
         */
        public int position = -2;

        /**
         * Looks up every child view once. ivAnchor, ivV5Anim, stvClock and tvNickGradient are
         * treated as optional and null-checked in bind before use.
         */
        public NormalMicroViewHolder(View itemView) {
            super(itemView);
            this.rlMicLayout = itemView.findViewById(R.id.micro_layout);
            this.tvPosition = itemView.findViewById(R.id.tv_position);
            this.ivUpImage = itemView.findViewById(R.id.up_image);
            this.ivLockImage = itemView.findViewById(R.id.lock_image);
            this.ivMuteImage = itemView.findViewById(R.id.mute_image);
            this.ivHeadWear = itemView.findViewById(R.id.iv_head_wear);
            this.ivV5Anim = itemView.findViewById(R.id.iv_v5_anim);
            this.ivAvatar = itemView.findViewById(R.id.avatar);
            this.tvNick = itemView.findViewById(R.id.nick);
            this.tvNickGradient = itemView.findViewById(R.id.tv_nick_gradient);
            this.stvClock = itemView.findViewById(R.id.stv_clock);
            this.ivManager = itemView.findViewById(R.id.iv_manager);
            ivCap = itemView.findViewById(R.id.iv_cap);
            ivWave = itemView.findViewById(R.id.iv_wave);
            ivPc = itemView.findViewById(R.id.iv_pc);
            ivAnchor = itemView.findViewById(R.id.iv_anchor);

            // Only these three views get the holder as click listener here. Subclasses register
            // more of the ids that onClick handles.
            this.ivUpImage.setOnClickListener(this);
            this.ivLockImage.setOnClickListener(this);
            this.ivAvatar.setOnClickListener(this);

            if (ivV5Anim != null) {
                // Stores the two display flags on the view under the keys Integer.MAX_VALUE and
                // MAX_VALUE - 1, evaluated once at construction.
                ivV5Anim.setTag(Integer.MAX_VALUE, isShowV5Anim());
                ivV5Anim.setTag(Integer.MAX_VALUE - 1, isShowHeadWear());
                // Plays once, so onFinished below fires after each single play of the V5
                // animation.
                ivV5Anim.setLoops(1);
                ivV5Anim.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        // A non-null tag under Integer.MIN_VALUE on ivHeadWear marks that the
                        // headwear was held back while this animation played. When the animation
                        // finishes, the marker is cleared and the headwear is redrawn for the
                        // bound member. Without a bound member, only the marker is cleared.
                        if (ivHeadWear.getTag(Integer.MIN_VALUE) != null) {
                            ivHeadWear.setTag(Integer.MIN_VALUE, null);
                            if (info != null && info.mChatRoomMember != null) {
                                setMicHeadWear(position, info.mChatRoomMember);
                            }
                        } else {
                            ivHeadWear.setTag(Integer.MIN_VALUE, null);
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }

                });
            }
        }

        /**
         * 清除该holder绑定的数据
         */
        public void clear() {
            // Resets the holder to the empty-seat look. Setting position to -2 also makes any SVGA
            // parse still in flight discard its result, because the parse callbacks check for -2.
            info = null;
            position = -2;
            rlMicLayout.setBackground(null);
            rlMicLayout.clearAnimation();
            // Stops the wave animation and drops its drawable, so a recycled holder does not keep
            // showing the previous seat's wave.
            ivWave.stopAnimation(true);
            ivWave.setImageDrawable(null);
            ivUpImage.setVisibility(View.VISIBLE);
            ivLockImage.setVisibility(View.GONE);
            ivMuteImage.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
            ivManager.setVisibility(View.GONE);
            //头像框清理
            ivHeadWear.clearAnimation();
            ivHeadWear.setImageDrawable(null);
            // The V5 view exists only in some layouts. Here it is stopped, emptied and cleared,
            // and the headwear marker is reset so the next bind does not hold the headwear back.
            if (null != ivV5Anim) {//大头像svga
                if (ivV5Anim.isAnimating()) {
                    ivV5Anim.stopAnimation();
                }
                ivV5Anim.setImageDrawable(null);
                ivV5Anim.clearAnimation();
                ImageLoadUtils.clear(ivV5Anim);
                ivHeadWear.setTag(Integer.MIN_VALUE, null);
            }
            ivPc.setVisibility(View.GONE);
            ivCap.stopAnimation(true);
            ivCap.setImageDrawable(null);
            resetPosAndNick(position);
        }

        public void bind(RoomQueueInfo info, int position) {
            // Stored first, so taps and asynchronous callbacks (countdown, SVGA parsing, V5
            // finish) refer to the seat being bound now.
            this.info = info;
            this.position = position;
            //麦位信息
            RoomMicInfo roomMicInfo = info.mRoomMicInfo;
            //麦位成员信息
            ChatRoomMember chatRoomMember = info.mChatRoomMember;
            //号麦相关
            boolean isLicenseRoom = AvRoomDataManager.get().isLicenseRoom();
            // The anchor badge shows only in a license home-party room, on seats 0 to 6. In that
            // room type, resetPosAndNick gives seat 7 the "点击上座" label instead.
            if (isLicenseRoom && position > -1 && position < 7
                    && AvRoomDataManager.get().isHomePartyRoom() && ivAnchor != null) {
                ivAnchor.setVisibility(View.VISIBLE);
            } else {
                if (ivAnchor != null) {
                    ivAnchor.setVisibility(View.GONE);
                }
            }
            // Wave, background and labels are reset on every bind, because holders are recycled
            // and any of the three branches below may follow.
            ivWave.stopAnimation(true);
            ivWave.setImageDrawable(null);
            rlMicLayout.setBackground(null);
            rlMicLayout.clearAnimation();
            resetPosAndNick(position);
            tvPosition.setVisibility(View.VISIBLE);


            // No seat info: the seat is drawn empty and tappable, with every overlay hidden.
            if (roomMicInfo == null) {
                // 没上麦
                ivUpImage.setVisibility(View.VISIBLE);

                ivLockImage.setVisibility(View.GONE);

                ivMuteImage.setVisibility(View.GONE);

                ivAvatar.setVisibility(View.GONE);
                ivHeadWear.setVisibility(View.GONE);
                if (ivV5Anim != null) {
                    ViewUtils.setGone(ivV5Anim);
                }
                ivManager.setVisibility(View.GONE);
                ivPc.setVisibility(View.GONE);
            } else if (chatRoomMember != null) {
                // 上麦了
                ivLockImage.setVisibility(View.GONE);

                // Occupied seat. The mute view is always visible here, but its image follows a
                // priority: seat-level mute first, then the member's "is_mute_mic" extension flag
                // when present and true, otherwise no image.
                ivMuteImage.setVisibility(View.VISIBLE);
                if (roomMicInfo.isMicMute()) {
                    ivMuteImage.setImageResource(R.drawable.icon_room_mute_micro);
                } else if (!NobleUtil.getIsNull("is_mute_mic",chatRoomMember)
                        && NobleUtil.getBoolean("is_mute_mic",chatRoomMember)) {
                    ivMuteImage.setImageResource(R.drawable.ic_room_mic_mute);
                } else {
                    ivMuteImage.setImageDrawable(null);
                }
                // The PC badge follows the member's "in_pc_plug" flag.
                if (NobleUtil.getBoolean("in_pc_plug",chatRoomMember)) {
                    ivPc.setVisibility(View.VISIBLE);
                } else {
                    ivPc.setVisibility(View.GONE);
                }
                // A member whose account is empty or parses to 0 or below is drawn as an empty
                // seat. The early return skips badges, nick, avatar, headwear and clock. For
                // example, account "0" gives str2long 0, so the up button shows.
                if (TextUtils.isEmpty(chatRoomMember.getAccount()) || JavaUtil.str2long(chatRoomMember.getAccount()) <= 0) {
                    ivUpImage.setVisibility(View.VISIBLE);

                    ivAvatar.setVisibility(View.GONE);
                    ivHeadWear.setVisibility(View.GONE);

                    ivHeadWear.setImageDrawable(null);
                    ivHeadWear.clearAnimation();
                    ImageLoadUtils.clear(ivHeadWear);
                    clearV5Anim(ivV5Anim, ivHeadWear);

                    ivManager.setVisibility(View.GONE);
                    resetPosAndNick(position);
                    tvPosition.setVisibility(View.VISIBLE);

                    if (null != stvClock) {
                        stvClock.setVisibility(View.GONE);
                    }
                    return;
                }
                // Badge priority: a "guest_URL" image from the member's extension comes first,
                // then owner, then super admin, then admin. When none applies, the badge stays
                // hidden from the line above.
                ivManager.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(NobleUtil.getLevel("guest_URL",chatRoomMember))) {
                    ivManager.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(ivManager, NobleUtil.getLevel("guest_URL",chatRoomMember));
                } else if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
                    //房主
                    ivManager.setVisibility(View.VISIBLE);
                    ivManager.setImageResource(R.drawable.room_ic_owner);
                } else if (AvRoomDataManager.get().isSuperAdmin(chatRoomMember.getAccount())) {
                    //超级管理员
                    ivManager.setVisibility(View.VISIBLE);
                    // 超管头像边框
                    ivManager.setImageResource(R.drawable.room_ic_manager_super);
                } else if (AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount())) {
                    //管理员
                    ivManager.setVisibility(View.VISIBLE);
                    ivManager.setImageResource(R.drawable.room_ic_manager);
                }
                // A VIP id above 1 moves the name to the gradient view when the layout has one.
                // tvNick still receives the text below but stays hidden in that case.
                if (NobleUtil.getVipId(chatRoomMember) > 1) {
                    tvNick.setVisibility(View.GONE);
                    if (tvNickGradient != null) {
                        tvNickGradient.setText(RegexUtil.getPrintableString(chatRoomMember.getNick()));
                        tvNickGradient.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (tvNickGradient != null) {
                        tvNickGradient.setVisibility(View.GONE);
                    }
                    tvNick.setVisibility(View.VISIBLE);
                }
                tvNick.setText(RegexUtil.getPrintableString(chatRoomMember.getNick()));
                tvPosition.setVisibility(View.VISIBLE);

                // setAvatar also hides the up button. setMicHeadAnim then chooses between the V5
                // animation and the regular headwear.
                setAvatar(chatRoomMember.getAvatar());
                setMicHeadAnim(position, chatRoomMember);

                if (null != stvClock) {
                    // The clock runs only while the seat's expiry is in the future and the seat's
                    // uid equals the member's parsed account. Otherwise the clock is hidden.
                    if (roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() > 0 && JavaUtil.str2long(chatRoomMember.getAccount()) == roomMicInfo.getUid()) {
                        stvClock.setVisibility(View.VISIBLE);
                        // The previous countdown is kept in the view tag. Disposing it first stops
                        // two timers from writing to one recycled clock.
                        if (stvClock.getTag() != null) {
                            ((Disposable) stvClock.getTag()).dispose();
                        }
                        // interval(0, 1 s) ticks at once, then every second. takeUntil passes the
                        // first tick whose remaining time is negative and then completes.
                        // Completion hides the clock and, when the seat's uid is the current
                        // user's, calls AvRoomModel.stopCountdown().
                        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .takeUntil(aLong -> roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime() < 0)
                                .doOnComplete(() -> {
                                    stvClock.setVisibility(View.GONE);
                                    if (roomMicInfo.getUid() == UserUtils.getUserUid()) {
                                        AvRoomModel.get().stopCountdown().subscribe();
                                    }
                                })
                                .subscribe(aLong -> {
                                    // Formatting the remaining milliseconds as a UTC time turns
                                    // them into a minutes:seconds duration. For example, 125000 ms
                                    // gives "02:05". Hours are not shown, so 3725000 ms also gives
                                    // "02:05".
                                    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    String hms = format.format(roomMicInfo.getExpiredTime() - CurrentTimeUtils.getCurrentTime());
                                    stvClock.setText(hms);
                                });
                        // Both the tag and the composite hold the disposable. The tag lets the
                        // next rebind of this view stop it, and the composite lets dispose() stop
                        // it on detach.
                        stvClock.setTag(disposable);
                        disposables.add(disposable);
                    } else {
                        stvClock.setVisibility(View.GONE);
                    }
                }
            } else {
                //绑定数据清空动画
                ivHeadWear.setImageDrawable(null);
                ivHeadWear.clearAnimation();
                ivHeadWear.stopAnimation();
                clearV5Anim(ivV5Anim, ivHeadWear);
                if (!AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmCpRoom()
                        && !AvRoomDataManager.get().isFmCarouselRoom() && !AvRoomDataManager.get().isFmAvatarRoom()) {
                    ivCap.setImageDrawable(null);
                    ivCap.stopAnimation();
                }
                ImageLoadUtils.clear(ivHeadWear);

                ivPc.setVisibility(View.GONE);
                // The seat-mute icon is set ahead of time. The lock branch below only decides
                // whether it is visible.
                ivMuteImage.setImageResource(R.drawable.icon_room_mute_micro);

                // A locked seat hides the up button and shows the lock; an unlocked seat does the
                // reverse. In both cases the mute icon follows the seat's mute flag.
                if (roomMicInfo.isMicLock()) {
                    ivUpImage.setVisibility(View.GONE);
                    ivMuteImage.setVisibility(roomMicInfo.isMicMute() ? View.VISIBLE : View.GONE);
                    ivLockImage.setVisibility(View.VISIBLE);
                } else {
                    ivUpImage.setVisibility(View.VISIBLE);
                    ivMuteImage.setVisibility(roomMicInfo.isMicMute() ? View.VISIBLE : View.GONE);
                    ivLockImage.setVisibility(View.GONE);
                }

                ivAvatar.setVisibility(View.GONE);
                ivHeadWear.setVisibility(View.GONE);
                ivManager.setVisibility(View.GONE);
                resetPosAndNick(position);
                if (null != stvClock) {
                    stvClock.setVisibility(View.GONE);
                }
            }
        }

        /**
         * 清空v5房大头像动画
         */
        public void clearV5Anim(SVGAImageView ivV5Anim, SVGAImageView ivHeadWear) {
            // Acts only when the layout has a V5 view: it hides the view and resets the headwear
            // marker, so setMicHeadWear may show the headwear again. The parameters shadow the
            // holder fields of the same names.
            if (null != ivV5Anim) {
                ViewUtils.setGone(ivV5Anim);
                ivHeadWear.setTag(Integer.MIN_VALUE, null);
            }
        }

        /**
         * 展示v5大头像动画
         */
        public final void setMicHeadAnim(int position, ChatRoomMember chatRoomMember) {
            // Chooses what is drawn over the avatar. With the V5 animation enabled and a member of
            // VIP id 5, a missing V5 view falls back to headwear. Otherwise the V5 view shows, and
            // headwear is added only when isShowV5 is false for this position. Other members get
            // headwear; when V5 is disabled, the V5 view is hidden first.
            if (isShowV5Anim()) {
                if (NobleUtil.getVipId(chatRoomMember) == 5) {
                    if (null == ivV5Anim) {
                        setMicHeadWear(position, chatRoomMember);
                    } else {
                        ViewUtils.setVisible(ivV5Anim);
                        if (!AvRoomDataManager.get().isShowV5(String.valueOf(position))) {
                            setMicHeadWear(position, chatRoomMember);
                        }
                    }
                } else {
                    setMicHeadWear(position, chatRoomMember);
                }
            } else {
                ViewUtils.setGone(ivV5Anim);
                setMicHeadWear(position, chatRoomMember);
            }
        }


        public final void setMicHeadWear(int position, ChatRoomMember chatRoomMember) {
            // Reads three values from the member's headwear extension: an image ("pic"), an SVGA
            // or webp URL ("pic_svga") and its type ("pic_type"). A non-empty URL takes precedence
            // over the image.
            String nobleSvgPic = NobleUtil.getHeadResource("pic",chatRoomMember);
            String headwearSvgUrl = NobleUtil.getHeadResource("pic_svga",chatRoomMember);
            String effectType = NobleUtil.getHeadResource("pic_type",chatRoomMember);
            // In simulator fluency mode the headwear is hidden and cleared entirely; see
            // isShowHeadWear.
            if (isShowHeadWear()) {
                if (TextUtils.isEmpty(headwearSvgUrl)) {
                    ivHeadWear.clearAnimation();
                    // The static image shows only when three conditions hold. It must be present;
                    // the room must be in normal micro mode, be a non-FM room, or the seat must be
                    // other than 0 and 1; and blind-date mode must be off or the seat be -1. For
                    // example, seat 1 in an FM room outside normal micro mode does not get it.
                    if (!TextUtils.isEmpty(nobleSvgPic)
                            && (AvRoomDataManager.get().isFmNormalMicroMode()
                            || (!AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmCpRoom()
                                    && !AvRoomDataManager.get().isFmCarouselRoom() && !AvRoomDataManager.get().isFmAvatarRoom())
                            || (position != 1 && position != 0))
                            && (!AvRoomDataManager.get().isOpenBlind() || position == -1)) {
                        ivHeadWear.setVisibility(View.VISIBLE);
                        //头像拓展属性 nobleSvgPic
                        NobleUtil.loadHeadWear(R.id.head_tag_id, nobleSvgPic, StringUtils.toInt(NobleUtil.getHeadResource("timeInterval",chatRoomMember), 0), ivHeadWear);
                    } else {
                        ivHeadWear.setVisibility(View.GONE);
                        ivHeadWear.setImageDrawable(null);
                        ivHeadWear.clearAnimation();
                        ImageLoadUtils.clear(ivHeadWear);
                    }
                } else {
                    if (ivHeadWear.getTag(Integer.MIN_VALUE) == null) { //如果有交叉动画没有播完则不显示头像框
                        ivHeadWear.setVisibility(View.VISIBLE);
                    }
                    // The load starts whether or not the marker holds the view back. Only the
                    // visibility set above depends on the marker.
                    showSvgaUrl(headwearSvgUrl, ivHeadWear, effectType);
                }
            } else {
                ivHeadWear.setImageDrawable(null);
                ivHeadWear.clearAnimation();
                ivHeadWear.setVisibility(View.GONE);
                ImageLoadUtils.clear(ivHeadWear);
            }

        }

        /**
         * Showing an avatar always hides the up button. An empty URL shows the default head image
         * instead of loading anything.
         */
        public void setAvatar(String avatar) {
            ivUpImage.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(avatar)) {
                ivAvatar.setImageResource(R.drawable.default_user_head);
            } else {
                ImageLoadUtils.loadAvatarByMicro(ivAvatar.getContext(), avatar, ivAvatar);
            }
        }

        /**
         * Sets the placeholder nick and the seat number label. The nick is "点击上座" for seat 7 in a
         * license home-party room, "号麦位" in any FM or FM-PK kind, and empty otherwise. The number
         * label shows position + 1, so seat 0 reads "1".
         */
        public void resetPosAndNick(int position) {
            boolean isLicenseRoom = AvRoomDataManager.get().isLicenseRoom();
            if (position == 7 && isLicenseRoom && AvRoomDataManager.get().isHomePartyRoom()) {
                tvNick.setText("点击上座");
            } else if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() ||
                    AvRoomDataManager.get().isFmCarouselPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() ||
                    AvRoomDataManager.get().isFmAvatarRoom()) {
                tvNick.setText("号麦位");
            } else {
                tvNick.setText("");
            }
            ViewUtils.setVisible(tvNick);
            tvNickGradient.setVisibility(View.GONE);
            // CP rooms keep whatever number background they have. All other rooms get the round
            // background back on every reset.
            if (!AvRoomDataManager.get().isCpRoom()) {
                tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
            }
            tvPosition.setText((position + 1) + "");
        }

        /**
         * Headwear is off in simulator fluency mode. The method is public and non-final, so
         * subclasses can change the rule.
         */
        public boolean isShowHeadWear() {
            return !ConfigManager.INSTANCE.getSimulatorFluencyMode();
        }

        /**
         * The base holder always allows the V5 animation. Subclasses can override this.
         */
        public boolean isShowV5Anim() {
            return true;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored before the first bind, after clear() (position -2), and after the
            // listener was dropped on detach.
            if (info == null || position == -2 || onMicroItemClickListener == null) {
                return;
            }
            if (v.getId() == R.id.up_image || v.getId() == R.id.lock_image) {
                // Reports the seat together with its bound member, which may be null for a seat
                // without a member.
                onMicroItemClickListener.onUpMicBtnClick(position, info.mChatRoomMember);
            } else if (v.getId() == R.id.lock_image) {
                onMicroItemClickListener.onLockBtnClick(position);
            } else if (v.getId() == R.id.avatar) {
                onMicroItemClickListener.onAvatarBtnClick(position);
            } else if (v.getId() == R.id.box_contributelist) {
                onMicroItemClickListener.onContributeListClick();
            } else if (v.getId() == R.id.tv_wait) {
                onMicroItemClickListener.onVipClick();
            } else if (v.getId() == R.id.iv_vip_avatar) {
                // The VIP avatar reports the VIP seat's position, not this holder's position.
                onMicroItemClickListener.onAvatarBtnClick(AvRoomDataManager.get().getVipPosition());
            } else if (v.getId() == R.id.mute_image) {
                onMicroItemClickListener.onMuteClick();
            }
        }

        /**
         * 展示网络相框
         */
        public void showSvgaUrl(String url, SVGAImageView svgaImageView, String type) {
            // Webp headwear goes through Glide with CenterCrop applied to still frames and, via
            // WebpDrawableTransformation, to animated webp. Any other type is fetched and parsed
            // as SVGA.
            if ("webp".equals(type)) {
                CenterCrop centerCrop = new CenterCrop();
                GlideApp.with(svgaImageView.getContext())
                        .load(url)
                        .optionalTransform(centerCrop)
                        .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                        .into(svgaImageView);
            } else {
                try {
                    // The requested URL is kept under head_svga_tag_id. The running animation is
                    // stopped only when the URL changes, so rebinding the same headwear keeps it
                    // playing.
                    if (!Objects.equals(svgaImageView.getTag(R.id.head_svga_tag_id), url)) {
                        svgaImageView.stopAnimation();
                    }
                    svgaImageView.setTag(R.id.head_svga_tag_id, url);
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            // Parsing is asynchronous, so the result is dropped and the view
                            // hidden if the holder was cleared or a different URL was requested
                            // since. Otherwise an old result could land on a seat that now shows
                            // someone else.
                            if (position == -2 || !Objects.equals(svgaImageView.getTag(R.id.head_svga_tag_id), url)) {
                                svgaImageView.setVisibility(View.GONE);
                                return;
                            }
                            // An animation that is already running is left alone, so a repeated
                            // request for the same URL does not restart it.
                            if (svgaImageView.isAnimating()) {
                                return;
                            }
                            svgaImageView.setLoops(-1);
                            svgaImageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            svgaImageView.setVisibility(View.GONE);
                        }
                    });
                } catch (OutOfMemoryError error) {
                    // An out-of-memory error while starting the parse is caught, and the view's
                    // animation is cleared so binding can continue.
                    svgaImageView.clearAnimation();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    svgaImageView.clearAnimation();
                }
            }
        }

    }


    /**
     * Seat holder that also shows the gift value from the seat's GiftValueData LiveData. It draws
     * caps (crown, shit mark, blind-date caps) from that value and the room mode.
     */
    public class GiftValueViewHolder extends NormalMicroViewHolder {
        public TextView tvCharmValue;
        public View llCharmClick;

        public GiftValueViewHolder(View itemView) {
            super(itemView);
            tvCharmValue = itemView.findViewById(R.id.tv_charm_value);
            llCharmClick = itemView.findViewById(R.id.ll_charm_click);
        }

        /**
         * Set by whoever creates the holder. True makes bind observe the "extra" LiveData streams
         * and use the "extra" observer slots instead of the main ones.
         */
        public boolean isExtraMic = false;

        @Override
        public void bind(RoomQueueInfo info, int position) {
            // The parent draws the seat first. The early returns below for missing views, data or
            // an empty value leave llCharmClick's visibility as it was.
            super.bind(info, position);

            if (isNpe()) {
                return;
            }
            if (null == info) {
                return;
            }
            // With gift values turned off for the room, the label is hidden and no observers are
            // attached.
            if (!AvRoomDataManager.get().isShowGiftValue()) {
                llCharmClick.setVisibility(View.GONE);
                return;
            }

            GiftValueData giftValueData = info.giftValueData;
            if (giftValueData == null || giftValueData.getLdValue() == null) {
                return;
            }

            if (giftValueData.isLdValueEmpty()) {
                return;
            }
            // The current value is shown once right away; the observers registered below keep it
            // updated.
            tvCharmValue.setText(JavaUtil.transBigNum((giftValueData.getLdValueData())));
            showCaps(info, position);
            llCharmClick.setVisibility(View.VISIBLE);
            // observeForever has no lifecycle owner. So the observer from the last bind is removed
            // through the data object, and each new observer is stored back on it with the
            // matching setter. This keeps one observer per stream per data object.
            if (isExtraMic) {
                giftValueData.removeExtraObserver();
            } else {
                giftValueData.removeObserver();
            }
            // A null or false show flag hides the value label.
            Observer<Boolean> showObserver = show -> llCharmClick.setVisibility(show != null && show ? View.VISIBLE : View.GONE);
            if (isExtraMic) {
                giftValueData.getExtraLdShow().observeForever(showObserver);
                giftValueData.setExtraShowObserver(showObserver);
            } else {
                giftValueData.getLdShow().observeForever(showObserver);
                giftValueData.setShowObserver(showObserver);
            }
            // Runs on each new value. It redraws the caps, updates the label and re-registers the
            // click handlers, so the long-press closure sees the latest value.
            Observer<Long> observer = (Long value) -> {
                if (null == value) {
                    return;
                }
                if (isNpe()) {
                    return;
                }
                showCaps(info, position);
                tvCharmValue.setText(JavaUtil.transBigNum(value));
                llCharmClick.setOnClickListener((view) -> {
                    if (onMicroItemClickListener != null) {
                        // In leave mode, seat -1 reports the room owner instead of a seat member.
                        // The owner's uid and nick come from a profile fetch by room uid.
                        if (AvRoomDataManager.get().isLeaveMode() && position == -1) {
                            disposables.add(
                                    UserModel.get()
                                            .getUserInfo(AvRoomDataManager.get().getRoomUid())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(userInfo -> onMicroItemClickListener
                                                    .onLoveBtnClick(userInfo.getUid(), userInfo.getNick()))
                            );
                        } else {
                            // Other seats report the member's account parsed as a long, plus the
                            // nick. Nothing is reported when the seat has no member.
                            if(null != info.mChatRoomMember) {
                                onMicroItemClickListener
                                        .onLoveBtnClick(JavaUtil.str2long(info.mChatRoomMember.getAccount()), info.mChatRoomMember
                                                .getNick());
                            }
                        }

                    }
                });
                llCharmClick.setOnLongClickListener(view -> {
                    Context context = view.getContext();
                    // Values below 1,000,000 are not handled on long press. Returning false leaves
                    // the event unconsumed.
                    if (value < 1000000) {
                        return false;
                    }
                    View inflate = View.inflate(context, R.layout.popwindow_mic_charm_value, null);
                    SuperTextView stvValue = inflate.findViewById(R.id.stv_mic_charm_value);
                    stvValue.setText(JavaUtil.transBigNum(value));
                    // Shows the full value in a focusable popup. ViewUtils.addAlpha is called with
                    // 0.7f and undone by removeAlpha when the popup is dismissed.
                    PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    ViewUtils.addAlpha(context, 0.7f);
                    // measure(0, 0) measures with UNSPECIFIED specs in both axes. This gives the
                    // popup's natural width before it is shown.
                    popupWindow.getContentView().measure(0, 0);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());

                    int width = popupWindow.getContentView().getMeasuredWidth();
                    int[] loc = new int[2];
                    tvCharmValue.getLocationOnScreen(loc);

                    // mWidth is the space from the value label's left edge to the screen's right
                    // edge, minus 1dp.
                    int mWidth = ScreenUtils.getScreenWidth(context) - loc[0] - ScreenUtils.dp2px(1);
                    //PopupWindow距左边的偏移
                    int xOffset = -width / 2;
                    // By default the popup is shifted left by half its width, so it is centred on
                    // the label's left edge. If less than half fits to the right, it shifts
                    // further left so its right edge ends 3dp (1dp + 2dp) from the screen edge.
                    // Example at 3 px per dp: screen 1080, label x 1000, width 300 gives mWidth
                    // 77; since 77 < 150, xOffset becomes -(300 - 77 + 6) = -229.
                    if (mWidth < width / 2) {
                        // The centred arrow is swapped for the movable one. Its left margin is
                        // width - mWidth - 6.5dp, so it still points at the label. width / 2 +
                        // width / 2 loses one pixel for odd widths, for example 150 + 150 for 301.
                        View mViewById = inflate.findViewById(R.id.iv_center_arrow);
                        View mViewById2 = inflate.findViewById(R.id.iv_move_arrow);
                        mViewById.setVisibility(View.GONE);
                        mViewById2.setVisibility(View.VISIBLE);
                        //将右箭头的位置移位到center
                        if (mViewById2.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) mViewById2.getLayoutParams()).leftMargin =
                                    width / 2 + width / 2 - mWidth - ScreenUtils.dp2px(6.5f);
                        }
                        xOffset = -(width / 2 + width / 2 - mWidth + ScreenUtils.dp2px(2));
                    }

                    // showAsDropDown places the popup under the label; this negative offset moves
                    // it up by 58.5dp.
                    int yOffset = -ScreenUtils.dp2px(58.5f);

                    popupWindow.showAsDropDown(tvCharmValue, xOffset, yOffset);
                    popupWindow.setOnDismissListener(() -> ViewUtils.removeAlpha(context));
                    return true;
                });
            };

            // The value observer goes to the same stream, extra or main, as the show observer
            // above.
            if (isExtraMic) {
                giftValueData.getExtraLdValue().observeForever(observer);
                giftValueData.setExtraValueObserver(observer);
            } else {
                giftValueData.getLdValue().observeForever(observer);
                giftValueData.setValueObserver(observer);
            }
        }

        /**
         * 绘制皇冠,粑粑,幸运儿星星
         */
        public void showCaps(RoomQueueInfo info, int position) {
            // In simulator fluency mode caps are skipped entirely, and the view keeps whatever it
            // last showed.
            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                return;
            }
            // Blind-date mode: only a seat marked girl-gold with a value of at least 5000 gets a
            // cap. The tiers are 52000 and up for Lv3, 15000 to 51999 for Lv2, and 5000 to 14999
            // for Lv1. Gender 1 takes the boy asset, anything else the girl asset. For example,
            // 20000 with gender 2 plays the Lv2 girl asset.
            if (AvRoomDataManager.get().isOpenBlind()) {//相亲房的女神
                if ((AvRoomDataManager.get().isGirlGold(position)) && info.giftValueData.getLdValueData() >= 5000) {
                    ivCap.setVisibility(View.VISIBLE);
                    String datingBoyCapSvgaUrlLv1, datingGirlCapSvgaUrlLv1, datingBoyCapSvgaUrlLv2, datingGirlCapSvgaUrlLv2, datingBoyCapSvgaUrlLv3, datingGirlCapSvgaUrlLv3;
                    CapInfo infoCap = InitialModel.get().getCapInfo();
                    // URLs from CapInfo are used when it is loaded. Otherwise bundled SVGA paths
                    // are used; they contain no "http", so showSvga passes them to the parser by
                    // name.
                    if (infoCap != null) {
                        datingBoyCapSvgaUrlLv3 = infoCap.getDatingBoyCapSvgaUrlLv3();
                        datingBoyCapSvgaUrlLv2 = infoCap.getDatingBoyCapSvgaUrlLv2();
                        datingBoyCapSvgaUrlLv1 = infoCap.getDatingBoyCapSvgaUrlLv1();
                        datingGirlCapSvgaUrlLv1 = infoCap.getDatingGirlCapSvgaUrlLv1();
                        datingGirlCapSvgaUrlLv2 = infoCap.getDatingGirlCapSvgaUrlLv2();
                        datingGirlCapSvgaUrlLv3 = infoCap.getDatingGirlCapSvgaUrlLv3();
                    } else {
                        datingBoyCapSvgaUrlLv1 = "SVGA/lv1_boy.svga";
                        datingGirlCapSvgaUrlLv1 = "SVGA/lv1_girl.svga";
                        datingBoyCapSvgaUrlLv2 = "SVGA/lv2_boy.svga";
                        datingGirlCapSvgaUrlLv2 = "SVGA/lv2_girl.svga";
                        datingBoyCapSvgaUrlLv3 = "SVGA/lv3_boy.svga";
                        datingGirlCapSvgaUrlLv3 = "SVGA/lv3_girl.svga";
                    }
                    if (info.giftValueData.getLdValueData() >= 52000) {//高级
                        showSvga(info.gender == 1 ? datingBoyCapSvgaUrlLv3 : datingGirlCapSvgaUrlLv3, ivCap);
                    } else if (info.giftValueData.getLdValueData() >= 15000) {//中级
                        showSvga(info.gender == 1 ? datingBoyCapSvgaUrlLv2 : datingGirlCapSvgaUrlLv2, ivCap);
                    } else if (info.giftValueData.getLdValueData() >= 5000) {//初级
                        showSvga(info.gender == 1 ? datingBoyCapSvgaUrlLv1 : datingGirlCapSvgaUrlLv1, ivCap);
                    }
                    // Records this seat as gold holder: type 4 for gender 1, type 1 otherwise.
                    notifyCap(info.gender == 1 ? 4 : 1, position);
                } else {
                    ivCap.setVisibility(View.GONE);
                    ivCap.stopAnimation();
                    ivCap.setImageDrawable(null);
                }
            } else if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCpRoom()
                    || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
                // 电台房不展示皇冠和幸运儿star
            } else if (AvRoomDataManager.get().isVideoChatRoom()) {
                // 视频房不展示皇冠和幸运儿star
                ivCap.setVisibility(View.GONE);
                // In video chat rooms the cap is hidden, stopped and emptied.
                ivCap.stopAnimation();
                ivCap.setImageDrawable(null);
            } else {
                // 带数值 嘉宾头像下 皇冠 粑粑
                if (AvRoomDataManager.get().isShowGiftValue()) {
                    //皇冠
                    if (AvRoomDataManager.get().isCrown(position) && info.mChatRoomMember != null) {
                        // Crown is tested before the shit mark, so the crown wins if both apply to
                        // one seat. Both marks need a member on the seat.
                        ivCap.setVisibility(View.VISIBLE);
                        ivCap.setImageResource(R.drawable.room_ic_crowm);
                        notifyCap(2, position);
                        //粑粑
                    } else if (AvRoomDataManager.get().isShit(position) && info.mChatRoomMember != null) {
                        ivCap.setVisibility(View.VISIBLE);
                        ivCap.setImageResource(R.drawable.room_ic_boom);
                        notifyCap(3, position);
                    } else {
                        ivCap.setVisibility(View.GONE);
                        ivCap.stopAnimation();
                        ivCap.setImageDrawable(null);
                        // If this seat was the recorded holder of a mark it no longer has, a full
                        // refresh runs 500 ms later so every seat redraws against the new state.
                        // clearDispos first cancels any refresh still pending, so several triggers
                        // collapse into one.
                        if (!AvRoomDataManager.get().isShit(position) && AvRoomDataManager.get().shitPosition == position) {
                            clearDispos();
                            capsdisposables.add(
                                    Single.timer(500, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(aLong -> BaseMicroViewAdapter.this.notifyDataSetChanged())
                            );
                        } else if (!AvRoomDataManager.get().isCrown(position) && AvRoomDataManager.get().crownPosition == position) {
                            clearDispos();
                            capsdisposables.add(
                                    Single.timer(500, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(aLong -> BaseMicroViewAdapter.this.notifyDataSetChanged())
                            );
                        }
                    }
                } else {
                    // With gift values off, the cap is only hidden; its animation and drawable are
                    // left as they are.
                    if (ivCap.getVisibility() == View.VISIBLE) {
                        ivCap.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * 记录麦上的位置,500毫秒后刷新列表
         *
         * @param type  类型
         * @param value 位置
         */
        public void notifyCap(int type, int value) {
            // Types map to positions remembered in AvRoomDataManager: 1 goldPosition, 2
            // crownPosition, 3 shitPosition, 4 boygoldPosition. Any other type leaves oldValue at
            // -2, so no refresh is queued and nothing is stored.
            int oldValue = -2;
            if (type == 1) {
                oldValue = AvRoomDataManager.get().goldPosition;
            } else if (type == 2) {
                oldValue = AvRoomDataManager.get().crownPosition;
            } else if (type == 3) {
                oldValue = AvRoomDataManager.get().shitPosition;
            } else if (type == 4) {
                oldValue = AvRoomDataManager.get().boygoldPosition;
            }
            // Only a change of holder does anything. If the old holder was a seat from -1 to 7, a
            // full refresh is queued for 500 ms later, after cancelling any pending one, so that
            // seat drops the mark. Example: the crown moves from 3 to 5; 3 differs from 5 and is
            // in range, so a refresh is queued and crownPosition becomes 5.
            if (oldValue != value) {
                if (oldValue >= -1 && oldValue < 8) {
                    clearDispos();
                    capsdisposables.add(
                            Single.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                                BaseMicroViewAdapter.this.notifyDataSetChanged();
                            })
                    );
                }
                // The new position is stored at once. A rebind of the same seat before the refresh
                // then finds old equal to new and queues nothing more.
                if (type == 1) {
                    AvRoomDataManager.get().goldPosition = value;
                } else if (type == 2) {
                    AvRoomDataManager.get().crownPosition = value;
                } else if (type == 3) {
                    AvRoomDataManager.get().shitPosition = value;
                } else if (type == 4) {
                    AvRoomDataManager.get().boygoldPosition = value;
                }
            }
        }

        /**
         * True for layouts without the value label or its click area; gift-value work is skipped
         * for them.
         */
        public boolean isNpe() {
            return tvCharmValue == null || llCharmClick == null;
        }

        /**
         * Plays a cap animation with the loop count set to 0. Strings containing "http" are
         * fetched as URLs, and other strings go to the parser's name-based overload. Null or blank
         * input does nothing.
         */
        public void showSvga(final String url, final SVGAImageView svgaImageView) {
            if (null == url || url.trim().isEmpty()) return;
            try {
                if (url.contains("http")) {
                    SVGAParser.Companion.shareParser().parse(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            // Results that arrive after clear() are dropped.
                            if (position == -2) {
                                return;
                            }
                            // The view's plain tag holds the last URL. A result for the URL that
                            // is already animating is ignored, so repeated value updates in the
                            // same tier do not restart it.
                            if (svgaImageView.isAnimating() && svgaImageView.getDrawable() != null && Objects.equals(url, svgaImageView.getTag())) {
                                return;
                            }
                            svgaImageView.setTag(url);
                            svgaImageView.setImageDrawable(null);
                            svgaImageView.setLoops(0);
                            svgaImageView.setImageDrawable(new SVGADrawable(videoItem));
                            svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (position == -2) {
                                return;
                            }
                            if (svgaImageView.isAnimating() && svgaImageView.getDrawable() != null && Objects.equals(url, svgaImageView.getTag())) {
                                return;
                            }
                            svgaImageView.setTag(url);
                            svgaImageView.setImageDrawable(null);
                            svgaImageView.setLoops(0);
                            svgaImageView.setImageDrawable(new SVGADrawable(videoItem));
                            svgaImageView.startAnimation();
                        }
                    });
                }
            } catch (OutOfMemoryError | MalformedURLException e) {
                // An out-of-memory error or a malformed URL stops and clears the view's animation
                // instead of ending the bind with an error.
                svgaImageView.clearAnimation();
                svgaImageView.stopAnimation();
            }
        }
    }

    /**
     * Holder for the owner seat layout. On top of the gift value, it handles leave mode, where an
     * empty seat shows the owner's profile. It also keeps a VIP slot that mirrors the seat at
     * getVipPosition, with its own name, mute icon, cap and gift value.
     */
    public class BossMicroViewHolder extends GiftValueViewHolder {
        public ImageView tvState;
        public LinearLayout flVip;
        public CircleImageView ivVipAvatar;
        public ImageView vipWaveView;
        public SVGAImageView imgVipCap;
        public ImageView vipMuteView;


        public TextView tvLabelLeaveMode;
        public CircleImageView ivLeaveMode;
        public TextView tvVipName;
        public TextView tvVipGradient;
        public LinearLayout llVipGradient;
        public TextView tvCpGiftValue;

        public BossMicroViewHolder(View itemView) {
            super(itemView);
            tvState = itemView.findViewById(R.id.tv_state);
            flVip = itemView.findViewById(R.id.fl_vip);
            ivVipAvatar = itemView.findViewById(R.id.iv_vip_avatar);
            vipWaveView = itemView.findViewById(R.id.waveview_vip);
            imgVipCap = itemView.findViewById(R.id.img_vip_cap);
            View tvWait = itemView.findViewById(R.id.tv_wait);
            vipMuteView = itemView.findViewById(R.id.vip_mute_image);
            // These extra views share the holder's onClick, which routes the tv_wait,
            // iv_vip_avatar and mute_image ids.
            tvWait.setOnClickListener(this);
            ivVipAvatar.setOnClickListener(this);
            ivMuteImage.setOnClickListener(this);

            tvLabelLeaveMode = itemView.findViewById(R.id.tv_label_leave_mode);
            ivLeaveMode = itemView.findViewById(R.id.iv_bg_leave_mode);

            tvVipName = itemView.findViewById(R.id.tv_vip_name);
            tvVipGradient = itemView.findViewById(R.id.tv_vip_gradient);
            llVipGradient = itemView.findViewById(R.id.ll_vip_gradient);
            tvCpGiftValue = itemView.findViewById(R.id.tv_cp_charm_value);
        }

        @SuppressLint("CheckResult")
        @Override
        public void bind(RoomQueueInfo info, int position) {
            // Parent binding runs first, including this seat's gift-value observer. Everything
            // below adjusts on top of it.
            super.bind(info, position);
            onRoomInfoUpdate();
            // Without a current room, nothing owner-specific is drawn.
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                return;
            }
            if (AvRoomDataManager.get().isStartLiveVideo()) {
                llCharmClick.setBackgroundResource(R.drawable.shape_bg_charm_black);
            }

            // Blind-date mode hides the owner's gift value and shows the VIP slot. The slot's
            // visibility is set again below once the VIP seat is checked.
            if (AvRoomDataManager.get().isOpenBlind()) {   //相亲房的房主
                llCharmClick.setVisibility(View.GONE);
                flVip.setVisibility(View.VISIBLE);
            } else {
                flVip.setVisibility(View.GONE);
            }

            if (info.mChatRoomMember == null) {
                // Empty owner seat in leave mode: the leave background shows, and name, owner
                // badge, avatar and headwear come from the owner's profile fetched by room uid.
                // The up and lock views become INVISIBLE rather than GONE, so they keep their
                // space in the layout.
                if (AvRoomDataManager.get().isLeaveMode()) {
                    tvLabelLeaveMode.setVisibility(View.VISIBLE);
                    ivLeaveMode.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadDefaultImage(ivLeaveMode, R.drawable.bg_leave_mode);
                    ivAvatar.setVisibility(View.VISIBLE);
                    ivLockImage.setVisibility(View.INVISIBLE);
                    ivUpImage.setVisibility(View.INVISIBLE);
                    disposables.add(
                            UserModel.get()
                                    .getUserInfo(AvRoomDataManager.get().getRoomUid())
                                    .subscribe(userInfo -> {
                                        ivManager.setVisibility(View.VISIBLE);
                                        ivManager.setImageResource(R.drawable.room_ic_owner);
                                        tvNick.setText(RegexUtil.getPrintableString(userInfo.getNick()));
                                        tvNick.setVisibility(View.VISIBLE);
                                        tvNickGradient.setVisibility(View.GONE);
                                        ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), userInfo.getAvatar(), ivAvatar);
                                        // Headwear prefers the SVGA or webp URL, else the effect
                                        // image with its time interval. A profile without headwear
                                        // hides the view.
                                        if (userInfo.getUserHeadwear() != null) {
                                            String svgaUrl = userInfo.getUserHeadwear().getSvgUrl();
                                            ivHeadWear.setVisibility(View.VISIBLE);
                                            clearV5Anim(ivV5Anim, ivHeadWear);
                                            if (!TextUtils.isEmpty(svgaUrl)) {
                                                showSvgaUrl(svgaUrl, ivHeadWear, userInfo.getUserHeadwear().getEffectFileType());
                                            } else {
                                                NobleUtil.loadHeadWear(R.id.head_tag_id, userInfo.getUserHeadwear().getEffect(), userInfo.getUserHeadwear().getTimeInterval(), ivHeadWear);
                                            }
                                        } else {
                                            ivHeadWear.setVisibility(View.GONE);
                                        }
                                    })
                    );
                } else {
                    ivLeaveMode.setVisibility(View.GONE);
                    tvLabelLeaveMode.setVisibility(View.GONE);
                }
            } else {
                ivLeaveMode.setVisibility(View.GONE);
                tvLabelLeaveMode.setVisibility(View.GONE);
            }

            // Final VIP slot visibility in blind-date mode: VISIBLE when vipNoinEightMic(true) is
            // false, INVISIBLE otherwise. Outside blind-date mode the slot is GONE.
            if (!AvRoomDataManager.get().vipNoinEightMic(true) && AvRoomDataManager.get().isOpenBlind()) {//没上麦
                flVip.setVisibility(View.VISIBLE);
            } else if (AvRoomDataManager.get().isOpenBlind()) {
                flVip.setVisibility(View.INVISIBLE);
            } else {
                flVip.setVisibility(View.GONE);
            }

            // Reads the seat at the VIP position. With no queue entry, the slot shows the "尊贵VIP"
            // placeholder and the method returns before attaching an observer. With an entry but
            // no member, it shows the same placeholder but still observes the gift value below.
            final RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
            if (roomQueueInfo == null) {
                tvVipName.setText("尊贵VIP");
                tvVipName.setVisibility(View.VISIBLE);
                llVipGradient.setVisibility(View.GONE);
                ivVipAvatar.setVisibility(View.GONE);
                return;
            } else if (roomQueueInfo.mChatRoomMember == null) {
                tvVipName.setText("尊贵VIP");
                tvVipName.setVisibility(View.VISIBLE);
                llVipGradient.setVisibility(View.GONE);
                vipMuteView.setVisibility(View.GONE);
                ivVipAvatar.setVisibility(View.GONE);
            } else {
                // Tapping the VIP gift value reports the VIP member captured from this bind.
                tvCpGiftValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onMicroItemClickListener != null) {
                            onMicroItemClickListener.onLoveBtnClick(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()), roomQueueInfo.mChatRoomMember.getNick());
                        }
                    }
                });
                ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), roomQueueInfo.mChatRoomMember.getAvatar(), ivVipAvatar);
                ivVipAvatar.setVisibility(View.VISIBLE);
                // VIP id 2 and up uses the gradient name row, the same cut as the "> 1" test for
                // seat nicks.
                if (NobleUtil.getVipId(roomQueueInfo.mChatRoomMember) >= 2) {
                    tvVipName.setVisibility(View.GONE);
                    tvVipGradient.setText(RegexUtil.getPrintableString(roomQueueInfo.mChatRoomMember.getNick()));
                    llVipGradient.setVisibility(View.VISIBLE);
                } else {
                    llVipGradient.setVisibility(View.GONE);
                    tvVipName.setText(RegexUtil.getPrintableString(roomQueueInfo.mChatRoomMember.getNick()));
                    tvVipName.setVisibility(View.VISIBLE);
                }
                // The VIP mute icon follows the same priority as a seat's: seat mute first, then
                // the "is_mute_mic" flag, otherwise hidden. Without seat info, the icon keeps its
                // current state.
                if (roomQueueInfo.mRoomMicInfo != null) {
                    vipMuteView.setVisibility(View.VISIBLE);
                    if(roomQueueInfo.mRoomMicInfo.isMicMute()){
                        vipMuteView.setImageResource(R.drawable.icon_room_mute_micro);
                    } else if (!NobleUtil.getIsNull("is_mute_mic",roomQueueInfo.mChatRoomMember)
                            && NobleUtil.getBoolean("is_mute_mic",roomQueueInfo.mChatRoomMember)) {
                        vipMuteView.setImageResource(R.drawable.ic_room_mic_mute);
                    } else {
                        vipMuteView.setVisibility(View.GONE);
                    }
                }
            }
            GiftValueData giftValueData = roomQueueInfo.giftValueData;
            if (giftValueData == null) {
                return;
            }
            // The VIP seat's previous value observer is removed before the new one is registered
            // forever and stored on the data.
            giftValueData.removeObserver();
            Observer<Long> observer = new Observer<Long>() {
                @Override
                public void onChanged(@Nullable Long value) {
                    if (null == value) {
                        return;
                    }
                    // In blind-date mode the VIP slot gets the same tiered cap as showCaps, based
                    // on the VIP seat's girl-gold state and value. notifyCap records it with this
                    // holder's position.
                    if (AvRoomDataManager.get().isOpenBlind() && imgVipCap != null
                            && !ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                        if (AvRoomDataManager.get().isGirlGold(AvRoomDataManager.get().getVipPosition()) && roomQueueInfo.giftValueData.getLdValueData() >= 5000) {
                            imgVipCap.setVisibility(View.VISIBLE);
                            String datingBoyCapSvgaUrlLv1, datingGirlCapSvgaUrlLv1, datingBoyCapSvgaUrlLv2, datingGirlCapSvgaUrlLv2, datingBoyCapSvgaUrlLv3, datingGirlCapSvgaUrlLv3;
                            CapInfo infoCap = InitialModel.get().getCapInfo();
                            if (infoCap != null) {
                                datingBoyCapSvgaUrlLv3 = infoCap.getDatingBoyCapSvgaUrlLv3();
                                datingBoyCapSvgaUrlLv2 = infoCap.getDatingBoyCapSvgaUrlLv2();
                                datingBoyCapSvgaUrlLv1 = infoCap.getDatingBoyCapSvgaUrlLv1();
                                datingGirlCapSvgaUrlLv1 = infoCap.getDatingGirlCapSvgaUrlLv1();
                                datingGirlCapSvgaUrlLv2 = infoCap.getDatingGirlCapSvgaUrlLv2();
                                datingGirlCapSvgaUrlLv3 = infoCap.getDatingGirlCapSvgaUrlLv3();
                            } else {
                                datingBoyCapSvgaUrlLv1 = "SVGA/lv1_boy.svga";
                                datingGirlCapSvgaUrlLv1 = "SVGA/lv1_girl.svga";
                                datingBoyCapSvgaUrlLv2 = "SVGA/lv2_boy.svga";
                                datingGirlCapSvgaUrlLv2 = "SVGA/lv2_girl.svga";
                                datingBoyCapSvgaUrlLv3 = "SVGA/lv3_boy.svga";
                                datingGirlCapSvgaUrlLv3 = "SVGA/lv3_girl.svga";
                            }
                            if (roomQueueInfo.giftValueData.getLdValueData() >= 52000) {//高级
                                showSvga(roomQueueInfo.gender == 1 ? datingBoyCapSvgaUrlLv3 : datingGirlCapSvgaUrlLv3, imgVipCap);
                            } else if (roomQueueInfo.giftValueData.getLdValueData() >= 15000) {//中级
                                showSvga(roomQueueInfo.gender == 1 ? datingBoyCapSvgaUrlLv2 : datingGirlCapSvgaUrlLv2, imgVipCap);
                            } else if (roomQueueInfo.giftValueData.getLdValueData() >= 5000) {//初级
                                showSvga(roomQueueInfo.gender == 1 ? datingBoyCapSvgaUrlLv1 : datingGirlCapSvgaUrlLv1, imgVipCap);
                            }
                            notifyCap(roomQueueInfo.gender == 1 ? 4 : 1, position);
                        } else {
                            imgVipCap.setVisibility(View.GONE);
                            imgVipCap.setImageDrawable(null);
                        }
                    }
                    // The VIP value label updates on every value, whether or not the blind-date
                    // cap applies.
                    tvCpGiftValue.setText(JavaUtil.transBigNum(value));
                }
            };
            giftValueData.getLdValue().observeForever(observer);
            giftValueData.setValueObserver(observer);
        }

        public void onRoomInfoUpdate() {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        }

        @Override
        public void clear() {
            super.clear();
            // Beyond the parent's reset, only the VIP wave view's animation is cleared.
            vipWaveView.clearAnimation();
        }

        @Override
        public void onClick(View v) {
            // Adds nothing; all id routing is in the parent's onClick.
            super.onClick(v);
        }

    }


    /**
     * Clears capsdisposables, or creates it if null. This cancels any pending delayed refresh, so
     * each new refresh replaces the earlier one instead of stacking.
     */
    public final void clearDispos() {
        if (capsdisposables != null) {
            capsdisposables.clear();
        } else {
            capsdisposables = new CompositeDisposable();
        }
    }


}
