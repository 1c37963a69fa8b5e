/*
 * Shows a non-modal banner near the top of the screen for a GoldGuardOpenAttachment rather than a
 * gift DataBean. When both an SVGA URL and an avatar are present, onCreate plays the banner
 * animation with the avatar inserted, sets highlighted text and starts its scroll after one
 * second. Otherwise it dismisses at once. Taps on the animation or the text open the attachment's
 * room through enterRoom, other taps on the root dismiss, and dismiss disposes the pending scroll
 * timer.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.databinding.DialogGoldGuardOpenBinding;
import com.bravatro.xchat_android_core.im.custom.bean.GoldGuardOpenAttachment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceGoldGuardOpenDialog extends AllServiceGiftDialog {
    private DialogGoldGuardOpenBinding mBinding;
    /**
     * Source of every value shown; it is set once in the constructor and null-checked in onCreate
     * and enterRoom.
     */
    private GoldGuardOpenAttachment mAttachment;
    /**
     * Used as the scroll speed when the attachment's text scroll time is zero.
     */
    private int DURATION_DEFAULT = 7;
    private CompositeDisposable mCompositeDisposable;

    public AllServiceGoldGuardOpenDialog(Context context, GoldGuardOpenAttachment attachment) {
        // Uses the parent constructor without a DataBean, so this dialog reads only mAttachment.
        super(context, R.style.FullScreenDialog);
        this.mAttachment = attachment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gold_guard_open, null);
        setContentView(contentView.getRootView());
        mBinding = DataBindingUtil.bind(contentView);
        mCompositeDisposable = new CompositeDisposable();
        final Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            // With TOP gravity, y offsets the banner 40dp down from the top edge; the
            // NOT_FOCUSABLE and NOT_TOUCH_MODAL flags below leave input focus and outside touches
            // with the screen behind.
            lp.y = ScreenUtils.dp2px(40.0f);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.anim_left);
        }
        if (mAttachment != null) {
            String svgaUrl = mAttachment.getSvga();
            String avatarUrl = mAttachment.getAvatar();
            // The SVGA URL and the avatar are both required; the MP4 URL is passed to showAnim,
            // but its absence does not block the banner.
            if (!TextUtils.isEmpty(svgaUrl) && !TextUtils.isEmpty(avatarUrl)) {
                mBinding.svgBanner.setLoop(-1);
                // avatar_1 is the image slot in the animation that receives the avatar.
                mBinding.svgBanner.newBuilder()
                        .putImg("avatar_1", avatarUrl, 75, 75, true)
                        .showAnim(mAttachment.getBannerMp4Url(), svgaUrl);
                int textScrollTime = mAttachment.getTextScrollTime();
                // Zero counts as unset, so a scroll time of 0 gives 7, while 12 gives 12.
                int duration = textScrollTime == 0?DURATION_DEFAULT: textScrollTime;
                mBinding.tvContent.setScrollSpeed(duration);
                String nick = mAttachment.getNick();
                // The content is appended directly after the nickname with no separator, and only
                // the nickname is highlighted, in the color set on the next line.
                String tvContent = nick + mAttachment.getContent();
                Pair<String, Object> styleNumber = Pair.create("text_color", Color.parseColor("#FFF700"));
                List<Pair<String, Object>> styles = new ArrayList<>();
                Pair<String, Object> styleSenderName = null;
                styleSenderName = Pair.create(nick, styleNumber);
                styles.add(styleSenderName);
                mBinding.tvContent.setRichText(tvContent, styles);
                // Called after setRichText so the scroll runs on the final text.
                startMarqueeText();
                mBinding.tvContent.setOnClickListener(v -> {
                    enterRoom();
                });
                mBinding.svgBanner.setOnClickListener(v -> {
                    enterRoom();
                });
                // The banner and the text handle their own taps, so this dismiss runs only for
                // taps elsewhere on the root.
                mBinding.root.setOnClickListener(v -> dismisDialog());

            } else {
                dismisDialog();
            }
        }

    }

    /**
     * Opens the attachment's room directly, with no confirm prompt and no gift animation. A null
     * attachment shows a can't-jump toast, and a room rejected by checkRoomAccessible ends here.
     */
    private void enterRoom() {
        if (mAttachment == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(),
                mAttachment.isLockRoom(),
                mAttachment.isSkipRoom(),
                mAttachment.getRoomUid())) {
            return;
        }
        EnterRoomUtil.get().enterRoom(getActivity(), mAttachment.getRoomUid(), 0, 16, -1);
    }

    /**
     * 加载svga并替换头像后播放动画
     */
    private void playSvg(SVGAParser parser, SVGAImageView imageView, String svgaUrl, Bitmap bitmap) {
        try {
            URL url = new URL(svgaUrl);
            parser.parse(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = replaceEffect(videoItem, bitmap);
                    imageView.setImageDrawable(drawable);
                    imageView.setClearsAfterStop(true);
                    imageView.startAnimation();
                    startMarqueeText();
                }

                @Override
                public void onError() {
                    imageView.clearAnimation();
                    dismisDialog();
                }
            });
        } catch (Exception e) {
            imageView.clearAnimation();
            dismisDialog();
        }
    }


    /**
     * Makes the text visible at once and starts scrolling it one second later. The timer result is
     * moved to the main thread because scrollText changes the view, and it is held in
     * mCompositeDisposable so dismiss can cancel it.
     */
    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((timeout) -> mBinding.tvContent.scrollText()));
    }

    /**
     * 替换svga动画中的图片
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity videoItem, Bitmap bitmap) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap, "avatar_1");
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Null before onCreate; disposing cancels a scroll still waiting on its one-second timer
        // so it cannot run on a dismissed dialog.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
