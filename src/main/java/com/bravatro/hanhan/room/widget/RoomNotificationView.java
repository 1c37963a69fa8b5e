/*
 * Shows room-wide broadcast banners one after another in a strip near the top of a room screen.
 * Callers hand a payload and a type code to add, which keeps a queue sorted by ascending code and
 * starts display when the queue was empty and idle. showNext takes the head and routes it, by
 * payload class or type code, to a builder. Each builder inflates a layout, loads an SVGA or MP4
 * animation with avatar images, sets highlighted scrolling text and click handlers that enter a
 * room, then adds the view. A timer later calls removeView, which drops the first child, clears
 * isShowing and calls showNext again; detaching clears the queue, timers and views.
 */
package com.bravatro.hanhan.room.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.AuctionGiftBroadBannerBinding;
import com.bravatro.hanhan.databinding.AuctionSuccessBroadBannerBinding;
import com.bravatro.hanhan.databinding.DialogBlindBannerNotifyBinding;
import com.bravatro.hanhan.databinding.DialogFmRoomRankOneBinding;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLevelOneBinding;
import com.bravatro.hanhan.databinding.DialogGoldGuardOpenBinding;
import com.bravatro.hanhan.databinding.DialogHitMonsterNoticeBinding;
import com.bravatro.hanhan.databinding.DialogPkNotifyBinding;
import com.bravatro.hanhan.databinding.DialogRedPacketNotifyBinding;
import com.bravatro.hanhan.databinding.DialogRocketNotifyBinding;
import com.bravatro.hanhan.databinding.DialogVipRoomOpenBinding;
import com.bravatro.hanhan.databinding.DialogVipRoomOpenV3Binding;
import com.bravatro.hanhan.ui.widget.ScrollTextView;
import com.bravatro.hanhan.ui.widget.VDHLayout;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankOneAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GoldGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.bean.HitMonsterNoticeInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.PkNotifyInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A FrameLayout whose only direct child is the banner container. Banners go into that container
 * through the addView(View, boolean) overload, and the queue, the isShowing flag and the timer
 * composite are shared by every builder.
 */
public class RoomNotificationView extends FrameLayout {
    /**
     * Holds the banner on screen. removeView acts only on its child at index 0.
     */
    public VDHLayout             mVDHLayout;
    /**
     * Collects the banner timers so detaching can cancel them all at once. A disposed
     * CompositeDisposable disposes anything added to it later, so onAttachedToWindow replaces it
     * after a detach.
     */
    public CompositeDisposable   mCompositeDisposable = new CompositeDisposable();
    /**
     * Waiting banners as (type code, payload) pairs, kept sorted by ascending code by add.
     * showNext polls from the head, so lower codes show first and equal codes keep their arrival
     * order.
     */
    public LinkedList<Pair<Integer, Object>> mDialogList = new LinkedList<>();

    /**
     * Shows the confirm dialog used before entering a room from a gift banner.
     * onDetachedFromWindow dismisses it if it is open.
     */
    public DialogManager dialogManager;
    /**
     * True from addView until removeView or a detach clears it. add reads it to decide whether to
     * start display, and showNext reads it to stop searching once a builder has put a view up.
     */
    public boolean isShowing = false;

    /**
     * Both constructors run init, so the container and dialog manager exist before any add call.
     * attrs may be null.
     */
    public RoomNotificationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomNotificationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Creates the banner container at full width with wrapped height, pinned near the top by
     * layoutParamsInit, and creates the dialog manager used by gift banners.
     */
    public final void init() {
        mVDHLayout = new VDHLayout(getContext(), null);
        LayoutParams layoutParams  = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParamsInit(layoutParams);
        addView(mVDHLayout, layoutParams);

        dialogManager = new DialogManager(getContext());

    }

