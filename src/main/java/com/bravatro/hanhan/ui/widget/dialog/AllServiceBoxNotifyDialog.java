/*
 * Shows a banner for the first prize in a RoomBoxPrizeAttachment, centred vertically and without
 * dimming, and closes it after a display time. onCreate takes the background and timing from the
 * prize's FullBannerInfo when that is present. It then builds a scrolling rich-text line whose
 * leading avatar is loaded off the main thread by getAvatarBitmap, and if that load fails the same
 * text is shown without the image. Tapping the text or the background runs enterRoom, which checks
 * access and asks for confirmation through DialogManager before entering. Each Rx subscription
 * goes into one CompositeDisposable, which dismiss disposes.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogBoxNotifyBinding;
import com.bravatro.hanhan.utils.GlideCircleBorderTransform;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 宝箱消息弹框
 */
public class AllServiceBoxNotifyDialog extends AllServiceBaseDialog {
    private DialogBoxNotifyBinding mBinding;
    private RoomBoxPrizeAttachment mAttachment;
    /**
     * When the prize has no FullBannerInfo, this value is the display time in seconds and is also
     * used as the scroll speed.
     */
    private int DURATION_DEFAULT = 7;//持续显示时长默认7S
    private CompositeDisposable mCompositeDisposable;
    /**
     * Created in the constructor so that enterRoom can show the confirm-enter dialog.
     */
    private DialogManager dialogManager;

