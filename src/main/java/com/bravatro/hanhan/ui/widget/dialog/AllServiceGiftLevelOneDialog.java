/*
 * Shows a non-modal banner near the top of the screen for a server-wide gift broadcast described
 * by a DataBean. onCreate inflates and binds the layout and styles the window. It then either
 * plays the banner animation with the sender, receiver and gift images and sets highlighted
 * scrolling text, or dismisses at once when the needed URLs are missing. Taps on the animation or
 * the text go through enterRoom, which checks access and opens the broadcast's room with a gift
 * animation. Taps elsewhere on the root dismiss the banner, and dismiss disposes any timers held
 * in mCompositeDisposable.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLevelOneBinding;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceGiftLevelOneDialog extends AllServiceGiftDialog {
    private DialogGiftAllServiceLevelOneBinding mBinding;
    /**
     * Fallback scroll speed, used only when the DataBean carries no FullBannerInfo;
     * getTextScrollTime replaces it whenever one is present.
     */
    private int DURATION_DEFAULT = 7;
    /**
     * Holds RxJava timers tied to this dialog; it is created in onCreate and disposed in dismiss,
     * so it is null before onCreate runs.
     */
    private CompositeDisposable mCompositeDisposable;

    public AllServiceGiftLevelOneDialog(Context context, AllServiceGiftProtocol.DataBean dataBean, int giftLevel) {
        super(context, R.style.FullScreenDialog, dataBean);
        // giftLevel is a field of the parent dialog; it is stored here but not read in this class.
        this.giftLevel = giftLevel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_level_one, null);
        setContentView(contentView.getRootView());
        mBinding = DataBindingUtil.bind(contentView);
        mCompositeDisposable = new CompositeDisposable();
        final Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // The transparent background and zero dim amount keep the banner from darkening the
            // screen behind it, so only the layout's own views are drawn.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.0f;
            // With TOP gravity, y is an offset from the top edge, so the full-width banner sits
            // 40dp below it.
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = ScreenUtils.dp2px(40.0f);
            // NOT_FOCUSABLE plus NOT_TOUCH_MODAL let touches outside the banner reach the window
            // behind and keep input focus there, so the underlying screen stays usable while the
            // banner shows.
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.anim_left);
        }
        if (dataBean != null) {
            mBinding.setGiftBean(dataBean);
            String svgaUrl;
            svgaUrl = dataBean.getFullBannerPushMsg().getSvgUrl();
            String senderAvatarUrl = dataBean.getSendUserAvatar();
            String receiverAvatarUrl = dataBean.getRecvUserAvatar();
            mBinding.svgGiftBanner.setLoop(-1);
            // The banner needs at least one animation source, SVGA or MP4, and both avatar URLs; a
            // missing gift URL does not block it.
            if ((!TextUtils.isEmpty(svgaUrl) || !TextUtils.isEmpty(dataBean.getFullBannerPushMsg().getBannerMp4Url()))
                    && !TextUtils.isEmpty(senderAvatarUrl)
                    && !TextUtils.isEmpty(receiverAvatarUrl)) {
                // The keys avatar_mask1, avatar_mask2 and gift_box name the image slots in the
                // animation that receive the sender avatar, the receiver avatar and the gift
                // image.
                mBinding.svgGiftBanner.newBuilder()
                        .putImg("avatar_mask1", dataBean.getSendUserAvatar(), 75, 75, true)
                        .putImg("avatar_mask2", dataBean.getRecvUserAvatar(), 75, 75, true)
                        .putImg("gift_box", dataBean.getGiftUrl(), 75, 75, true)
                        .showAnim(dataBean.getFullBannerPushMsg().getBannerMp4Url(),
                                dataBean.getFullBannerPushMsg().getSvgUrl());
                int duration = DURATION_DEFAULT;
                FullBannerInfo fullBannerPushMsg = dataBean.getFullBannerPushMsg();
                if (fullBannerPushMsg != null) {
                    duration = fullBannerPushMsg.getTextScrollTime();
                }
                mBinding.tvContent.setScrollSpeed(duration);
                String sendUserNick = dataBean.getSendUserNick();
                String recvUserNick = dataBean.getRecvUserNick();
                ImageLoadUtils.loadAvatar(getContext(), dataBean.getSendUserAvatar(), mBinding.senderAvatarIv);
                String tvContent = "";
                // Each style entry pairs a substring to highlight with this ("text_color", white)
                // pair, so every highlighted name shares one color.
                Pair<String, Object> styleNumber = Pair.create("text_color", Color.parseColor("#FFFFFF"));
                List<Pair<String, Object>> styles = new ArrayList<>();
                Pair<String, Object> styleSenderName = null;
                Pair<String, Object> styleRoomTitle = null;
                Pair<String, Object> styleReceivedUserName = null;
                // The gold dragon flag takes precedence over triggerType. Otherwise type 1
                // highlights only the sender, and type 2 highlights the sender, room title and
                // receiver. Any other type leaves tvContent and styles empty, so the banner shows
                // no text.
                if (dataBean.isGoldDragon()) {
                    tvContent = sendUserNick + " 在房间内召唤了金龙，豪气冲天，快去围观吧！";
                    styleSenderName = Pair.create(sendUserNick, styleNumber);
                    styles.add(styleSenderName);
                } else {
                    if (dataBean.getTriggerType() == 1) {
                        tvContent = sendUserNick + " 壕刷百万礼物，老板真壕气，牛气冲冲!";
                        styleSenderName = Pair.create(sendUserNick, styleNumber);
                        styles.add(styleSenderName);
                    } else if (dataBean.getTriggerType() == 2) {
                        if (dataBean.isWholeMicro()) {
                            // For a whole-mic gift the receiver's nickname is replaced by a fixed
                            // label, and that label, not the nickname, is the substring
                            // highlighted below.
                            recvUserNick = "全麦";
                        }
                        tvContent = "劲爆！" + sendUserNick + " 在 " + dataBean.getRoomTitle()
                                + " 送给 " + recvUserNick + dataBean.getKiMeGift() + "，老板大气，快来围观~";
                        styleSenderName = Pair.create(sendUserNick, styleNumber);
                        styleRoomTitle = Pair.create(dataBean.getRoomTitle(), styleNumber);
                        styleReceivedUserName = Pair.create(recvUserNick, styleNumber);
                        styles.add(styleSenderName);
                        styles.add(styleRoomTitle);
                        styles.add(styleReceivedUserName);
                    }
                }
                mBinding.tvContent.setRichText(tvContent, styles);
                // The banner and the text have their own click listeners, which take their taps,
                // so only taps on other parts of the root reach this dismiss.
                mBinding.root.setOnClickListener(v -> dismisDialog());
                mBinding.svgGiftBanner.setOnClickListener(v -> {
                    enterRoom();
                });
                mBinding.tvContent.setOnClickListener(v -> {
                    enterRoom();
                });
            } else {
                dismisDialog();
            }
        }
    }

    /**
     * Opens the broadcast's room. A null DataBean shows a can't-jump toast. A room rejected by
     * checkRoomAccessible, which is judged on the isBlack, isLockRoom and isSkipRoom flags and the
     * room uid, ends here without entering.
     */
    private void enterRoom() {
        if (dataBean == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        if (!EnterRoomUtil.checkRoomAccessible(dataBean.isBlack(),
                dataBean.isLockRoom(),
                dataBean.isSkipRoom(),
                dataBean.getRoomUid())) {
            return;
        }
        // Passes the gift id and both animation URLs from the DataBean so the room can play the
        // gift on entry.
        EnterRoomUtil.get().enterRoomWithGiftAnimation(getActivity(), dataBean.getRoomUid(), 16,
                dataBean.getGiftId(), dataBean.getVggUrl(), dataBean.getMpUrl());
    }

    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((timeout) -> mBinding.tvContent.scrollText()));
    }

    /**
     * 替换svga动画中的图片
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity videoItem, List<Bitmap> bitmap, AllServiceGiftProtocol.DataBean dataBean) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap.get(0), "avatar_mask1");
        dynamicEntity.setDynamicImage(bitmap.get(1), "avatar_mask2");
        dynamicEntity.setDynamicImage(bitmap.get(2), "gift_box");
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check covers dismiss being called before onCreate created the container;
        // disposing cancels any pending timers so their callbacks never touch the views after
        // dismissal.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