    /**
     * Drops waiting banners and the one on screen, cancels all timers so no completion callback
     * touches views after detaching, and closes any open confirm dialog. Attaching again starts
     * with a new composite.
     */
    @Override
    public void onDetachedFromWindow() {
        if (mDialogList != null) {
            mDialogList.clear();
        }

        if (mCompositeDisposable != null) {
            // dispose cancels every pending removal and scroll timer, so no removeView or showNext
            // runs after this point. The composite then stays disposed until the next attach, and
            // any timer added to it meanwhile is disposed at once.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
        }
        // Views are dropped directly rather than through removeView. That way showNext is not
        // called and no further banner is built for a detached view.
        mVDHLayout.removeAllViews();
        // Reset so the first add after attaching again finds the view idle and starts the display
        // loop, instead of waiting for a removal that never comes.
        isShowing = false;

        if (dialogManager != null) {
            if (dialogManager.isDialogShowing()) {
                dialogManager.dismissDialog();
            }
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the composite from the field initialiser is not yet disposed and is
        // kept. After a detach it is disposed and gets replaced here.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * 添加VIP开通播报
     */
    public void addVipRoomOpenDialogToQueue(ChatRoomMessage chatRoomMessage) {
        // A detached view builds nothing and adds nothing, so isShowing stays false.
        if (!isAttachedToWindow()) {
            return;
        }

        // instanceof is false for null, so this single check also rejects a message with no
        // attachment.
        if (chatRoomMessage == null || !(chatRoomMessage.getAttachment() instanceof VipRoomOpenAttachment)) {
            return;
        }

        VipRoomOpenAttachment attachment = (VipRoomOpenAttachment) chatRoomMessage.getAttachment();
        if (attachment == null) {
            return;
        }

        // An attachment whose second value is 722 gets the DialogVipRoomOpenBinding layout through
        // addVip2BannerToQueue. Every other value, including 0, gets the V3 layout.
        if (attachment.getSecond() == 722) {
            addVip2BannerToQueue(attachment);
        } else {
            addVip3BannerToQueue(attachment);
        }

    }

    /**
     * Builds a VIP banner from DialogVipRoomOpenBinding. It returns without adding a view when the
     * SVGA URL is empty, or when both the avatar and the MP4 URL are empty. For example, an empty
     * avatar with both MP4 and SVGA set still shows. addVip3BannerToQueue runs the same steps on a
     * different layout.
     */
    public final void addVip2BannerToQueue(VipRoomOpenAttachment attachment) {
        DialogVipRoomOpenBinding binding = DialogVipRoomOpenBinding.inflate(LayoutInflater.from(getContext()), this, false);

        String avatarUrl = attachment.getAvatar();
        String svgaUrl = attachment.getSvga();

        if ((TextUtils.isEmpty(avatarUrl) && TextUtils.isEmpty(attachment.getBannerMp4Url())) || TextUtils.isEmpty(svgaUrl)) {
            return;
        }

        // A loop count of -1 keeps the animation repeating until the removal timer ends the
        // banner. The avatar fills the animation's avatar_1 slot at 75 by 75, and showAnim
        // receives both the MP4 and the SVGA URL.
        binding.svgBanner.setLoop(-1);
        binding.svgBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.svgBanner.newBuilder()
                .putImg("avatar_1", attachment.getAvatar(), 75, 75, true)
                .showAnim(attachment.getBannerMp4Url(), attachment.getSvga());

        int bannerDisplayTime = attachment.getDuration();
        int pScrollTime = attachment.getTextScrollTime();
        // Only 0 counts as unset and falls back to 7; negative values pass through. With a
        // duration of 0 the banner therefore stays 7 seconds, since the timer below counts in
        // seconds.
        if(bannerDisplayTime == 0) {
            bannerDisplayTime = 7;
        }
        if(pScrollTime == 0){
            pScrollTime = 7;
        }
        binding.tvContent.setScrollSpeed(pScrollTime);
        binding.tvContent.scrollText();
        String englishNickName = attachment.getNick();
        // The nickname is glued directly in front of the content. The highlight list then pairs
        // that same nickname string with a #FF2E2E text_color style, so the nickname part of the
        // combined text is the part that is coloured.
        String tips = englishNickName + attachment.getContent();
        Pair pair = Pair.create("text_color", Color.parseColor("#FF2E2E"));
        List richtextList = new ArrayList<>();
        Pair<String, Pair> color1 = Pair.create(englishNickName, pair);
        richtextList.add(color1);

        binding.tvContent.setRichText(tips, richtextList);

        // Both the text and the animation call openEnterRoom, so a click only enters when the
        // room's black, lock and skip flags pass the access check.
        binding.tvContent.setOnClickListener(v -> openEnterRoom(attachment.isLockRoom(), attachment.isSkipRoom(), attachment.isBlack(),attachment.getRoomUid()));
        binding.svgBanner.setOnClickListener(v -> openEnterRoom(attachment.isLockRoom(), attachment.isSkipRoom(), attachment.isBlack(),attachment.getRoomUid()));

        // Observable.timer emits a single value and then completes. Removal runs in the completion
        // callback on the main thread after bannerDisplayTime seconds, for example 7 seconds when
        // the attachment gives 0.
        Disposable disposable = Observable.timer(bannerDisplayTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                }, throwable -> throwable.printStackTrace(), () -> {
                    removeView(true, binding.svgBanner);
                });
        // The root carries its own timer as a tag. When this banner is removed, removeView can
        // then dispose the timer and take it out of the composite, so finished timers do not pile
        // up in it.
        binding.getRoot().setTag(disposable);

        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        // Slides the banner in and sets isShowing, which ends the search loop in showNext.
        addView(binding.getRoot(), true);
    }

    /**
     * Same guard, defaults, text, clicks and timer as addVip2BannerToQueue, with the
     * DialogVipRoomOpenV3Binding layout inflated instead.
     */
    public final void addVip3BannerToQueue(VipRoomOpenAttachment attachment) {
        DialogVipRoomOpenV3Binding binding = DialogVipRoomOpenV3Binding.inflate(LayoutInflater.from(getContext()), this, false);

        String avatarUrl = attachment.getAvatar();
        String svgaUrl = attachment.getSvga();

        if ((TextUtils.isEmpty(avatarUrl) && TextUtils.isEmpty(attachment.getBannerMp4Url())) || TextUtils.isEmpty(svgaUrl)) {
            return;
        }

        binding.svgBanner.setLoop(-1);
        binding.svgBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.svgBanner.newBuilder()
                .putImg("avatar_1", attachment.getAvatar(), 75, 75, true)
                .showAnim(attachment.getBannerMp4Url(), attachment.getSvga());

        int bannerDisplayTime = attachment.getDuration();
        int pScrollTime = attachment.getTextScrollTime();
        if(bannerDisplayTime == 0) {
            bannerDisplayTime = 7;
        }
        if(pScrollTime == 0){
            pScrollTime = 7;
        }
        binding.tvContent.setScrollSpeed(pScrollTime);
        binding.tvContent.scrollText();
        String englishNickName = attachment.getNick();
        String tips = englishNickName + attachment.getContent();
        Pair pair = Pair.create("text_color", Color.parseColor("#FF2E2E"));
        List richtextList = new ArrayList<>();
        Pair<String, Pair> color1 = Pair.create(englishNickName, pair);
        richtextList.add(color1);

        binding.tvContent.setRichText(tips, richtextList);

        binding.tvContent.setOnClickListener(v -> openEnterRoom(attachment.isLockRoom(), attachment.isSkipRoom(), attachment.isBlack(),attachment.getRoomUid()));
        binding.svgBanner.setOnClickListener(v -> openEnterRoom(attachment.isLockRoom(), attachment.isSkipRoom(), attachment.isBlack(),attachment.getRoomUid()));

        Disposable disposable = Observable.timer(bannerDisplayTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                }, throwable -> throwable.printStackTrace(), () -> {
                    removeView(true, binding.svgBanner);
                });
        binding.getRoot().setTag(disposable);

        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        addView(binding.getRoot(), true);
    }

