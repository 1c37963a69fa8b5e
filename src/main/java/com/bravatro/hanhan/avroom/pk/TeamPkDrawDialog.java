/*
 * Shows a screen-wide, undimmed dialog for a tied team PK. It decodes an SVGA animation from a
 * URL, reveals the result views and plays the animation once, then dismisses itself when playback
 * finishes. Separately, a one-second main-thread timer fills eight avatar and nickname slots from
 * room mic positions. Both subscriptions and the animation callback are released when the dialog
 * is detached from its window, so late events cannot reach its views.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogTeamPkDrawBinding;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@ActLayoutRes(R.layout.dialog_team_pk_draw)
public class TeamPkDrawDialog extends BaseBindingDialog<DialogTeamPkDrawBinding> {

    public TeamPkDrawDialog(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        // The window can be null if the dialog has no window yet, so the layout changes are
        // skipped rather than throwing.
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Full screen width with wrapped height, centred with zero offsets; dimAmount 0 leaves
            // the room behind fully visible.
            params.width = ScreenUtils.getScreenWidth();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.f;
            params.gravity = Gravity.CENTER;
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        }
    }

    /**
     * Kept as fields so onDetachedFromWindow can dispose the pending decode and timer.
     */
    public Disposable subscribe;
    public Disposable subscribe1;

    @Override
    public void init() {
        // The text and both team rows are set visible only here, after the animation has decoded.
        subscribe = SvgaParserUtil.decodeFromURL(AnimUrl.pk_draw).subscribe((videoItem) -> {
            mBinding.text.setVisibility(View.VISIBLE);
            mBinding.llLeft.setVisibility(View.VISIBLE);
            mBinding.image.setVisibility(View.VISIBLE);
            mBinding.llRight.setVisibility(View.VISIBLE);

            mBinding.svga.setImageDrawable(new SVGADrawable(videoItem));
            // One loop means onFinished fires after a single playback, which is what closes the
            // dialog.
            mBinding.svga.setLoops(1);
            mBinding.svga.startAnimation();
        });


        // onFinished is the only place in this class that dismisses the dialog; the other
        // callbacks are deliberately empty.
        mBinding.svga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                closeDialog();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });

        // The timer runs independently of the decode, so names may be filled before or after the
        // animation starts.
        subscribe1 = Single.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Slots 1 to 4 take mic positions 0, 1, 4 and 5, and slots 5 to 8 take 2, 3, 6 and
                // 7; this is the same split the win dialog uses for the yellow and blue teams.
                setAvatarAndNick(mBinding.ivAvatar1, mBinding.tvNick1, 0);
                setAvatarAndNick(mBinding.ivAvatar2, mBinding.tvNick2, 1);
                setAvatarAndNick(mBinding.ivAvatar3, mBinding.tvNick3, 4);
                setAvatarAndNick(mBinding.ivAvatar4, mBinding.tvNick4, 5);

                setAvatarAndNick(mBinding.ivAvatar5, mBinding.tvNick5, 2);
                setAvatarAndNick(mBinding.ivAvatar6, mBinding.tvNick6, 3);
                setAvatarAndNick(mBinding.ivAvatar7, mBinding.tvNick7, 6);
                setAvatarAndNick(mBinding.ivAvatar8, mBinding.tvNick8, 7);


            }
        });
    }


    /**
     * If the seat at this position is empty or has no member, the slot keeps whatever the layout
     * shows by default; nothing is cleared.
     */
    public final void setAvatarAndNick(ImageView imageView, TextView textView, int position) {
        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        if (null != roomQueueMemberInfoByMicPosition && null != roomQueueMemberInfoByMicPosition.mChatRoomMember) {
            textView.setText(roomQueueMemberInfoByMicPosition.mChatRoomMember.getNick());
            ImageLoadUtils.loadAvatar(imageView, roomQueueMemberInfoByMicPosition.mChatRoomMember.getAvatar());
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both fields can still be null if init never ran, so each is checked before disposing.
        if (null != subscribe) {
            subscribe.dispose();
        }
        if (null != subscribe1) {
            subscribe1.dispose();
        }

        // Clearing the callback stops a playback that ends after detach from calling closeDialog
        // on a detached dialog.
        mBinding.svga.setCallback(null);
    }
}
