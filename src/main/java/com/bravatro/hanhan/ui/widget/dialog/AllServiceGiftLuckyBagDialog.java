/*
 * Shows a vertically centered, non-modal banner for a server-wide gift broadcast, using a
 * lucky-bag layout with an optional remote background image. onCreate sets up the window and
 * builds highlighted text from the DataBean's trigger type. It then starts two RxJava timers: one
 * begins the text scroll after one second, and the other dismisses the dialog after the banner's
 * display time. Taps on the text or the background go through enterRoom, which checks access and
 * asks for confirmation before opening the room. dismiss disposes both timers.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;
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
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLuckyBagBinding;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceGiftLuckyBagDialog extends AllServiceGiftDialog {
    private DialogGiftAllServiceLuckyBagBinding mBinding;
    /**
     * Fallback used when the DataBean has no FullBannerInfo; it serves both as the scroll speed
     * and as the dismiss delay in seconds.
     */
    private int DURATION_DEFAULT = 7;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Created in the constructor from the dialog's context and used only to show the
     * confirm-enter-room prompt.
     */
    private DialogManager dialogManager;

    public AllServiceGiftLuckyBagDialog(Context context, AllServiceGiftProtocol.DataBean dataBean, int giftLevel) {
        super(context, R.style.FullScreenDialog, dataBean);
        this.giftLevel = giftLevel;
        dialogManager = new DialogManager(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_lucky_bag, null);
        setContentView(contentView.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.bind(contentView);
        mCompositeDisposable = new CompositeDisposable();
        final Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.0f;
            // CENTER_VERTICAL with full width places the banner across the middle of the screen,
            // with no extra offset.
            lp.gravity = Gravity.CENTER_VERTICAL;
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.anim_lottery);
        }
        if (dataBean != null) {
            mBinding.setGiftBean(dataBean);
            String senderAvatarUrl = dataBean.getSendUserAvatar();
            String receiverAvatarUrl = dataBean.getRecvUserAvatar();
            // Both avatar URLs are required and no animation URL is checked; if either avatar is
            // missing, the dialog dismisses at once.
            if (!TextUtils.isEmpty(senderAvatarUrl) && !TextUtils.isEmpty(receiverAvatarUrl)) {
                int duration = DURATION_DEFAULT;
                // The values cross over: duration takes getTextScrollTime and feeds
                // setScrollSpeed, while textScrollTime takes getDuration and sets the dismiss
                // delay. For example, getTextScrollTime 10 and getDuration 5 give scroll speed 10
                // and dismissal after 5 seconds; with no FullBannerInfo both stay 7.
                int textScrollTime = DURATION_DEFAULT;
                FullBannerInfo fullBannerPushMsg = dataBean.getFullBannerPushMsg();
                if (fullBannerPushMsg != null) {
                    duration = fullBannerPushMsg.getTextScrollTime();
                    textScrollTime = fullBannerPushMsg.getDuration();
                    // The background is replaced only for a non-empty URL starting with "http",
                    // with bg_box_notify passed as the loader's drawable; otherwise the layout's
                    // own background stays.
                    if (!TextUtils.isEmpty(fullBannerPushMsg.getImgUrl())
                            && fullBannerPushMsg.getImgUrl().startsWith("http")) {
                        ImageLoadUtils.loadImage(getContext(), fullBannerPushMsg.getImgUrl(),
                                mBinding.imgBg, R.drawable.bg_box_notify);
                    }
                }
                mBinding.tvContent.setScrollSpeed(duration);
                String sendUserNick = dataBean.getSendUserNick();
                String recvUserNick = dataBean.getRecvUserNick();
                String roomTitle = dataBean.getRoomTitle();
                String tvContent = "";
                Pair<String, Object> styleNumber = Pair.create("text_color", Color.parseColor("#FFFFFF"));
                List<Pair<String, Object>> styles = new ArrayList<>();
                Pair<String, Object> styleSenderName = null;
                Pair<String, Object> styleRoomTitle = null;
                Pair<String, Object> styleReceivedUserName = null;
                // Type 1 highlights only the sender, and type 2 highlights the sender, room title
                // and receiver; any other value leaves the text and styles empty.
                if (dataBean.getTriggerType() == 1) {
                    tvContent = sendUserNick + " 壕刷百万礼物，老板真壕气，牛气冲冲!";
                    styleSenderName = Pair.create(sendUserNick, styleNumber);
                    styles.add(styleSenderName);
                } else if (dataBean.getTriggerType() == 2) {
                    if (dataBean.isWholeMicro()) {
                        // For a whole-mic gift the receiver nickname becomes a fixed label, which
                        // is then the highlighted substring.
                        recvUserNick = "全麦";
                    }
                    tvContent = "劲爆！" + sendUserNick + " 在 " + roomTitle + " 送给 " + recvUserNick + dataBean.getKiMeGift() + "，老板大气，快来围观~";
                    styleSenderName = Pair.create(sendUserNick, styleNumber);
                    styleRoomTitle = Pair.create(roomTitle, styleNumber);
                    styleReceivedUserName = Pair.create(recvUserNick, styleNumber);
                    styles.add(styleSenderName);
                    styles.add(styleRoomTitle);
                    styles.add(styleReceivedUserName);
                }

                mBinding.tvContent.setRichText(tvContent, styles);

                mBinding.tvContent.setOnClickListener(v -> {
                    enterRoom();
                });
                mBinding.imgBg.setOnClickListener(v -> {
                    enterRoom();
                });
                // The scroll timer is posted to the view's message queue, so its one-second
                // countdown begins after onCreate returns. Its result is delivered on the main
                // thread because scrollText changes the view.
                mBinding.tvContent.post(() -> {
                    mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).
                            subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((timeout) -> mBinding.tvContent.scrollText()));
                });
                // This auto-dismiss timer counts seconds from onCreate and runs in parallel with
                // the scroll timer; both sit in mCompositeDisposable, so an earlier dismiss
                // cancels it too.
                mCompositeDisposable.add(Observable.timer(textScrollTime, TimeUnit.SECONDS).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((timeout) -> dismisDialog()));
            } else {
                dismisDialog();
            }
        }
    }

    /**
     * Opens the broadcast's room after a confirm prompt. A null DataBean shows a can't-jump toast,
     * and a room rejected by checkRoomAccessible ends here without a prompt.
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
        // The room is entered only inside the confirm callback handed to DialogManager, not
        // directly from the tap.
        dialogManager.showConfirmEnterRoomDialog(() -> {
            EnterRoomUtil.get().enterRoomWithGiftAnimation(getActivity(), dataBean.getRoomUid(), 16,
                    dataBean.getGiftId(), dataBean.getVggUrl(), dataBean.getMpUrl());
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Null until onCreate runs; disposing stops the scroll and auto-dismiss timers so neither
        // fires after the dialog is gone.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
