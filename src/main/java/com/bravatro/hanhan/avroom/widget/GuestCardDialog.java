/*
 * Plays a one-shot SVGA animation over the room screen with a guest's avatar and nickname drawn
 * into it, then hides the view and reports the end through a DialogInterface.OnDismissListener.
 * openDialog finds or inflates the SVGA view and checks that both the avatar URL and the animation
 * URL are present. It loads the avatar into a Bitmap through a Single and parses the animation
 * from its URL. replaceEffect then binds the bitmap and the text to named slots before the
 * animation plays once. Finishing and the failure paths go through closeDialog or dismissListener,
 * so the owner is notified.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.blind_date.BlindSVGAView;
import com.bravatro.hanhan.common.svga.SimpleSvgaCallback;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

import java.net.URL;

public class GuestCardDialog {

    public GuestCardAttachment.DataInfo mDataInfo;
    public DialogInterface.OnDismissListener dismissListener;
    public FragmentBaseroomBinding mBaseFraBinding;
    /**
     * Resolved lazily on the first openDialog and reused on later calls.
     */
    public SVGAImageView svgaGuest;

    public GuestCardDialog(FragmentBaseroomBinding baseFraBinding) {
        mBaseFraBinding = baseFraBinding;
    }

    public void openDialog(GuestCardAttachment.DataInfo attachment) {
        mDataInfo = attachment;
        if (svgaGuest == null) {
            // The first call inflates the ViewStub; once it is inflated, later lookups search the
            // root layout for the same id.
            if (!mBaseFraBinding.vsGuestCard.isInflated() && mBaseFraBinding.vsGuestCard.getViewStub() != null) {
                svgaGuest = mBaseFraBinding.vsGuestCard.getViewStub().inflate().findViewById(R.id.svga_guest);
            } else {
                svgaGuest = mBaseFraBinding.boxRoot.findViewById(R.id.svga_guest);
            }
        }

        // If the view is missing, or either URL is empty, the listener is told at once so the
        // caller is not left waiting.
        if (svgaGuest == null) {
            dismissListener();
            return;
        }

        final String avatar = mDataInfo.getAvatar();
        final String svgaUrl = mDataInfo.getLevelupBackgroundSvga();
        if (TextUtils.isEmpty(avatar) || TextUtils.isEmpty(svgaUrl)) {
            dismissListener();
            return;
        }

        // Stops and clears any animation left from an earlier card before the new one is prepared.
        svgaGuest.stopAnimation(true);
        svgaGuest.clearAnimation();

        svgaGuest.setVisibility(View.VISIBLE);

        // The avatar loads first and a load error closes the view; on success the animation is
        // parsed, with the bitmap captured for replaceEffect.
        getAvatarBitMap(avatar)
                .compose(RxHelper.handleSchedulers())
                .doOnError(throwable -> closeDialog())
                .subscribe(bitmap -> {
                    startSVGAAnimation(svgaUrl, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable newDrawable = replaceEffect(svgaVideoEntity, bitmap);
                            svgaGuest.setImageDrawable(newDrawable);
                            // Plays a single loop and clears the last frame when playback stops.
                            svgaGuest.setLoops(1);
                            svgaGuest.startAnimation();
                            svgaGuest.setClearsAfterStop(true);
                        }

                        @Override
                        public void onError() {
                            closeDialog();
                        }
                    });
                });

        // When playback ends, onFinished hides the view and notifies the listener.
        svgaGuest.setCallback(new SimpleSvgaCallback() {
            @Override
            public void onFinished() {
                closeDialog();
            }
        });
    }

    /**
     * 关闭弹窗
     */
    public final void closeDialog() {
        if (svgaGuest == null) return;
        svgaGuest.stopAnimation(true);
        svgaGuest.clearAnimation();
        svgaGuest.setVisibility(View.GONE);
        dismissListener();
    }

    public final void dismissListener(){
        // No Dialog object exists here, so the listener always receives null as its
        // DialogInterface argument.
        if (dismissListener != null) dismissListener.onDismiss(null);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 播放svga动画
     *
     * @param url svga地址
     */
    public final void startSVGAAnimation(String url, SVGAParser.ParseCompletion parseCompletion) {
        try {
            // A malformed URL throws here and closes the view; parse failures after that point
            // arrive through the callback's onError.
            SVGAParser.Companion.shareParser().parse(new URL(url), parseCompletion);
        } catch (Exception e) {
            closeDialog();
            e.printStackTrace();
        }
    }

    /**
     * 获取头像Bitmap
     */
    public final Single<Bitmap> getAvatarBitMap(final String avatar_url) {
        return Single.create(emitter -> {
            // This work runs when the Single is subscribed; a null bitmap from the conversion
            // becomes a NullPointerException error, which openDialog turns into closeDialog.
            Object drawable = ImageLoadUtils.loadAvatar(svgaGuest.getContext(), avatar_url).get();
            Bitmap bitmap = BlindSVGAView.drawableToBitmap((Drawable) drawable);
            if (bitmap != null)
                emitter.onSuccess(bitmap);
            else {
                emitter.onError(new NullPointerException());
            }
        });
    }

    /**
     * 设置动态替换
     *
     * @param bitmap 替换到动画中的头像
     */
    public final SVGADrawable replaceEffect(SVGAVideoEntity videoEntity, Bitmap bitmap) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // The keys given here must match the element names inside the SVGA file.
        dynamicEntity.setDynamicImage(bitmap, "tou-xiang");

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(30F);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        String srcNick = mDataInfo.getNick();
        // Nicknames longer than ten characters keep their first ten plus "...", so a 12-character
        // name becomes 13 characters.
        String nickname = (srcNick.length() > 10 ? srcNick.substring(0, 10) + "..." : srcNick);
        dynamicEntity.setDynamicText(nickname, textPaint, "words-1");

        TextPaint actionTextPaint = new TextPaint();
        actionTextPaint.setTextSize(30F);
        actionTextPaint.setColor(Color.WHITE);
        actionTextPaint.setTextAlign(Paint.Align.CENTER);
        // The second text slot gets the fixed action word, drawn in the same centred white 30px
        // style as the nickname.
        dynamicEntity.setDynamicText("获得", actionTextPaint, "words-2");

        return new SVGADrawable(videoEntity, dynamicEntity);
    }
}
