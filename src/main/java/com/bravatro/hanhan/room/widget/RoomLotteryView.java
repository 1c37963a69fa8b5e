/*
 * Shows a queue of room-wide banners, box prize messages and gift broadcasts, one at a time at the
 * top of a room screen. add inserts each entry into mDialogList by descending priority, and
 * showNext polls the head and builds the banner for it. addView then slides that banner into
 * mVDHLayout and sets isShowing. Each banner keeps a timer in its view tag whose completion calls
 * removeView, which slides the banner out, clears isShowing and calls showNext again, so the queue
 * drains one banner after another. Taps on a banner pass a room access check and a confirm dialog
 * before entering the room, and detaching clears the queue, timers, banners and dialog.
 */
package com.bravatro.hanhan.room.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogBoxNotifyBinding;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLuckyBagBinding;
import com.bravatro.hanhan.ui.widget.VDHLayout;
import com.bravatro.hanhan.utils.GlideCircleBorderTransform;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomLotteryView extends FrameLayout {

    /**
     * Container holding the banner views; removeView always takes its first child.
     */
    public VDHLayout mVDHLayout;
    /**
     * Holds the avatar load and the scroll and dismiss timers of every banner, so detaching can
     * cancel them all at once; it is recreated on attach after being disposed.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Pending entries as (priority, message), kept sorted by descending priority by add and
     * consumed from the head by showNext.
     */
    public LinkedList<Pair<Integer, Object>> mDialogList = new LinkedList<>();
    public DialogManager dialogManager;

    public RoomLotteryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomLotteryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds the banner container once per instance at full width and content height, pinned to
     * the top; setLocation later adjusts its top margin.
     */
    public final void init() {
        mVDHLayout = new VDHLayout(getContext(), null);
        FrameLayout.LayoutParams rllp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsInit(rllp);
        addView(mVDHLayout, rllp);
        dialogManager = new DialogManager(getContext());
    }

    public final void layoutParamsInit(LayoutParams rllp) {
        rllp.gravity = Gravity.TOP;
    }


    @Override
    public void onDetachedFromWindow() {
        // Drops pending entries, cancels every timer so no dismiss callback fires after detach,
        // removes shown banners and resets isShowing so a later attach starts from an empty state.
        clearQueue();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
        }
        mVDHLayout.removeAllViews();
        isShowing = false;
        if (dialogManager != null && dialogManager.isDialogShowing()) {
            dialogManager.dismissDialog();
        }
        super.onDetachedFromWindow();
    }

    public void clearQueue() {
        if (mDialogList != null) {
            mDialogList.clear();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A disposed CompositeDisposable disposes anything added to it afterwards, so after a
        // detach a fresh one is needed before new banners can keep their timers running.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    public String getType() {
        return type;
    }

    /**
     * Kind of the banner built last, "Box" or "GiftBag", and empty before any is built;
     * setLocation reads it to choose placement.
     */
    public String type = "";
    /**
     * Builds the box banner for a message and shows it at once; queue order is handled by add and
     * showNext. Nothing is shown when the view is detached, the message has no box attachment or
     * its prize list is empty, and showNext then moves on because isShowing stays false. Only the
     * first prize in the list is used.
     */
    public void addBoxDialogToQueue(ChatRoomMessage chatRoomMessage) {
        if(!isAttachedToWindow()) return;
        if (chatRoomMessage == null || !(chatRoomMessage.getAttachment() instanceof RoomBoxPrizeAttachment))
            return;
        RoomBoxPrizeAttachment boxPrizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
        List<PrizeBean> prizeBeanList = boxPrizeAttachment.getMsgList();
        if (ListUtils.isListEmpty(prizeBeanList))
            return;
        PrizeBean prizeBean = prizeBeanList.get(0);
        if (prizeBean == null) return;
        type = "Box";
        DialogBoxNotifyBinding mBinding = DialogBoxNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        mBinding.setPrizeBean(prizeBean);
        FullBannerInfo info = prizeBean.getFullBannerPushMsg();
        // The defaults of 7 seconds on screen and scroll setting 7 apply only when the prize has
        // no banner info; otherwise both come from it, e.g. a duration of 5 dismisses the banner
        // after 5 seconds.
        int duration = 7;
        int textScrollTime = 7;
        if (info != null) {
            duration = info.getDuration();
            textScrollTime = info.getTextScrollTime();
            // A banner image URL takes precedence; without one, the bundled SVGA animation is
            // played as the background.
            if (!TextUtils.isEmpty(info.getImgUrl())) {
                ImageLoadUtils.loadImage(mBinding.imgBg ,info.getImgUrl());
            }else {
                SvgaParserUtil.loadSvga(mBinding.imgBg, "SVGA/room_banner_giftThree.svga",false);
            }
        }else {
            SvgaParserUtil.loadSvga(mBinding.imgBg, "SVGA/room_banner_giftThree.svga",false);
        }
        mBinding.tvContent.setScrollSpeed(textScrollTime);
        String nick = prizeBean.getNick();
        String sendUserNick = prizeBean.getPrizeName();
        Pair<String, Integer> textColor = Pair.create("text_color", Color.parseColor("#FFF147"));
        List<Pair<String, Object>> list = new ArrayList<>();

        // When local control hides banners, the banner is still added and timed but stays
        // invisible, so the queue keeps advancing at the same pace.
        if(BaseRoomFragment.isShowByLocalControll && !BaseRoomFragment.isShow){
            mBinding.getRoot().setVisibility(View.GONE);
        }

        // The avatar loads off the main thread and the text is set on the main thread. Success
        // places the avatar at the IMAGE marker in the text, and failure shows the same text
        // without it. Each list entry pairs a substring of the text with the style given for it.
        Disposable disposable = getAvatarBitmap(prizeBean.getAvatar()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //头像没有
                        String text = "鸿运当头！ " + nick + "  运气爆棚 获得  " + sendUserNick + "  礼物，恭喜~";

                        Pair<String, Object> nickText = Pair.create(nick, textColor);
                        Pair<String, Object> sendUserNickText = Pair.create(sendUserNick, textColor);
                        list.add(nickText);
                        list.add(sendUserNickText);
                        mBinding.tvContent.setRichText(text, list);

                    }
                }).doOnSuccess(bitmap -> {
                    //完美头像获取成功
                    String text = "鸿运当头！ IMAGE" + nick + "  运气爆棚 获得  " + sendUserNick + "  礼物，恭喜~";
                    Pair<String, Object> avatar = Pair.create("IMAGE", Pair.create("image", bitmap));
                    Pair<String, Object> nickText = Pair.create(nick, textColor);
                    Pair<String, Object> sendUserNickText = Pair.create(sendUserNick, textColor);
                    list.add(avatar);
                    list.add(nickText);
                    list.add(sendUserNickText);
                    mBinding.tvContent.setRichText(text, list);
                }).subscribe();

        mCompositeDisposable.add(disposable);

        // Both the text and the background open the prize's room through enterRoom.
        mBinding.tvContent.setOnClickListener(v -> {
            enterRoom(prizeBean, boxPrizeAttachment);
        });

        mBinding.imgBg.setOnClickListener(v -> {
            enterRoom(prizeBean, boxPrizeAttachment);
        });

        // Posting waits until the text view is laid out, and a further one second passes before
        // the scroll starts.
        mBinding.tvContent.post(() -> {
            mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> mBinding.tvContent.scrollText()));
        });

        // Observable.timer emits once and completes after duration seconds; the completion, not
        // the emission, triggers removeView(true). The timer is stored as the root's tag so
        // removeView can cancel it when the banner leaves earlier.
        Disposable d = Observable.timer(duration, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    L.d("xj", "值：" + aLong);
                }, throwable -> throwable.printStackTrace(), () -> removeView(true));
        mCompositeDisposable.add(d);
        mBinding.getRoot().setTag(d);
        // Sets isShowing, which keeps showNext from starting another banner until this one is
        // removed.
        addView(mBinding.getRoot(), true);
    }

    /**
     * Glide's submit().get() blocks, so callers subscribe on an IO scheduler. The result is a 20
     * dp square, center-cropped avatar with a circular white border. An empty transformed URL or a
     * null result ends in BaseException, and exceptions thrown by get() reach the error path
     * through Single.create.
     */
    public final Single<Bitmap> getAvatarBitmap(String currentUrl) {
        return Single.create(e -> {
            Bitmap bitmap = null;
            String avatar = ImageLoadUtils.urlTransformForAvatar(currentUrl);
            if (!TextUtils.isEmpty(avatar)) {
                bitmap = Glide.with(this).asBitmap().load(avatar)
                        .override(ScreenUtils.dp2px(20), ScreenUtils.dp2px(20))
                        .centerCrop().transform(new GlideCircleBorderTransform(0.5f, Color.WHITE))
                        .submit().get();
            }
            if (bitmap != null) {
                e.onSuccess(bitmap);
            } else {
                e.onError(new BaseException("获取头像失败"));
            }
        });
    }

    /**
     * 进入房间
     *
     * @param boxPrizeAttachment
     */
    public final void enterRoom(PrizeBean prizeBean, RoomBoxPrizeAttachment boxPrizeAttachment) {

        if (boxPrizeAttachment == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }

        // The third flag is true only when the attachment has a level whose isSkipRoom is false; a
        // false result from checkRoomAccessible stops here without a dialog.
        if (!EnterRoomUtil.checkRoomAccessible(boxPrizeAttachment.isBlack, boxPrizeAttachment.isLockRoom(), boxPrizeAttachment.getLevel() != null && !boxPrizeAttachment.getLevel().isSkipRoom(),prizeBean.getRoomUid())) {
            return;
        }
        // Any dialog already open is dismissed so the confirm dialog replaces it.
        if (dialogManager.isDialogShowing()) {
            dialogManager.dismissDialog();
        }
        dialogManager.showConfirmEnterRoomDialog(prizeBean.getRoomUid());
    }

    /**
     * Builds the gift broadcast banner and shows it at once; nothing is shown when the view is
     * detached or when the bean or its banner info is null.
     */
    public void addGiftLuckyBagDialogToQueue(AllServiceGiftProtocol.DataBean allServiceGiftBean) {
        if(!isAttachedToWindow()) return;
        if (allServiceGiftBean == null || allServiceGiftBean.getFullBannerPushMsg() == null)
            return;
        type = "GiftBag";
        DialogGiftAllServiceLuckyBagBinding mBinding = DialogGiftAllServiceLuckyBagBinding.inflate(LayoutInflater.from(getContext()), this, false);
        mBinding.setGiftBean(allServiceGiftBean);
        FullBannerInfo info = allServiceGiftBean.getFullBannerPushMsg();
        int duration = 7;
        int textScrollTime = 7;
        if (info != null) {
            duration = info.getDuration();
            textScrollTime = info.getTextScrollTime();
            if (!TextUtils.isEmpty(info.getImgUrl())) {
                ImageLoadUtils.loadImage(mBinding.imgBg ,info.getImgUrl());
            }else {
                mBinding.imgBg.setImageResource(R.drawable.bg_lucky_bag);
            }
        }else {
            mBinding.imgBg.setImageResource(R.drawable.bg_lucky_bag);
        }
        mBinding.tvContent.setScrollSpeed(textScrollTime);
        String nick = allServiceGiftBean.getSendUserNick();
        String sendUserNick = allServiceGiftBean.getRecvUserNick();
        String title = allServiceGiftBean.getRoomTitle();
        Pair<String, Integer> textColor = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        List<Pair<String, Object>> list = new ArrayList<>();
        String st = "";
        // Trigger type 1 highlights only the sender. Type 2 highlights sender, room title and
        // receiver, and replaces the receiver with a fixed label when the gift went to the whole
        // mic. Any other type leaves the text and the highlight list empty.
        if (allServiceGiftBean.getTriggerType() == 1) {
            st=  nick+" 壕刷百万礼物，老板真壕气，牛气冲冲!";
            Pair<String, Object> nickText = Pair.create(nick, textColor);
            list.add(nickText);
        } else if (allServiceGiftBean.getTriggerType() == 2) {
            if(allServiceGiftBean.isWholeMicro()){
               sendUserNick = "全麦";
            }
            st = "劲爆！" + nick + " 在 " + title + " 送给 " + sendUserNick + allServiceGiftBean.getKiMeGift() + "，老板大气，快来围观~";
            Pair<String, Object> nickText = Pair.create(nick, textColor);
            Pair<String, Object> titleText = Pair.create(title, textColor);
            Pair<String, Object> sendUserNickText = Pair.create(sendUserNick, textColor);
            list.add(nickText);
            list.add(titleText);
            list.add(sendUserNickText);
        }
        mBinding.tvContent.setRichText(st, list);
        // Both taps ask for confirmation before entering the room with the gift animation.
        mBinding.tvContent.setOnClickListener(v -> {
            enterRoomWithGiftAnimation(allServiceGiftBean, true);
        });

        mBinding.imgBg.setOnClickListener(v -> {
            enterRoomWithGiftAnimation(allServiceGiftBean, true);
        });

        mBinding.tvContent.post(() -> {
            mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> mBinding.tvContent.scrollText()));
        });

        // Follows the box banner's dismiss pattern: completion after duration seconds calls
        // removeView(true), and the tag lets an early removal cancel the timer.
        Disposable disposable = Observable.timer(duration, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    L.d("xj", "值：" + aLong);
                }, throwable -> throwable.printStackTrace(), () -> removeView(true));
        mCompositeDisposable.add(disposable);
        mBinding.getRoot().setTag(disposable);
        addView(mBinding.getRoot(), true);
    }

    /**
     * The access check runs first. With showDialog true the room is entered only from the confirm
     * dialog's callback, otherwise straight away, with the same arguments in both branches.
     */
    public final void enterRoomWithGiftAnimation(AllServiceGiftProtocol.DataBean allServiceGiftBean,boolean showDialog) {
        if (allServiceGiftBean == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        if (!EnterRoomUtil.checkRoomAccessible(allServiceGiftBean.isBlack(), allServiceGiftBean.isLockRoom(), allServiceGiftBean.isSkipRoom(),allServiceGiftBean.getRoomUid())) {
            return;
        }
        if(showDialog) {
            dialogManager.showConfirmEnterRoomDialog(() -> {
                EnterRoomUtil.get().enterRoomWithGiftAnimation(getContext(), allServiceGiftBean.getRoomUid(), 16, allServiceGiftBean.getGiftId(),allServiceGiftBean.getVggUrl(),allServiceGiftBean.getMpUrl());
            });
        }else {
            EnterRoomUtil.get().enterRoomWithGiftAnimation(getContext(), allServiceGiftBean.getRoomUid(), 16, allServiceGiftBean.getGiftId(),allServiceGiftBean.getVggUrl(),allServiceGiftBean.getMpUrl());
        }
    }


    /**
     * Removes the first banner in the container and then shows the next queued entry; does nothing
     * when the container is empty. Cancelling the banner's dismiss timer first stops it from
     * firing later and removing whichever banner is first by then. Disabling the view ignores taps
     * during the exit animation.
     */
    public void removeView(boolean animation) {
        if (mVDHLayout.getChildCount() == 0) return;
        View v = mVDHLayout.getChildAt(0);
        Disposable disposable = null;
        if (v.getTag() instanceof Disposable) {
            disposable = (Disposable) v.getTag();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        v.setEnabled(false);
        if (animation) {
            Animation mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_lottery_out);
            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Posting defers the removal past the animation callback, which runs while the
                    // container draws. isShowing is cleared before showNext so the next entry can
                    // be shown.
                    RoomLotteryView.this.post(() -> {
                        isShowing = false;
                        mVDHLayout.removeView(v);
                        showNext();
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(mAnimation);
        } else {
            isShowing = false;
            mVDHLayout.removeView(v);
            showNext();
        }
    }

    /**
     * True from addView until removeView or detach; showNext and add read it to decide whether to
     * start the next banner.
     */
    public boolean isShowing = false;

    /**
     * Shared by both banner builders; the entry animation is optional, but isShowing is set either
     * way.
     */
    public final void addView(View view, boolean animation) {
        mVDHLayout.addView(view);
        if (animation) {
            Animation mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_lottery_in);
            view.startAnimation(mAnimation);
        }
        isShowing = true;
    }

    /**
     * Takes the queue head and shows it. Entries matching neither case are dropped without being
     * shown, and the next entry is pulled in their place. This covers messages without a box
     * attachment and gift beans whose priority is not 4.
     */
    public final void showNext() {
        Pair<Integer, Object> v = mDialogList.poll();
        if (v == null) return;
        if(mCompositeDisposable == null) return;
        if (v.second instanceof ChatRoomMessage) {
            ChatRoomMessage chatRoomMessage = (ChatRoomMessage) v.second;
            if (chatRoomMessage.getAttachment() instanceof RoomBoxPrizeAttachment) {
                addBoxDialogToQueue((ChatRoomMessage) v.second);
            }
        } else if (v.second instanceof AllServiceGiftProtocol.DataBean) {
            if(v.first == 4){
                addGiftLuckyBagDialogToQueue((AllServiceGiftProtocol.DataBean) v.second);
            }
        }
        // If the head was dropped, or its builder returned without showing because the view is
        // detached, isShowing is still false and the next entry is tried. The recursion ends when
        // the queue is empty or a banner is shown.
        if (!isShowing) {
            showNext();
        }

    }

    /**
     * Inserts the message after every entry of equal or higher priority, so equal priorities keep
     * arrival order. With priorities [4, 2], adding 3 stops the scan at index 1 and gives [4, 3,
     * 2]. Adding 4 gives [4, 4, 2], and adding 2 matches the tail and is appended.
     */
    public void add(Object message, int priority) {
        boolean isEmpty = mDialogList.isEmpty();
        Pair<Integer, Object> pair = Pair.create(priority, message);
        if (mDialogList.isEmpty()) {
            mDialogList.addFirst(pair);
        } else {
            //与list中所有元素比较，最后加入到比他小的第一个元素前面
            int index = 0;
            if (priority == mDialogList.getLast().first) {
                mDialogList.addLast(pair);
            } else {
                while (index < mDialogList.size() && mDialogList.get(index).first >= priority) {
                    index++;
                }
                if (index == 0) {
                    mDialogList.addFirst(pair);
                } else if (index == mDialogList.size()) {
                    mDialogList.addLast(pair);
                } else {
                    mDialogList.add(index, pair);
                }
            }
        }
        // isEmpty is read before the insert, so showNext starts only when the queue was empty and
        // no banner is up; otherwise the entry waits for the current banner's removal.
        if (isEmpty && !isShowing) {
            showNext();
        }
    }

    /**
     * Box banners always use location 1, a 25 dp top margin. Location 2 places the container 8 dp
     * above marginTop, and any other location keeps the current margin.
     */
    public void setLocation(int location, int marginTop) {
        if("Box".equals(type)){
            location = 1;
        }
        FrameLayout.LayoutParams lp = (LayoutParams) mVDHLayout.getLayoutParams();
        if (location == 1) {
            lp.topMargin = ScreenUtils.dp2px(25);
        } else if (location == 2) {
            lp.topMargin = marginTop - ScreenUtils.dp2px(8);
        }
        mVDHLayout.setLayoutParams(lp);
    }
}
