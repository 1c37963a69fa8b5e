/*
 * Shows a top-anchored, non-modal banner for a VIP room-opening broadcast, built from a
 * VipRoomOpenAttachment, and closes it on a timer. onCreate binds the layout, styles the window
 * and validates the attachment. It then starts the avatar-injected animation, sets up highlighted
 * scrolling text and wires the tap actions. Finally it schedules an automatic close after the
 * attachment's duration. The marquee timer and the close timer both sit in one
 * CompositeDisposable, which is created in onCreate and disposed in dismiss, so an early close
 * also cancels the pending auto-dismiss.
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
import com.bravatro.hanhan.databinding.DialogVipRoomOpenV3Binding;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceVip3RoomOpenDialog extends AllServiceGiftDialog {

    /**
     * Bound in onCreate; the view-touching methods below all rely on it being set.
     */
    private DialogVipRoomOpenV3Binding mBinding;
    private VipRoomOpenAttachment mAttachment;
    /**
     * Holds both the marquee timer and the auto-dismiss timer; one dispose in dismiss cancels
     * both.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Shared fallback, used both as the scroll time and as the display duration in seconds when
     * the attachment gives 0.
     */
    private int DURATION_DEFAULT = 7;

    /**
     * With a null attachment, onCreate styles the window but shows nothing and never schedules the
     * auto-dismiss.
     */
    public AllServiceVip3RoomOpenDialog(Context context, VipRoomOpenAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        mAttachment = attachment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_room_open_v3, null);
        setContentView(root.getRootView());
        mBinding = DataBindingUtil.bind(root);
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
            // Touches outside the banner reach the window behind it, and focus stays there too, so
            // the underlying screen keeps working.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);
        }

        if (mAttachment != null) {
            String svga = mAttachment.getSvga();
            String avatar = mAttachment.getAvatar();
            // Closes when both animation sources are empty or the avatar is empty, because the
            // animation needs the avatar for its "avatar_1" slot.
            if ((TextUtils.isEmpty(svga) && TextUtils.isEmpty(mAttachment.getBannerMp4Url())) || TextUtils.isEmpty(avatar)) {
                // The early return also skips the auto-dismiss timer; dismisDialog has already
                // handled the close.
                dismisDialog();
                return;
            }
            loadSvg(mAttachment);
            // Duration is the number of seconds the banner stays up. For example, 0 becomes 7, so
            // the banner closes 7 s after onCreate.
            int duration = mAttachment.getDuration();
            int time = mAttachment.getTextScrollTime();
            if (duration == 0) {
                duration = DURATION_DEFAULT;
            }
            // Scroll time is defaulted on its own, so a banner can have a custom duration with the
            // default scroll time, or the other way round.
            if (time == 0) {
                time = DURATION_DEFAULT;
            }
            mBinding.tvContent.setScrollSpeed(time);

            String nick = mAttachment.getNick();
            // Nickname and content are concatenated directly, and the nick string is then marked
            // for yellow colouring in the rich text.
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
            // Root taps close the banner, while taps on the text or the animation route to
            // enterRoom.
            mBinding.root.setOnClickListener((v) -> {
                dismisDialog();
            });

            // Auto-close timer counted in seconds. Its result comes back on the main thread, and
            // because it is held in the disposable, an earlier dismiss cancels it.
            mCompositeDisposable.add(
                    Observable.timer(duration, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                dismisDialog();
                            }))
            ;
        }
    }

    /**
     * Shows a toast when there is no attachment and returns without a message when the access
     * check fails. Otherwise it enters the room with fixed extra arguments and leaves the banner
     * open.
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
        // The avatar is registered under "avatar_1" at 75×75 before showAnim receives the mp4 and
        // svga URLs.
        mBinding.svgBanner.newBuilder().putImg("avatar_1", attachment.getAvatar(), 75f, 75f, true).showAnim(attachment.getBannerMp4Url(),attachment.getSvga());
    }
    /**
     * Loads an SVGA from a URL, swaps the bitmap into "avatar_1", starts playback and the marquee.
     * Any parse failure or thrown exception clears the view and closes the dialog.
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
     * Shows the text and asks it to scroll once, one second later, on the main thread. Each call
     * adds another timer to the shared disposable.
     */
    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((time) -> {
                    mBinding.tvContent.scrollText();
                }));
    }

    /**
     * Maps the bitmap to the "avatar_1" key of the parsed animation.
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity videoItem, Bitmap bitmap) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap, "avatar_1");
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Null only if dismiss runs before onCreate.
        if (mCompositeDisposable != null){
            mCompositeDisposable.dispose();
        }
    }
}
