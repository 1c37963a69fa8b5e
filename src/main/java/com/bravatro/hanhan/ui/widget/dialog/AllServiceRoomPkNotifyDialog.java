/*
 * Shows a room-versus-room PK announcement as a top banner. onCreate sets up a transparent,
 * non-blocking window 40dp from the top before it checks the PkNotifyInfo, and closes the banner
 * if that info is missing or incomplete. With valid data, it plays an animation carrying both
 * rooms' avatars and shows a scrolling line with both nicks highlighted. Taps on the text or the
 * animation enter the room after an access check, and any other tap closes the banner. dismiss
 * clears the banner animation and disposes the CompositeDisposable that holds the delayed scroll
 * start.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.databinding.DialogPkNotifyBinding;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.PkNotifyInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceRoomPkNotifyDialog extends AllServiceBaseDialog {

    /**
     * Scroll speed used when the info carries 0.
     */
    private int DURATION_DEFAULT = 7;
    public DialogPkNotifyBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    public PkNotifyInfo pkNotifyInfo;

    public AllServiceRoomPkNotifyDialog(Context context, PkNotifyInfo pkNotifyInfo) {
        // Only the context is passed, with no theme, unlike the other banners that pass
        // FullScreenDialog.
        super(context);
        this.pkNotifyInfo = pkNotifyInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pk_notify, null);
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
            lp.y = 0;
            lp.y = ScreenUtils.dp2px(40);
            // Key input and touches outside the banner go to the screen behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);  //设置窗口弹出动画
        }
        if (pkNotifyInfo == null) {
            dismisDialog();
            return;
        }
        mBinding.setNotifyData(pkNotifyInfo);


        String svga = pkNotifyInfo.getSvga();
        String avatar = pkNotifyInfo.getAvatar();
        String targetAvatar = pkNotifyInfo.getTargetAvatar();
        // Either animation source is enough: an empty svga with a non-empty MP4 url still passes,
        // but both empty, or any empty avatar, closes the banner.
        if ((TextUtils.isEmpty(svga) && TextUtils.isEmpty(pkNotifyInfo.getBannerMp4Url())) || TextUtils.isEmpty(avatar) || TextUtils.isEmpty(targetAvatar)) {
            dismisDialog();
            return;
        }

        // Loop count -1 is passed; the two avatars fill the "avatar1" and "avatar2" slots at 75 by
        // 75, and showAnim gets the MP4 url first and the SVGA url second.
        mBinding.svgPkBanner.setLoop(-1);
        mBinding.svgPkBanner.newBuilder()
                .putImg("avatar1", pkNotifyInfo.getAvatar(), 75, 75, true)
                .putImg("avatar2", pkNotifyInfo.getTargetAvatar(), 75, 75, true)
                .showAnim(pkNotifyInfo.getBannerMp4Url(), pkNotifyInfo.getSvga());

        int textScrollTime = pkNotifyInfo.getTextScrollTime();
        if (textScrollTime == 0) {
            textScrollTime = DURATION_DEFAULT;
        }
        mBinding.tvContent.setScrollSpeed(textScrollTime);
        String uNick = pkNotifyInfo.getNick();
        String dNick = pkNotifyInfo.getTargetNick();
        // For nicks "A" and "B" this gives "A与B正在热火朝天的PK", with both nicks listed below for
        // #FFF700 highlighting.
        String content = uNick + "与" + dNick + "正在热火朝天的PK";
        Pair<String, Object> colorValue = Pair.create("text_color", Color.parseColor("#FFF700"));
        Pair<String, Pair<String, Object>> uNickColor = Pair.create(uNick, colorValue);
        Pair<String, Pair<String, Object>> dNickColor = Pair.create(dNick, colorValue);
        List<Pair<String, Pair<String, Object>>> colors = new ArrayList<>();
        colors.add(uNickColor);
        colors.add(dNickColor);
        mBinding.tvContent.setRichText(content, colors);

        startMarqueeText();//启动跑马灯
        //点击进入直播间
        mBinding.tvContent.setOnClickListener(e -> {
            enterRoom();
        });
        mBinding.svgPkBanner.setOnClickListener(e -> {
            enterRoom();
        });
        // Taps outside the text and the animation only close the banner.
        mBinding.root.setOnClickListener(v -> dismisDialog());
    }

    /**
     * 替换图片
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity videoItem, List<Bitmap> bitmap) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap.get(0), "avatar1");
        dynamicEntity.setDynamicImage(bitmap.get(1), "avatar2");
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    private void playSvg(SVGAImageView mView, String url, List<Bitmap> bitmap) {
        mCompositeDisposable.add(SvgaParserUtil.decodeFromURL(url).subscribe(a -> {
            SVGADrawable drawable = replaceEffect(a, bitmap);
            mView.setImageDrawable(drawable);
            mView.setClearsAfterStop(true);
            mView.startAnimation();
            startMarqueeText();//启动跑马灯
        }));
    }

    private void enterRoom() {
        // Shows a "cannot jump" toast when no info was given.
        if (pkNotifyInfo == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        // Stops without entering when the black, lock or skip flags and the room uid fail the
        // access check.
        if (!EnterRoomUtil.checkRoomAccessible(pkNotifyInfo.isBlack(), pkNotifyInfo.isLockRoom(), pkNotifyInfo.isSkipRoom(), pkNotifyInfo.getRoomUid())) {
            return;
        }
        EnterRoomUtil.get().enterRoom(getContext(), pkNotifyInfo.getRoomUid(), 0, 16, -1);
    }

    /**
     * 开始跑马灯
     */
    private void startMarqueeText() {
        // The scroll call is delayed one second on the main thread and added to the container, so
        // dismiss cancels it if the banner closes first.
        mBinding.tvContent.setVisibility(View.VISIBLE);
        //延迟1秒后开启TextView的滚动
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((a) -> mBinding.tvContent.scrollText()));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the banner view's animation before the pending scroll timer is disposed.
        mBinding.svgPkBanner.clearAnimation();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

}
