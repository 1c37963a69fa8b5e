/*
 * Shows a red-packet announcement as a banner near the top of the screen. onCreate binds the
 * layout and makes the window a transparent, undimmed strip 40dp from the top that leaves the
 * screen behind usable. If the animation url or the sender avatar is empty, it closes at once.
 * Otherwise it fills a scrolling, highlighted text line, plays an animation with the sender's
 * avatar, and wires taps: the content area opens the sender's room and anywhere else just closes.
 * The one-second scroll timer sits in a CompositeDisposable that dismiss disposes.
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
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.databinding.DialogRedPacketNotifyBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceRedPacketDialog extends AllServiceBaseDialog {

    /**
     * Seconds passed on by setDuration when given zero or a negative value.
     */
    private static final int DURATION_DEFAULT = 10;//默认弹框时长
    /**
     * Scroll speed used when the message carries 0.
     */
    private static final int TEXT_SCROLL_DEFAULT = 7;//默认滚动速度
    private final GiftRedPacketInfo mData;
    private DialogRedPacketNotifyBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    /**
     * The context exactly as passed in, handed to the room-entry call; because a theme is given to
     * the constructor, Dialog.getContext() returns a theme-wrapped context instead.
     */
    private final Context mContext;

    public AllServiceRedPacketDialog(Context context, GiftRedPacketInfo data) {
        super(context, R.style.FullScreenDialog);
        mData = data;
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_packet_notify, null);
        setContentView(rootView.getRootView());
        mBinding = DataBindingUtil.bind(rootView);
        mCompositeDisposable = new CompositeDisposable();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = ScreenUtils.dp2px(40);
            // These two flags let key input and touches outside the banner reach the screen behind
            // it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);  //设置窗口弹出动画
        }

        String url = mData.getFullBannerPushMsg().getSvgUrl();
        String avatar = mData.getSendAvatar();
        // Without either value the dialog closes before any text, listener or timer is set up.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(avatar)) {
            dismisDialog();
            return;
        }
        int textScrollTime = mData.getFullBannerPushMsg().getTextScrollTime();
        if (textScrollTime == 0) {
            textScrollTime = TEXT_SCROLL_DEFAULT;//默认滚动速度
        }
        mBinding.tvContent.setScrollSpeed(textScrollTime);
        String nick = mData.getSendNick();
        String num = String.valueOf(mData.getGiftTotalNum());
        // For nick "Ann" and a total of 5 this gives "快来抢！ Ann 发放了 5 个礼物红包，老板大气!  ".
        String content = "快来抢！ " + nick + " 发放了 " + num + " 个礼物红包，老板大气!  ";
        // Each list entry names a substring of content together with a text_color attribute; the
        // nick and the count share one color value.
        Pair<String, Object> colorValue = Pair.create("text_color", Color.parseColor("#FFFD2F"));
        Pair<String, Pair<String, Object>> nickColor = Pair.create(nick, colorValue);
        Pair<String, Pair<String, Object>> numColor = Pair.create(num, colorValue);
        List<Pair<String,Pair<String,Object>>> colors = new ArrayList<>();
        colors.add(nickColor);
        colors.add(numColor);
        mBinding.tvContent.setRichText(content, colors);
        mBinding.tvContent.scrollText();

        // Logs the click, enters the room with the room and sender ids, then closes the banner.
        mBinding.rlContent.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_model_out", "enter_room");
            EnterRoomUtil.get().giftRedpackedEnterRoom(mContext,
                    mData.getRoomUid(),
                    null,
                    nick, mData.getSendUid(), true);
            dismisDialog();
        });
        mBinding.root.setOnClickListener(v -> {
            dismisDialog();
        });

        // Repeats the scroll call once after one second on the main thread; because it is in the
        // container, dismiss cancels it if the banner closes first.
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((a) -> mBinding.tvContent.scrollText()));

        mBinding.svgBlindBanner.setLoop(-1);
        mBinding.svgBlindBanner.newBuilder()
                .putImg("avatar1", avatar, 75, 75, true)
                .showAnim(mData.getFullBannerPushMsg().getBannerMp4Url(), url);
    }

    @Override
    public void setDuration(int duration) {
        // For example, both setDuration(0) and setDuration(-3) reach the base class as 10.
        if (duration <= 0) {
            duration = DURATION_DEFAULT;
        }
        super.setDuration(duration);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

}
