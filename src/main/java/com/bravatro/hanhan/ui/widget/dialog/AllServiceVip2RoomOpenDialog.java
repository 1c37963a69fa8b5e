/*
 * Shows a top-anchored, non-modal banner for a VIP room-opening broadcast, built from a
 * VipRoomOpenAttachment. onCreate binds the layout and styles the window. If the attachment has no
 * animation source or no avatar, it closes through dismisDialog. Otherwise it starts the banner
 * animation with the avatar inserted, sets up scrolling text that begins with a highlighted
 * nickname, and wires the tap actions. The delayed marquee timers share one CompositeDisposable:
 * onCreate creates it and dismiss disposes it, so timers can only be added after onCreate has run.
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
import android.widget.ImageView;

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
import com.bravatro.hanhan.databinding.DialogVipRoomOpenBinding;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceVip2RoomOpenDialog extends AllServiceGiftDialog {

    /**
     * Bound in onCreate and null before that, so every method that touches views depends on
     * onCreate having run first.
     */
    private DialogVipRoomOpenBinding mBinding;
    private VipRoomOpenAttachment mAttachment;
    /**
     * Collects the marquee timers so that a single dispose in dismiss cancels any scroll that is
     * still pending once the dialog is gone.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Fallback scroll time, used when the attachment reports 0 for the text scroll time.
     */
    private int DURATION_DEFAULT = 7;

    /**
     * The attachment may be null; onCreate then only sets up the window and shows no content or
     * listeners.
     */
    public AllServiceVip2RoomOpenDialog(Context context,VipRoomOpenAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        mAttachment = attachment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_room_open, null);
        setContentView(root.getRootView());
        mBinding = DataBindingUtil.bind(root);
        mCompositeDisposable = new CompositeDisposable();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // A dim amount of 0 leaves the screen behind the banner fully visible instead of
            // greyed out.
            lp.dimAmount = 0.0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = ScreenUtils.dp2px(40);
            // NOT_TOUCH_MODAL sends touches outside the banner to the window behind it, and
            // NOT_FOCUSABLE keeps key input with that window, so the screen stays usable while the
            // banner is shown.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);
        }

        if (mAttachment != null) {
            String svga = mAttachment.getSvga();
            String avatar = mAttachment.getAvatar();
            // The banner needs at least one animation source and an avatar for the "avatar_1"
            // slot. For example, an empty svga with an mp4 URL and an avatar passes, but an empty
            // avatar fails whatever the sources are.
            if ((TextUtils.isEmpty(svga) && TextUtils.isEmpty(mAttachment.getBannerMp4Url())) || TextUtils.isEmpty(avatar)){
                // Returning here means no text, listeners or timers are set up for a banner that
                // could not render.
                dismisDialog();
                return;
            }
            loadSvg(mAttachment);
            int time = mAttachment.getTextScrollTime();
            // A scroll time of 0 is treated as unset and replaced by DURATION_DEFAULT, which is 7.
            if (time == 0){
                time = DURATION_DEFAULT;
            }
            mBinding.tvContent.setScrollSpeed(time);

            String nick = mAttachment.getNick();
            // The nickname is joined to the content with no separator, and the same nick string is
            // then paired with a yellow text colour so that the setRichText call can highlight it.
            String message = nick + mAttachment.getContent();
            Pair<String, Integer> nickPair = Pair.create("text_color", Color.parseColor("#FFF604"));
            List<Pair<String, Pair<String, Integer>>> nicknames = new ArrayList<>();
            nicknames.add(Pair.create(nick, nickPair));
            mBinding.tvContent.setRichText(message, nicknames);

            startMarqueeText();
            mBinding.tvContent.setOnClickListener((v) -> {
                enterRoom();
            });
            mBinding.svgBanner.setOnClickListener((v) -> {
                enterRoom();
            });
            // Taps on the root close the banner. The text and the animation view have their own
            // listeners, so taps on them try to enter the room instead.
            mBinding.root.setOnClickListener((v) -> {
                dismisDialog();
            });

        }
    }

    /**
     * A null attachment shows a "can't jump" toast. If the access check on the black, lock and
     * skip flags and the room uid fails, it returns without any message. This method does not
     * dismiss the dialog itself.
     */
    private void enterRoom() {
        if (mAttachment == null){
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        boolean accessible = EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(), mAttachment.isLockRoom(), mAttachment.isSkipRoom(), mAttachment.getRoomUid());
        if (!accessible){
            return;
        }
        EnterRoomUtil.get().enterRoom(getActivity(),mAttachment.getRoomUid(),0,16,-1);
    }

    private void loadSvg(VipRoomOpenAttachment attachment){
        mBinding.svgBanner.setLoop(-1);
        mBinding.svgBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        // Registers the avatar URL under the "avatar_1" key at 75×75 and passes both the mp4 URL
        // and the svga URL to showAnim; one of them may be empty, as the check in onCreate allows.
        mBinding.svgBanner.newBuilder().putImg("avatar_1", attachment.getAvatar(), 75f, 75f, true).showAnim(attachment.getBannerMp4Url(),attachment.getSvga());
    }
    /**
     * Parses an SVGA file from animateUrl. On success it fills the "avatar_1" slot with the
     * bitmap, clears the frame once stopped, starts playback and schedules the marquee again. A
     * parse error, or an exception such as a malformed URL, clears the view and closes the dialog.
     */
    private void playSvg(SVGAParser parser, SVGAImageView svgaImageView,
                         String animateUrl, Bitmap bitmap
    ) {
        try {
            parser.parse(new URL(animateUrl),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = replaceEffect(videoItem, bitmap);
                            svgaImageView.setImageDrawable(drawable);

                            svgaImageView.setClearsAfterStop(true);
                            svgaImageView.startAnimation();
                            startMarqueeText();
                        }

                        @Override
                        public void onError() {
                            svgaImageView.clearAnimation();
                            dismisDialog();
                        }
                    });
        } catch (Exception e) {
            svgaImageView.clearAnimation();
            dismisDialog();
        }
    }
    /**
     * Makes the text visible and schedules one scrollText call 1000 ms later. Each call adds a
     * separate timer to the shared disposable.
     */
    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // Observable.timer emits on RxJava's computation scheduler, so observeOn moves the view
        // call back to the main thread.
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((time) -> {
                    mBinding.tvContent.scrollText();
                }));
    }

    /**
     * Attaches the bitmap to the "avatar_1" key so the animation draws it in place of the image
     * carrying that key.
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity videoItem, Bitmap bitmap) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap, "avatar_1");
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check covers dismiss being called before onCreate has created the disposable.
        if (mCompositeDisposable != null){
            mCompositeDisposable.dispose();
        }
    }
}
