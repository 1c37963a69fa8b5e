/*
 * Shows a rocket-launch announcement as a top banner, built from the attachment's allGiftInfo.
 * onCreate closes early when that data is missing, or when the SVGA url or either avatar is empty.
 * Otherwise it configures a transparent, non-blocking window 40dp from the top and plays the
 * banner animation with both avatars. It then fills a scrolling text line with three highlighted
 * parts. Taps on the text or the animation go through enterRoom, which checks access before
 * entering the room. A tap elsewhere closes the banner. The delayed scroll start is held in a
 * CompositeDisposable that dismiss disposes.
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

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.databinding.DialogRocketNotifyBinding;
import com.bravatro.xchat_android_core.im.custom.bean.AllRoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceRocketNotifyDialog extends AllServiceBaseDialog {
    private DialogRocketNotifyBinding mBinding;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Scroll speed used only when the data has no FullBannerPushMsg.
     */
    private int DURATION_DEFAULT = 7;
    private AllRoomRocketUpdateAttachment mAttachment;


    public AllServiceRocketNotifyDialog(Context context, AllRoomRocketUpdateAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        mAttachment = attachment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rocket_notify, null);
        setContentView(rootView.getRootView());
        mBinding = DataBindingUtil.bind(rootView);
        // This check runs before the window setup and before mCompositeDisposable is created, so
        // an early close leaves the container null; dismiss guards against that.
        AllServiceGiftProtocol.DataBean data = mAttachment.allGiftInfo;
        if (data == null) {
            dismisDialog();
            return;
        }
        mBinding.setData(data);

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
            lp.y = 0;
            lp.y = ScreenUtils.dp2px(40);
            // Not focusable plus not touch modal lets key input and touches outside the banner go
            // to the screen behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);  //设置窗口弹出动画
        }

        mBinding.setData(data);

        String url = data.getFullBannerPushMsg() != null ? data.getFullBannerPushMsg().getSvgUrl() : null;
        String uAvatar = data.getSendUserAvatar();
        String dAvatar = data.getRecvUserAvatar();
        // The sender and receiver avatars fill the two image slots of the animation, so a missing
        // one ends the banner.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(uAvatar) || TextUtils.isEmpty(dAvatar)) {
            dismisDialog();
            return;
        }
        // Loop count -1 is passed to keep the animation repeating while shown; the avatars go to
        // the "avatar1" and "avatar2" slots at 75 by 75, and showAnim receives both the MP4 and
        // the SVGA url.
        mBinding.svgGiftBanner.setLoop(-1);
        mBinding.svgGiftBanner.newBuilder()
                .putImg("avatar1", data.getSendUserAvatar(), 75, 75, true)
                .putImg("avatar2", data.getRecvUserAvatar(), 75, 75, true)
                .showAnim(data.getFullBannerPushMsg().getBannerMp4Url(), data.getFullBannerPushMsg().getSvgUrl());
        FullBannerInfo fullBannerPushMsg = data.getFullBannerPushMsg();
        int textScrollTime = fullBannerPushMsg != null ? fullBannerPushMsg.getTextScrollTime() : DURATION_DEFAULT;
        mBinding.tvContent.setScrollSpeed(textScrollTime);
        String uNick = data.getSendUserNick();
        long roomErbanNo = data.getRoomErbanNo();
        String dNick = data.getRecvUserNick();
        // For nick "A", room number 123 and receiver "B" this gives
        // "A在123直播间发射超级火箭，与B一起冲破天际飞向宇宙，快来围观吧！"; the room number is turned into text the same way
        // in the highlight list below, so the entry names that exact substring.
        String content = uNick + "在" + roomErbanNo + "直播间发射超级火箭，与" + dNick + "一起冲破天际飞向宇宙，快来围观吧！";
        Pair<String, Object> colorValue = Pair.create("text_color", Color.parseColor("#FFF700"));
        Pair<String, Pair<String, Object>> uNickColor = Pair.create(uNick, colorValue);
        Pair<String, Pair<String, Object>> roomNoColor = Pair.create(String.valueOf(roomErbanNo), colorValue);
        Pair<String, Pair<String, Object>> dNickColor = Pair.create(dNick, colorValue);
        List<Pair<String,Pair<String,Object>>> colors = new ArrayList<>();
        colors.add(uNickColor);
        colors.add(roomNoColor);
        colors.add(dNickColor);
        mBinding.tvContent.setRichText(content, colors);

        startMarqueeText();//启动跑马灯
        //点击进入直播间
        mBinding.tvContent.setOnClickListener(e -> {
            enterRoom();
        });
        mBinding.svgGiftBanner.setOnClickListener(e -> {
            enterRoom();
        });
        mBinding.getRoot().setOnClickListener(e -> {
            dismisDialog();
        });
    }

    /**
     * 开始跑马灯
     */
    private void startMarqueeText() {
        // Shows the text line, then starts scrolling one second later on the main thread; that
        // call is made only here.
        mBinding.tvContent.setVisibility(View.VISIBLE);
        //延迟1秒后开启TextView的滚动
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((a) -> mBinding.tvContent.scrollText()));
    }

    /**
     * 替换图片
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity videoItem, List<Bitmap> bitmap, AllServiceGiftProtocol.DataBean data) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap.get(0), "avatar1");
        dynamicEntity.setDynamicImage(bitmap.get(1), "avatar2");
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    private void enterRoom() {
        // Shows a "cannot jump" toast when no attachment was given.
        if (mAttachment == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        // The room's black, lock and skip flags and its uid decide whether entry goes ahead; a
        // false result stops here without entering.
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.allGiftInfo.isBlack(), mAttachment.allGiftInfo.isLockRoom(), mAttachment.allGiftInfo.isSkipRoom(), mAttachment.allGiftInfo.getRoomUid())) {
            return;
        }
        EnterRoomUtil.get().enterRoomWithRocketAnimation(getContext(), mAttachment.allGiftInfo.getRoomUid(), 16, mAttachment.allGiftInfo.getMpUrl(), mAttachment.allGiftInfo.getAvatarItem());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Null when dismiss runs before onCreate created the container, as after the early return
        // for missing data.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