    public AllServiceBoxNotifyDialog(Context context, RoomBoxPrizeAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        mAttachment = attachment;
        dialogManager = new DialogManager(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(com.bravatro.hanhan.R.layout.dialog_box_notify, null);
        // Going through the overridden setContentView wraps the view in the swipe layout, while
        // the binding is made on the inner view.
        setContentView(view.getRootView());
        mBinding = DataBindingUtil.bind(view);
        mCompositeDisposable = new CompositeDisposable();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.CENTER_VERTICAL;
            // These flags let touches outside the banner and key input pass to the window below,
            // and the anim_lottery style sets the window's show and hide animations.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_lottery);
        }
        ArrayList<PrizeBean> msgList = mAttachment.getMsgList();
        // An empty list closes the dialog before any timer or load starts, and only the first
        // PrizeBean is ever shown.
        if (ListUtils.isListEmpty(msgList)) {
            dismisDialog();
            return;
        }
        PrizeBean prizeBean = msgList.get(0);
        if (prizeBean == null) return;
        mBinding.setPrizeBean(prizeBean);
        //持续显示时长
        int duration = DURATION_DEFAULT;
        FullBannerInfo fullBanner = prizeBean.getFullBannerPushMsg();
        // With banner info, its duration is used as is for the auto-dismiss timer and its own text
        // scroll time sets the speed, so a duration of 5 closes the banner after 5 s.
        if (fullBanner != null) {
            duration = fullBanner.getDuration();
            mBinding.tvContent.setScrollSpeed(fullBanner.getTextScrollTime());
            // A non-empty image URL is loaded as the background; otherwise the bundled SVGA asset
            // is played without looping.
            if (!TextUtils.isEmpty(fullBanner.getImgUrl())) {
                ImageLoadUtils.loadImage(mBinding.imgBg, fullBanner.getImgUrl());
            } else {
                SvgaParserUtil.loadSvga(mBinding.imgBg, "SVGA/room_banner_giftThree.svga", false);
            }
        } else {
            SvgaParserUtil.loadSvga(mBinding.imgBg, "SVGA/room_banner_giftThree.svga", false);
            mBinding.tvContent.setScrollSpeed(duration);
        }
        //中奖用户昵称
        String senderNick = prizeBean.getNick();
        //奖品名称
        String packetName = prizeBean.getPrizeName();
        //富文本数据组装
        Pair<String, Object> pair = Pair.create("text_color", Color.parseColor("#FFF147"));
        List<Pair<String, Pair<String, Object>>> pairList = new ArrayList<>();
        //本地控制隐藏时不显示
        if (BaseRoomFragment.isShowByLocalControll){
            if (!BaseRoomFragment.isShow){
                mBinding.getRoot().setVisibility(View.GONE);
            }
        }
        //滚动富文本消息初始化
        Disposable disposable = getAvatarBitmap(prizeBean.getAvatar()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    //处理请求失败
                    String contentText = "鸿运当头！ " + senderNick + "  运气爆棚 获得  " + packetName + "  礼物，恭喜~";
                    // If the avatar load fails, the text has no image token and only the nickname
                    // and the prize name get the yellow style.
                    pairList.add(Pair.create(senderNick, pair));
                    pairList.add(Pair.create(packetName, pair));
                    mBinding.tvContent.setRichText(contentText, pairList);
                }).doOnSuccess(bitmap -> {
                    //图片加载成功，替换占位符
                    String contentBitmap = "鸿运当头！ " + "IMAGE" + senderNick + "  运气爆棚 获得  " + packetName + "  礼物，恭喜~";
                    // The literal IMAGE token in the text is paired with the bitmap under the
                    // image key, which places the avatar just before the nickname.
                    pairList.add(Pair.create("IMAGE", Pair.create("image", bitmap)));
                    pairList.add(Pair.create(senderNick, pair));
                    pairList.add(Pair.create(packetName, pair));

                    mBinding.tvContent.setRichText(contentBitmap, pairList);
                }).subscribe();
        // Adding the avatar load here lets dismiss cancel it if the dialog closes before the image
        // arrives.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        mBinding.tvContent.setOnClickListener(v -> {
            enterRoom(prizeBean);
        });
        mBinding.imgBg.setOnClickListener(v -> {
            enterRoom(prizeBean);
        });
        //跑马灯
        mBinding.tvContent.post(() -> {
            // The timer starts from an action posted to the text view rather than directly in
            // onCreate, so scrolling begins one second after that action runs.
            mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aLong) -> {
                        mBinding.tvContent.scrollText();
                    }));
        });
        //倒计时结束消失
        mCompositeDisposable.add(Observable.timer(duration, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    // Closes the banner after the chosen number of seconds, for example 7 s when
                    // there is no banner info.
                    dismisDialog();
                }));
    }

    //获取用户头像，并添加圆形边框
    private Single<Bitmap> getAvatarBitmap(String avatarUrl) {
        // onCreate subscribes on the io scheduler, so the blocking submit().get() call below stays
        // off the main thread.
        return Single.create(emitter -> {
            Bitmap bitmap = null;
            // The URL goes through urlTransformForAvatar first, and an empty result skips the load
            // and takes the error branch.
            String url = ImageLoadUtils.urlTransformForAvatar(avatarUrl);
            if (!TextUtils.isEmpty(url)) {
                bitmap = Glide.with(getContext())
                        .asBitmap()
                        .load(url)
                        .override(ScreenUtils.dp2px(20), ScreenUtils.dp2px(20))
                        .centerCrop()
                        .transform(new GlideCircleBorderTransform(0.5f, Color.WHITE))
                        .submit().get();
            }
            // A null bitmap becomes an error, and an exception thrown by get() reaches onError
            // through Single.create as well.
            if (bitmap != null) {
                emitter.onSuccess(bitmap);
            } else {
                emitter.onError(new BaseException("获取头像失败"));
            }
        });
    }

    private void enterRoom(PrizeBean bean) {
        // A missing attachment or prize shows the cannot-jump toast instead of entering.
        if (mAttachment == null || bean == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        // When getLevel() is null, lock and skip are both passed as false, while isBlack is read
        // straight from the attachment field.
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack,mAttachment.getLevel() == null ? false : mAttachment.isLockRoom(),
                mAttachment.getLevel() == null ? false : mAttachment.getLevel().isSkipRoom(),bean.getRoomUid())){
            return;
        }
        // Entering the room happens only in the callback that runs when the user confirms.
        dialogManager.showConfirmEnterRoomDialog(()->{
            EnterRoomUtil.get().enterRoom(getActivity(), bean.getRoomUid(), 0, 16, -1);
        });
    }

    @Override
    public void dismiss() {
        // Disposing cancels the avatar load, the scroll timer and the auto-dismiss timer, any of
        // which may still be pending.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

}