    /**
     * Builds the gold guard banner from a message whose attachment is a GoldGuardOpenAttachment.
     * It follows the VIP banner's steps but has its own media rule and a yellow highlight.
     */
    public void addGoldGuardRoomOpenDialogToQueue(ChatRoomMessage chatRoomMessage) {
        if (!isAttachedToWindow()) {
            return;
        }

        if (chatRoomMessage == null || !(chatRoomMessage.getAttachment() instanceof GoldGuardOpenAttachment)) {
            return;
        }

        GoldGuardOpenAttachment attachment = (GoldGuardOpenAttachment) chatRoomMessage.getAttachment();
        if (attachment == null) {
            return;
        }


        DialogGoldGuardOpenBinding binding = DialogGoldGuardOpenBinding.inflate(LayoutInflater.from(getContext()), this, false);

        String avatarUrl = attachment.getAvatar();
        String svgaUrl = attachment.getSvga();

        // The avatar is required here, unlike in the VIP banner, and either the SVGA or the MP4
        // URL is enough. For example, an empty SVGA with an MP4 set still shows, while an empty
        // avatar always returns.
        if ((TextUtils.isEmpty(avatarUrl)) || (TextUtils.isEmpty(svgaUrl) && TextUtils.isEmpty(attachment.getBannerMp4Url()))) {
            return;
        }

        binding.svgBanner.setLoop(-1);
        binding.svgBanner.newBuilder()
                .putImg("avatar_1", avatarUrl, 75, 75, true)
                .showAnim(attachment.getBannerMp4Url(), svgaUrl);

        int duration = attachment.getDuration();
        int textScrollTime = attachment.getTextScrollTime();
        if (duration == 0) {
            duration = 7;
        }

        if (textScrollTime == 0) {
            textScrollTime = 7;
        }

        binding.tvContent.setScrollSpeed(textScrollTime);
        String nick = attachment.getNick();
        String content = nick + attachment.getContent();
        // The text is nick plus content, and the nickname is highlighted in #FFF700.
        Pair pair = Pair.create("text_color", Color.parseColor("#FFF700"));
        List list = new ArrayList<>();
        Pair<String, Pair> nickColor = Pair.create(nick, pair);
        list.add(nickColor);

        binding.tvContent.setRichText(content, list);

        binding.tvContent.scrollText();

        binding.tvContent.setOnClickListener(v -> openEnterRoom(attachment.isLockRoom(), attachment.isSkipRoom(), attachment.isBlack(),attachment.getRoomUid()));
        binding.svgBanner.setOnClickListener(v -> openEnterRoom(attachment.isLockRoom(), attachment.isSkipRoom(), attachment.isBlack(),attachment.getRoomUid()));

        Disposable disposable = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                }, throwable -> throwable.printStackTrace(), () -> {
                    removeView(true, binding.svgBanner);
                });

        binding.getRoot().setTag(disposable);

        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }

        addView(binding.getRoot(), true);
    }

    /**
     * Builds the rank-one banner. Unlike the other builders, it does not return when media URLs
     * are missing.
     */
    public void addFmRoomRankOneDialogToQueue(ChatRoomMessage chatRoomMessage) {
        if (!isAttachedToWindow()) {
            return;
        }

        if (chatRoomMessage == null || !(chatRoomMessage.getAttachment() instanceof FmRoomPushRankOneAttachment)) {
            return;
        }

        FmRoomPushRankOneAttachment attachment = (FmRoomPushRankOneAttachment) chatRoomMessage.getAttachment();
        if (attachment == null) {
            return;
        }

        DialogFmRoomRankOneBinding binding = DialogFmRoomRankOneBinding.inflate(LayoutInflater.from(getContext()), this, false);

        String imgUrl = attachment.getImgUrl();
        String svgaUrl = attachment.getSvgUrl();

        // With an SVGA or MP4 URL the animation plays and the static image is hidden. Otherwise a
        // non-empty image URL is loaded into ivBg, the animation is hidden and showTextView starts
        // the text. With neither URL, both views keep their layout defaults and the banner is
        // still added.
        if (!TextUtils.isEmpty(svgaUrl) || !TextUtils.isEmpty(attachment.getBannerMp4Url())) {
            binding.ivBg.setVisibility(GONE);
            binding.svgBanner.setLoop(-1);
            binding.svgBanner.showAnim(attachment.getBannerMp4Url(), svgaUrl);
        } else if (!TextUtils.isEmpty(imgUrl)) {
            binding.svgBanner.setVisibility(GONE);
            ImageLoadUtils.loadImage(binding.ivBg, imgUrl);
            showTextView(binding.tvContent);
        }

        int duration = attachment.getDuration();
        int textScrollTime = attachment.getTextScrollTime();
        if (duration == 0) {
            duration = 7;
        }

        if (textScrollTime == 0) {
            textScrollTime = 7;
        }

        binding.tvContent.setScrollSpeed(textScrollTime);
        String nick = attachment.getNick();
        // The text is a fixed prefix, the nickname and the message, joined by spaces, and only the
        // nickname is highlighted.
        String content = "恭喜 " + nick + " " + attachment.getMsg();
        Pair pair = Pair.create("text_color", Color.parseColor("#FFF700"));
        List list = new ArrayList<>();
        Pair<String, Pair> nickColor = Pair.create(nick, pair);
        list.add(nickColor);

        binding.tvContent.setRichText(content, list);

        binding.tvContent.scrollText();

        binding.tvContent.setOnClickListener(v -> openEnterRoom(attachment.isLockRoom(), attachment.isSkipRoom(), attachment.isBlack(),attachment.getRoomUid()));
        binding.svgBanner.setOnClickListener(v -> openEnterRoom(attachment.isLockRoom(), attachment.isSkipRoom(), attachment.isBlack(),attachment.getRoomUid()));

        Disposable disposable = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                }, throwable -> throwable.printStackTrace(), () -> {
                    removeView(true, binding.svgBanner);
                });

        binding.getRoot().setTag(disposable);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }

        addView(binding.getRoot(), true);
    }

    /**
     * Makes the text visible and scrolls it one second later on the main thread. The delay runs on
     * RxJava's default computation scheduler. The timer is added to the composite so a detach
     * cancels it; without a composite, the text shows but does not scroll from here.
     */
    public final void showTextView(ScrollTextView tvContent){
        tvContent.setVisibility(VISIBLE);
        if(mCompositeDisposable != null) {
            mCompositeDisposable.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> tvContent.scrollText()));
        }
    }

    /**
     * Enters the room only when EnterRoomUtil.checkRoomAccessible passes; otherwise nothing
     * happens here. checkRoomAccessible takes the flags in the order black, lock, skip, which
     * differs from this method's parameter order.
     */
    public final void openEnterRoom(boolean isLockRoom, boolean isSkipRoom, boolean isBlack,long roomUid) {
        if (!EnterRoomUtil.checkRoomAccessible(isBlack, isLockRoom, isSkipRoom, roomUid)) {
            return;
        }
        EnterRoomUtil.get()
                .enterRoom(getContext(), roomUid, 0, 16, -1);
    }

    /**
     * Same access gate as openEnterRoom, then enters with the rocket animation, passing the
     * banner's MP4 URL and animation URL list.
     */
    public final void openEnterRoomWithRocket(boolean isLockRoom, boolean isSkipRoom, boolean isBlack,long roomUid, String mpUrl, List<String> animUrl) {
        if (!EnterRoomUtil.checkRoomAccessible(isBlack, isLockRoom, isSkipRoom, roomUid)) {
            return;
        }
        EnterRoomUtil.get().enterRoomWithRocketAnimation(getContext(), roomUid,16, mpUrl, animUrl);
    }

    /**
     * Builds the rocket banner. It needs full-banner push data whose SVGA or MP4 URL is not null.
     * Only null is tested, so an empty string passes, unlike the TextUtils checks in the other
     * builders.
     */
    public void addRocketDialogToQueue(AllServiceGiftProtocol.DataBean dataBean) {
        if (!isAttachedToWindow()) {
            return;
        }

        if (dataBean == null || dataBean.getFullBannerPushMsg() == null || (dataBean.getFullBannerPushMsg().getSvgUrl() == null && dataBean.getFullBannerPushMsg().getBannerMp4Url() == null)) {
            return;
        }

        DialogRocketNotifyBinding rocketNotifyBinding = DialogRocketNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        rocketNotifyBinding.setData(dataBean);
        rocketNotifyBinding.svgGiftBanner.setLoop(-1);
        // The sender and receiver avatars fill the avatar1 and avatar2 slots at 75 by 75.
        rocketNotifyBinding.svgGiftBanner.newBuilder()
                .putImg("avatar1", dataBean.getSendUserAvatar(), 75, 75, true)
                .putImg("avatar2", dataBean.getRecvUserAvatar(), 75, 75, true)
                .showAnim(dataBean.getFullBannerPushMsg().getBannerMp4Url(), dataBean.getFullBannerPushMsg().getSvgUrl());
        // The push data cannot be null here because the guard above returned in that case.
        // Duration and scroll time are therefore taken as given, with no fallback from 0 to 7.
        int duration = 7;
        int textScrollTime;
        if (dataBean.getFullBannerPushMsg() != null) {
            duration = dataBean.getFullBannerPushMsg().getDuration();
            textScrollTime = dataBean.getFullBannerPushMsg().getTextScrollTime();
        } else {
            duration = 7;
            textScrollTime = 7;
        }

        rocketNotifyBinding.tvContent.setScrollSpeed(textScrollTime);

        String sendUserNick = dataBean.getSendUserNick();
        long roomErbanNo = dataBean.getRoomErbanNo();
        String recvUserNick = dataBean.getRecvUserNick();
        // The message joins the sender nick, the room number and the receiver nick. All three are
        // highlighted in #FFF700, and the room number is converted with String.valueOf so the
        // highlight string matches the text exactly.
        String content = sendUserNick + "在" + roomErbanNo + "直播间发射超级火箭，与" + recvUserNick + "一起冲破天际飞向宇宙，快来围观吧！";
        Pair pair = Pair.create("text_color", Color.parseColor("#FFF700"));
        List list = new ArrayList<>();
        Pair<String, Pair> nickPair = Pair.create(sendUserNick, pair);
        Pair<String, Pair> errorNoPair = Pair.create(String.valueOf(roomErbanNo), pair);
        Pair<String, Pair> naclPair = Pair.create(recvUserNick, pair);
        list.add(nickPair);
        list.add(errorNoPair);
        list.add(naclPair);

        rocketNotifyBinding.tvContent.setRichText(content, list);
        rocketNotifyBinding.tvContent.setVisibility(VISIBLE);
        rocketNotifyBinding.tvContent.scrollText();
        // Both the text and the whole root enter through openEnterRoomWithRocket, with the same
        // access gate as plain entry.
        rocketNotifyBinding.tvContent.setOnClickListener(v ->
                openEnterRoomWithRocket(dataBean.isLockRoom(), dataBean.isSkipRoom(), dataBean.isBlack(), dataBean.getRoomUid(),
                        dataBean.getMpUrl(), dataBean.getAvatarItem()));

        rocketNotifyBinding.getRoot().setOnClickListener(v ->
                openEnterRoomWithRocket(dataBean.isLockRoom(), dataBean.isSkipRoom(), dataBean.isBlack(), dataBean.getRoomUid(),
                        dataBean.getMpUrl(), dataBean.getAvatarItem()));

        // The single timer value is logged, and removal happens on completion after duration
        // seconds.
        Disposable disposable = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    L.d("xj", "值：" + value);
                }, throwable -> throwable.printStackTrace(), () -> {
                    removeView(true, null);
                });
        rocketNotifyBinding.getRoot().setTag(disposable);

        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }

        addView(rocketNotifyBinding.getRoot(), true);
    }

    /**
     * Builds the PK banner from a PkNotifyInfo. It needs an SVGA or MP4 URL, and the two avatars
     * fill avatar1 and avatar2.
     */
    public void addPkNotifyToQueue(PkNotifyInfo pkNotifyInfo) {
        if (!isAttachedToWindow()) {
            return;
        }

        if (pkNotifyInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(pkNotifyInfo.getSvga()) && TextUtils.isEmpty(pkNotifyInfo.getBannerMp4Url())) {
            return;
        }

        DialogPkNotifyBinding binding = DialogPkNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.setNotifyData(pkNotifyInfo);
        binding.svgPkBanner.setLoop(-1);
        binding.svgPkBanner.newBuilder()
                .putImg("avatar1", pkNotifyInfo.getAvatar(), 75, 75, true)
                .putImg("avatar2", pkNotifyInfo.getTargetAvatar(), 75, 75, true)
                .showAnim(pkNotifyInfo.getBannerMp4Url(), pkNotifyInfo.getSvga());

        // Values that are not positive fall back to 7, so a duration of -3 or 0 both give a
        // 7-second banner. This is stricter than the == 0 checks in the other builders.
        int duration = pkNotifyInfo.getDuration() > 0 ? pkNotifyInfo.getDuration() : 7;
        int pScrollTime = pkNotifyInfo.getTextScrollTime() > 0 ? pkNotifyInfo.getTextScrollTime() : 7;
        binding.tvContent.setScrollSpeed(pScrollTime);

        String myNick = pkNotifyInfo.getNick();
        String targetNick = pkNotifyInfo.getTargetNick();
        // Both nicknames are highlighted in #FFF700 inside the fixed sentence.
        String content = myNick + "与" + targetNick + "正在热火朝天的PK";
        Pair pair = Pair.create("text_color", Color.parseColor("#FFF700"));
        List list = new ArrayList<>();
        Pair<String, Pair> myNickPair = Pair.create(myNick, pair);
        Pair<String, Pair> targetNickPair = Pair.create(targetNick, pair);
        list.add(myNickPair);
        list.add(targetNickPair);

        binding.tvContent.setRichText(content, list);
        binding.tvContent.setVisibility(VISIBLE);
        binding.tvContent.scrollText();
        // A click records a tracking event only when the room type is 25, then tries to enter the
        // room through openEnterRoom. The text and the root share this behaviour.
        binding.tvContent.setOnClickListener(v -> {
            if (25 == pkNotifyInfo.getRoomType()) {
                UploadPointUtils.uploadClick("trigger_banner", "trigger_banner", "fm_cross_pk_banner");
            }

            openEnterRoom(pkNotifyInfo.isLockRoom(), pkNotifyInfo.isSkipRoom(), pkNotifyInfo.isBlack(), pkNotifyInfo.getRoomUid());
        });

        binding.root.setOnClickListener(v -> {
            if (25 == pkNotifyInfo.getRoomType()) {
                UploadPointUtils.uploadClick("trigger_banner", "trigger_banner", "fm_cross_pk_banner");
            }

            openEnterRoom(pkNotifyInfo.isLockRoom(), pkNotifyInfo.isSkipRoom(), pkNotifyInfo.isBlack(), pkNotifyInfo.getRoomUid());
        });

        Disposable disposable = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    L.d("xj", "值：" + value);
                }, throwable -> throwable.printStackTrace(), () -> {
                    removeView(true, null);
                });
        binding.getRoot().setTag(disposable);

        // showTextView runs only when a composite exists, and it repeats scrollText one second
        // after the direct call above.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
            showTextView(binding.tvContent);
        }

        addView(binding.getRoot(), true);
    }

    /**
     * Builds the all-server gift banner, but only when the SVGA URL and both avatars are
     * non-empty; an MP4 URL alone is not enough. Unlike the VIP and PK builders, it makes no
     * isAttachedToWindow check.
     */
    public void addGiftDialogToQueue(AllServiceGiftProtocol.DataBean dataBean) {
        if (dataBean == null || dataBean.getFullBannerPushMsg() == null) {
            return;
        }

        String svgaUrl = dataBean.getFullBannerPushMsg().getSvgUrl();
        String sendAvatarUrl = dataBean.getSendUserAvatar();
        String recAvatarUrl = dataBean.getRecvUserAvatar();
        if (TextUtils.isEmpty(svgaUrl) || TextUtils.isEmpty(sendAvatarUrl) || TextUtils.isEmpty(recAvatarUrl)) {
            return;
        }

        DialogGiftAllServiceLevelOneBinding binding = getGiftBinding(dataBean, svgaUrl);
        addView(binding.getRoot(), true);
    }

    /**
     * Entry without the confirm dialog. The gift banner's click handlers use this overload.
     */
    public final void enterRoomWithGiftAnimation(AllServiceGiftProtocol.DataBean dataBean) {
        enterRoomWithGiftAnimation(dataBean, false);
    }

    /**
     * A null bean only shows the room_cant_jump toast. After the access check, showDialog true
     * waits for OK in the DialogManager confirm dialog, while false enters at once. Both paths
     * pass the gift id, VGG URL and MP4 URL to EnterRoomUtil.enterRoomWithGiftAnimation.
     */
    public final void enterRoomWithGiftAnimation(AllServiceGiftProtocol.DataBean dataBean, boolean showDialog) {
        if (dataBean == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }

        if (!EnterRoomUtil.checkRoomAccessible(dataBean.isBlack(), dataBean.isLockRoom(), dataBean.isSkipRoom(), dataBean.getRoomUid())) {
            return;
        }

        if (showDialog) {
            dialogManager.showConfirmEnterRoomDialog(new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    EnterRoomUtil.get()
                            .enterRoomWithGiftAnimation(RoomNotificationView.this.getContext(), dataBean.getRoomUid(), 16, dataBean.getGiftId(), dataBean.getVggUrl(), dataBean.getMpUrl());
                }
            });
        } else {
            EnterRoomUtil.get()
                    .enterRoomWithGiftAnimation(getContext(), dataBean.getRoomUid(), 16, dataBean.getGiftId(), dataBean.getVggUrl(), dataBean.getMpUrl());
        }
    }

    /**
     * Inflates and fills the gift banner and starts its removal timer, but leaves adding the view
     * to the caller. getFullBannerPushMsg must be non-null, because showAnim reads it before the
     * null test further down.
     */
    public final DialogGiftAllServiceLevelOneBinding getGiftBinding(AllServiceGiftProtocol.DataBean dataBean, String svgaUrl) {
        DialogGiftAllServiceLevelOneBinding binding = DialogGiftAllServiceLevelOneBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.setGiftBean(dataBean);
        binding.svgGiftBanner.setLoop(-1);
        // The sender avatar, receiver avatar and gift image fill the avatar_mask1, avatar_mask2
        // and gift_box slots.
        binding.svgGiftBanner.newBuilder()
                .putImg("avatar_mask1", dataBean.getSendUserAvatar(), 75, 75, true)
                .putImg("avatar_mask2", dataBean.getRecvUserAvatar(), 75, 75, true)
                .putImg("gift_box", dataBean.getGiftUrl(), 75, 75, true)
                .showAnim(dataBean.getFullBannerPushMsg().getBannerMp4Url(), dataBean.getFullBannerPushMsg().getSvgUrl());
        // The sender avatar is also loaded into senderAvatarIv, a view outside the animation.
        ImageLoadUtils.loadAvatar(getContext(), dataBean.getSendUserAvatar(), binding.senderAvatarIv);
        // As in the rocket banner, non-null push data means duration and scroll time are used as
        // given, with no fallback from 0 to 7.
        int duration = 7;
        int textScrollTime;
        if (dataBean.getFullBannerPushMsg() != null) {
            duration = dataBean.getFullBannerPushMsg().getDuration();
            textScrollTime = dataBean.getFullBannerPushMsg().getTextScrollTime();
        } else {
            duration = 7;
            textScrollTime = 7;
        }
        binding.tvContent.setScrollSpeed(textScrollTime);
        String sendUserNick = dataBean.getSendUserNick();
        String recUserNick = dataBean.getRecvUserNick();

        String content = "";
        Pair pair = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        List list = new ArrayList<>();
        Pair<String, Pair> pair1;
        // Gold dragon takes priority over trigger type. Otherwise type 1 highlights only the
        // sender, and type 2 highlights the sender, the room title and the receiver. Any other
        // trigger type leaves the content empty with nothing highlighted, yet the banner is still
        // built.
        if(!dataBean.isGoldDragon()) {
            if(dataBean.getTriggerType() == 1) {
                content = sendUserNick + " 壕刷百万礼物，老板真壕气，牛气冲冲!";
                Pair<String, Pair> sendUserNickPair = Pair.create(sendUserNick, pair);
                list.add(sendUserNickPair);
            } else if(dataBean.getTriggerType() == 2) {
                String recUserNickStr = recUserNick;
                // For a whole-mic gift, the receiver nick is replaced by a fixed label, in the
                // text and in the highlight list alike.
                if (dataBean.isWholeMicro()) {
                    recUserNickStr = "全麦";
                }

                content = "劲爆！" + sendUserNick + " 在 " + dataBean.getRoomTitle() + " 送给 " + recUserNickStr + dataBean.getKiMeGift() + "，老板大气，快来围观~";
                Pair<String, Pair> sendUserNickPair = Pair.create(sendUserNick, pair);
                Pair<String, Pair> roomNamePair = Pair.create(dataBean.getRoomTitle(), pair);
                Pair<String, Pair> recUserNickPair = Pair.create(recUserNickStr, pair);

                list.add(sendUserNickPair);
                list.add(roomNamePair);
                list.add(recUserNickPair);
            }
        } else {
            content = sendUserNick + " 在房间内召唤了金龙，豪气冲天，快去围观吧！";
            pair1 = Pair.create(sendUserNick, pair);
            list.add(pair1);
        }

        binding.tvContent.setRichText(content, list);
        binding.tvContent.setVisibility(VISIBLE);
        binding.tvContent.scrollText();
        // Clicks use the one-argument overload, so entry happens without the confirm dialog.
        binding.tvContent.setOnClickListener(v -> enterRoomWithGiftAnimation(dataBean));
        binding.svgGiftBanner.setOnClickListener(v -> enterRoomWithGiftAnimation(dataBean));

        Disposable disposable = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    L.d("xj", "值：" + value);
                }, throwable -> throwable.printStackTrace(), () -> {
                    removeView(true, binding.svgGiftBanner);
                });
        binding.getRoot().setTag(disposable);

        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        return binding;
    }

    /**
     * Places the container at the top with a 65dp margin, converted to pixels by ScreenUtils.
     */
    public final void layoutParamsInit(LayoutParams layoutParams) {
        layoutParams.topMargin = ScreenUtils.dp2px(65);
        layoutParams.gravity = Gravity.TOP;
    }

    /**
     * Shows an animation-only banner with no text. It needs an SVGA or MP4 URL, and the argument
     * must not be null because it is read without a check.
     */
    public final void addHitMonsterNotify(HitMonsterNoticeInfo hitMonsterNoticeInfo) {
        if (TextUtils.isEmpty(hitMonsterNoticeInfo.getSvgUrl()) && TextUtils.isEmpty(hitMonsterNoticeInfo.getBannerMp4Url())) {
            return;
        }

        DialogHitMonsterNoticeBinding binding = DialogHitMonsterNoticeBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.svgView.showAnim(hitMonsterNoticeInfo.getBannerMp4Url(), hitMonsterNoticeInfo.getSvgUrl());
        binding.svgView.setLoop(-1);
        int duration = hitMonsterNoticeInfo.getDuration();
        if (duration == 0) {
            duration = 7;
        }

        // A click calls enterRoomYearMonsterParser with no room id and no access check.
        binding.svgView.setOnClickListener(v -> {
            EnterRoomUtil.get()
                    .enterRoomYearMonsterParser(getContext());
        });

        Disposable disposable = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                            L.d("xj", "值：" + value);
                        }, throwable -> throwable.printStackTrace(),
                        () -> removeView(true, binding.svgView));
        binding.getRoot().setTag(disposable);

        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        addView(binding.getRoot(), true);
    }

    /**
     * Builds the gift red packet banner. redPacketInfo and its full-banner push data must be
     * non-null, and the SVGA URL and sender avatar must be non-empty.
     */
    public void showRedPacketDialog(GiftRedPacketInfo redPacketInfo) {
        String svgaUrl = redPacketInfo.getFullBannerPushMsg().getSvgUrl();
        String sendAvatarUrl = redPacketInfo.getSendAvatar();
        if (TextUtils.isEmpty(svgaUrl) || TextUtils.isEmpty(sendAvatarUrl)) {
            return;
        }

        DialogRedPacketNotifyBinding redPacketNotifyBinding = DialogRedPacketNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        redPacketNotifyBinding.svgBlindBanner.setLoop(-1);
        redPacketNotifyBinding.svgBlindBanner.newBuilder()
                .putImg("avatar1", sendAvatarUrl, 75, 75, true)
                .showAnim(redPacketInfo.getFullBannerPushMsg().getBannerMp4Url(), svgaUrl);
        int duration = redPacketInfo.getFullBannerPushMsg().getDuration();
        int textScrollTime = redPacketInfo.getFullBannerPushMsg().getTextScrollTime();
        if (duration == 0) {
            duration = 7;
        }
        if (textScrollTime == 0) {
            textScrollTime = 7;
        }

        redPacketNotifyBinding.tvContent.setScrollSpeed(textScrollTime);

        String sendNick = redPacketInfo.getSendNick();
        String giftTotalNum = String.valueOf(redPacketInfo.getGiftTotalNum());
        // The text carries the sender nick and the total gift count, both highlighted in #FFFD2F.
        // The count is its decimal string, so 20 becomes "20" in both places.
        String content = "快来抢！ " + sendNick + " 发放了 " + giftTotalNum + " 个礼物红包，老板大气!  ";
        Pair pair = Pair.create("text_color", Color.parseColor("#FFFD2F"));
        List list = new ArrayList<>();
        Pair<String, Pair> sendNickPair = Pair.create(sendNick, pair);
        Pair<String, Pair> giftTotalNumPair = Pair.create(giftTotalNum, pair);

        list.add(sendNickPair);
        list.add(giftTotalNumPair);
        redPacketNotifyBinding.tvContent.setRichText(content, list);
        redPacketNotifyBinding.tvContent.scrollText();
        // Clicks on rlContent record a tracking event, then enter through giftRedpackedEnterRoom
        // with the sender's nick and uid. openEnterRoom's access check is not used here.
        redPacketNotifyBinding.rlContent.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_model_out", "enter_room");

            EnterRoomUtil.get()
                    .giftRedpackedEnterRoom(getContext(), redPacketInfo.getRoomUid(), null, sendNick, redPacketInfo.getSendUid(), true);
        });

        // Repeats scrollText one second after the direct call, on the main thread, in the same way
        // showTextView does for other banners.
        mCompositeDisposable.add(Single.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> redPacketNotifyBinding.tvContent.scrollText()));
        Disposable disposable = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    L.d("xj", "值：" + value);
                }, throwable -> throwable.printStackTrace(), () -> {
                    removeView(true, redPacketNotifyBinding.svgBlindBanner);
                });

        redPacketNotifyBinding.getRoot().setTag(disposable);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        addView(redPacketNotifyBinding.getRoot(), true);
    }

    /**
     * Builds the pairing banner from fields on the DataBean itself, not from getFullBannerPushMsg.
     * The SVGA URL and both avatars must be non-empty.
     */
    public void showBlindDialog(AllServiceGiftProtocol.DataBean dataBean) {
        String svgaUrl = dataBean.getSvga();
        String avatar1 = dataBean.getAvatar1();
        String avatar2 = dataBean.getAvatar2();
        if (TextUtils.isEmpty(svgaUrl) || TextUtils.isEmpty(avatar1) || TextUtils.isEmpty(avatar2)) {
            return;
        }

        DialogBlindBannerNotifyBinding blindBannerNotify = DialogBlindBannerNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        blindBannerNotify.svgBlindBanner.setLoop(-1);
        blindBannerNotify.svgBlindBanner.newBuilder()
                .putImg("avatar_mask1", avatar1, 75, 75, true)
                .putImg("avatar_mask2", avatar2, 75, 75, true)
                .showAnim(dataBean.getBannerMp4Url(), svgaUrl);
        int duration = dataBean.getDuration();
        int textScrollTime = dataBean.getTextScrollTime();
        if (duration == 0) {
            duration = 7;
        }
        if (textScrollTime == 0) {
            textScrollTime = 7;
        }

        blindBannerNotify.tvContent.setScrollSpeed(textScrollTime);
        Pair pair = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        List list = new ArrayList<>();

        String nick1 = dataBean.getNick1();
        String nick2 = dataBean.getNick2();
        String content;

        //cpType 为绑定关系播报，否则为牵手播报
        if (dataBean.isCpType()) {
            // The room number gets a fixed suffix. Relation type 1 picks one label, and any other
            // value gives "CP".
            String roomErbanNo = dataBean.getRoomErbanNo() + "相亲房";
            String relationStr = (dataBean.getRelationType() == 1) ? "密友" : "CP";
            content = nick1 + " 和 " + nick2 + " 在 " + roomErbanNo + " 绑定了 " + relationStr + " 关系，快来围观~";
            // In this branch the highlight list marks the connecting words rather than the names,
            // all in white.
            Pair<String, Pair> firstPair = Pair.create("和", pair);
            Pair<String, Pair> secondPair = Pair.create("在", pair);
            Pair<String, Pair> thirdPair = Pair.create("绑定了", pair);
            Pair<String, Pair> fourthPair = Pair.create("关系，快来围观~", pair);

            list.add(firstPair);
            list.add(secondPair);
            list.add(thirdPair);
            list.add(fourthPair);
        } else {
            // In this branch the two nicks, the suffixed room number and the suffixed scene are
            // highlighted, each exactly as it appears in the text.
            String roomErbanNo = dataBean.getRoomErbanNo() + "厅";
            String scene = dataBean.getScene() + "场景";
            content = "恭喜 " + nick1 + " 与 " + nick2 + " 在 " + roomErbanNo + " 成功牵手 " + scene;
            Pair<String, Pair> firstPair = Pair.create(nick1, pair);
            Pair<String, Pair> secondPair = Pair.create(nick2, pair);
            Pair<String, Pair> thirdPair = Pair.create(roomErbanNo, pair);
            Pair<String, Pair> fourthPair = Pair.create(scene, pair);

            list.add(firstPair);
            list.add(secondPair);
            list.add(thirdPair);
            list.add(fourthPair);
        }
        blindBannerNotify.tvContent.setRichText(content, list);
        blindBannerNotify.tvContent.scrollText();
        // A click enters with both uids, the love value and the match SVGA and MP4 URLs, without
        // an access check.
        blindBannerNotify.rlContent.setOnClickListener(v -> {
            //进入房间
            EnterRoomUtil.get()
                    .enterRoomWithBlindAnimation(getContext(), dataBean.getRoomUid(), 16, dataBean.getUid1(), dataBean.getUid2(), dataBean.getLoveValue(), dataBean.getDatingMatchSvgaUrl(), dataBean.getDatingMatchMp4Url());
        });

        // Repeats scrollText one second after the direct call, and the timer sits in the composite
        // so a detach cancels it.
        mCompositeDisposable.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> blindBannerNotify.tvContent.scrollText()));
        Disposable disposable = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    L.d("xj", "值：" + value);
                }, throwable -> throwable.printStackTrace(), () -> {
                    removeView(true, blindBannerNotify.svgBlindBanner);
                });

        blindBannerNotify.getRoot().setTag(disposable);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        // Added without the slide-in animation, unlike the other banners. The slide-out on removal
        // still runs.
        addView(blindBannerNotify.getRoot(), false);
    }

    /**
     * Removes the banner at index 0 of mVDHLayout whatever view is passed, so callers passing null
     * or an inner view get the same result. An empty container returns at once, so a second call
     * after the banner has gone does nothing.
     */
    public void removeView(boolean animation, @Nullable View view) {
        if (mVDHLayout.getChildCount() == 0) return;
        View v = mVDHLayout.getChildAt(0);
        // Only banners whose root carries their timer as a tag get it disposed and dropped from
        // the composite here. Auction banners set no tag, so this step is skipped for them.
        Disposable disposable = (v.getTag() instanceof Disposable) ? (Disposable) v.getTag() : null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (disposable != null && mCompositeDisposable != null) {
            mCompositeDisposable.remove(disposable);
        }
        // Marks the outgoing root disabled while it slides out. Child views keep their own enabled
        // state.
        v.setEnabled(false);
        if (animation) {
            Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_left_out);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removal and showNext are posted, so they run after the animation callback
                    // has returned rather than inside it.
                    post(() -> {
                        // isShowing is cleared before showNext, so the next builder's addView can
                        // set it again and stop the search loop.
                        isShowing = false;
                        mVDHLayout.removeView(v);
                        showNext();
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            v.startAnimation(animation1);
        } else {
            // Without animation, the same three steps run at once.
            isShowing = false;
            mVDHLayout.removeView(v);
            showNext();
        }
    }

    /**
     * Adds a banner to the container, slides it in from the right when asked, and marks the view
     * as showing. This overload is separate from FrameLayout.addView, which init uses to add the
     * container itself.
     */
    public final void addView(View view, boolean isAnimation) {
        mVDHLayout.addView(view);
        if (isAnimation) {
            Animation rightIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_right_in);
            view.startAnimation(rightIn);
        }
        isShowing = true;
    }

    /**
     * Hands the head of the queue to the matching builder. An empty queue ends the loop and leaves
     * isShowing false until add starts it again.
     */
    public final void showNext() {
        Pair<Integer, Object> poll = mDialogList.poll();
        if (poll != null) {
            // The next poll happens from removeView. A handler that returns without adding a view
            // makes this method poll the next entry at once.
            if (mCompositeDisposable != null) {

                // ChatRoomMessage payloads are routed by attachment class alone, and their type
                // code is not read. An attachment of any other class builds nothing.
                Object obj = poll.second;
                if (obj instanceof ChatRoomMessage) {
                    ChatRoomMessage msg = (ChatRoomMessage) obj;
                    MsgAttachment attachment = msg.getAttachment();

                    if (attachment instanceof VipRoomOpenAttachment) {
                        addVipRoomOpenDialogToQueue(msg);
                    } else if (attachment instanceof GoldGuardOpenAttachment) {
                        addGoldGuardRoomOpenDialogToQueue(msg);
                    } else if (attachment instanceof FmRoomPushRankOneAttachment) {
                        addFmRoomRankOneDialogToQueue(msg);
                    }
                } else if (obj instanceof AllServiceGiftProtocol.DataBean) {
                    if(poll.first == 4) {//送礼
                        addGiftDialogToQueue((AllServiceGiftProtocol.DataBean) obj);
                    } else if(poll.first == 5) {//牵手/绑定关系
                        showBlindDialog((AllServiceGiftProtocol.DataBean) obj);
                    } else if(poll.first == 7) {//火箭礼物
                        addRocketDialogToQueue((AllServiceGiftProtocol.DataBean) obj);
                    } else if(poll.first == 2) {//竞拍礼物得到
                        addAuctionSuccess((AllServiceGiftProtocol.DataBean) obj);
                    } else if(poll.first == 8) {//竞拍热门礼物
                        addAuctionGift((AllServiceGiftProtocol.DataBean) obj);
                    }
                } else if(obj instanceof PkNotifyInfo) {
                    addPkNotifyToQueue((PkNotifyInfo) obj);
                } else if(obj instanceof HitMonsterNoticeInfo) {
                    addHitMonsterNotify((HitMonsterNoticeInfo) obj);
                } else if (obj instanceof GiftRedPacketInfo) {
                    showRedPacketDialog((GiftRedPacketInfo) obj);
                }
            }
            if (!isShowing && !mDialogList.isEmpty()) {
                showNext();
            }
        }
    }

    /**
     * Builds the auction gift banner. Duration and scroll time are used as given, with no fallback
     * to 7.
     */
    public final void addAuctionGift(AllServiceGiftProtocol.DataBean dataBean) {
        if (!this.isAttachedToWindow()) return;
        if (dataBean == null) return;
        AuctionGiftBroadBannerBinding binding = AuctionGiftBroadBannerBinding.inflate(LayoutInflater.from(getContext()), this, false);
        String sendNick = dataBean.getNick1();
        String recNick = dataBean.getNick2();
        String sendIcon = dataBean.getAvatar1();
        String recIcon = dataBean.getAvatar2();
        String giftUrl = dataBean.getGiftUrl();
        String roomNo = dataBean.getRoomTitle();
        String giftName = dataBean.getGiftName();
        // The gift count gets a leading "*", so 3 becomes "*3", and that exact string is both
        // inserted and highlighted.
        String giftNum = "*" + dataBean.getGiftNum();
        // The gold amount is formatted once by JavaUtil.transBigNum, and the same string is used
        // in the text and in the highlight list so the two match.
        String deNum = JavaUtil.transBigNum(dataBean.getSendGoldNum().doubleValue());
        int scorllTimes = dataBean.getTextScrollTime();
        binding.tvContent.setScrollSpeed(scorllTimes);
        // Names, room, amount and the closing phrase are coloured white, while the gift name and
        // count are #86FBFF.
        Pair whiteP = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        Pair blueP = Pair.create("text_color", Color.parseColor("#86FBFF"));
        String content = sendNick + " 在 " + roomNo + " 参与竞拍，送给 " + recNick + " 价值" + deNum + " 淘乐币的 " + giftName + giftNum +" 老板大气，快来围观";
        List list = new ArrayList<>();
        list.add(Pair.create(sendNick, whiteP));
        list.add(Pair.create(roomNo, whiteP));
        list.add(Pair.create(recNick, whiteP));
        list.add(Pair.create(deNum, whiteP));
        list.add(Pair.create(" 老板大气，快来围观", whiteP));
        list.add(Pair.create(giftName, blueP));
        list.add(Pair.create(giftNum, blueP));
        binding.tvContent.setRichText(content, list);
        binding.anim.setLoop(-1);
        // Each putImg call here also passes a drawable resource: default_cover for the gift slot
        // and default_avatar for both user slots. The images are smaller than in the other
        // banners.
        binding.anim.newBuilder()
                .putImg("gift_box", giftUrl, 50, 50, true, R.drawable.default_cover)
                .putImg("avatar_mask1", sendIcon, 27, 27, true, R.drawable.default_avatar)
                .putImg("avatar_mask2", recIcon, 27, 27, true, R.drawable.default_avatar)
                .showAnim(dataBean.getBannerMp4Url(), dataBean.getSvga());
        // The delayed-scroll timer is created inside a post on the text view, so it joins the
        // composite only when that posted runnable runs.
        binding.tvContent.post(() -> mCompositeDisposable.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> binding.tvContent.scrollText())));
        // This removal timer joins the composite but is not set as the root's tag. Removal runs in
        // onNext and skips the slide-out animation.
        mCompositeDisposable.add(Observable.timer(dataBean.getDuration(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> removeView(false, null)));
        binding.tvContent.setOnClickListener(v -> openEnterRoom(dataBean.isLockRoom(), dataBean.isSkipRoom(), dataBean.isBlack(),dataBean.getRoomUid()));
        binding.anim.setOnClickListener(v -> openEnterRoom(dataBean.isLockRoom(), dataBean.isSkipRoom(), dataBean.isBlack(),dataBean.getRoomUid()));
        addView(binding.getRoot(), true);
    }

    /**
     * Follows the same steps as addAuctionGift, with one sender avatar at 38 by 38 and a shorter
     * highlight list.
     */
    public final void addAuctionSuccess(AllServiceGiftProtocol.DataBean dataBean) {
        if (!this.isAttachedToWindow()) return;
        if (dataBean == null) return;
        AuctionSuccessBroadBannerBinding binding = AuctionSuccessBroadBannerBinding.inflate(LayoutInflater.from(getContext()), this, false);
        String sendNick = dataBean.getNick1();
        String recNick = dataBean.getNick2();
        String sendIcon = dataBean.getAvatar1();
        String roomNo = dataBean.getRoomTitle();
        String giftName = dataBean.getGiftName();
        String deNum = JavaUtil.transBigNum(dataBean.getSendGoldNum().doubleValue());
        int scorllTimes = dataBean.getTextScrollTime();
        binding.tvContent.setScrollSpeed(scorllTimes);
        Pair whiteP = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        Pair blueP = Pair.create("text_color", Color.parseColor("#86FBFF"));
        // The text runs: sender, room title, formatted amount, then the receiver nick joined
        // directly to the gift name. Only the gift name is blue.
        String content = sendNick + " 豪掷千金，在 " + roomNo + " 用 " + deNum + " 淘乐币成功竞拍得 " + recNick + giftName;
        List list = new ArrayList<>();
        list.add(Pair.create(sendNick, whiteP));
        list.add(Pair.create(roomNo, whiteP));
        list.add(Pair.create(recNick, whiteP));
        list.add(Pair.create(deNum, whiteP));
        list.add(Pair.create(giftName, blueP));
        binding.tvContent.setRichText(content, list);
        binding.anim.setLoop(-1);
        binding.anim.newBuilder()
                .putImg("avatar", sendIcon, 38, 38, true, R.drawable.default_avatar)
                .showAnim(dataBean.getBannerMp4Url(), dataBean.getSvga());
        binding.tvContent.post(() -> mCompositeDisposable.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> binding.tvContent.scrollText())));
        mCompositeDisposable.add(Observable.timer(dataBean.getDuration(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> removeView(false, null)));
        binding.tvContent.setOnClickListener(v -> openEnterRoom(dataBean.isLockRoom(), dataBean.isSkipRoom(), dataBean.isBlack(),dataBean.getRoomUid()));
        binding.anim.setOnClickListener(v -> openEnterRoom(dataBean.isLockRoom(), dataBean.isSkipRoom(), dataBean.isBlack(),dataBean.getRoomUid()));
        addView(binding.getRoot(), true);
    }

    /**
     * Queues a banner under the given type code. Display starts at once only if the queue was
     * empty and nothing is showing; while a banner is up, the new entry waits for removeView's
     * call to showNext. With the simulator fluency setting on, nothing is queued.
     */
    public void add(Object obj, int type) {
        if(ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
            return;
        }
        // Captured before the insert, since the list is never empty afterwards.
        boolean wasEmpty = mDialogList.isEmpty();
        Pair<Integer, Object> pair = Pair.create(type, obj);
        // 如果列表为空，直接插入到头部
        if (mDialogList.isEmpty()) {
            mDialogList.addFirst(pair);
        } else {
            // 如果优先级相同，直接添加到尾部
            if (type == mDialogList.getLast().first) {
                mDialogList.addLast(pair);
            } else {
                // The new entry goes before the first entry with a larger code. For example,
                // adding 4 to [2, 4, 7] passes 2 and 4 (4 < 4 is false) and stops at 7, giving [2,
                // 4, 4, 7], so equal codes keep their arrival order.
                int i = 0;
                // 查找合适的插入位置
                for (; i < mDialogList.size(); i++) {
                    if (type < mDialogList.get(i).first) {
                        break;
                    }
                }
                // 插入到指定位置
                if (i == 0) {
                    mDialogList.addFirst(pair);
                } else if (i == mDialogList.size()) {  // 最后的位置
                    // Reached when no entry has a larger code, for example when adding 7 to [2,
                    // 4].
                    mDialogList.addLast(pair);
                } else {
                    mDialogList.add(i, pair);  // 在合适的位置插入
                }
            }
        }
        // Only an add that finds the queue empty and the view idle starts display. Later entries
        // are pulled by the showNext call in removeView.
        if (wasEmpty && !isShowing) {
            showNext();
        }
    }

}
