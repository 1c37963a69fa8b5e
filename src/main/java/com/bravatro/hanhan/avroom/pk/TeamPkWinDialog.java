/*
 * Shows a screen-wide, undimmed dialog announcing which team won a team PK, chosen by the leftWin
 * flag. The flag picks the yellow or blue SVGA animation, which is decoded from a URL and played
 * once. When playback finishes, or if decoding fails, the dialog closes. A one-second main-thread
 * timer sets the banner text and fills four avatar and nickname slots from the winning team's mic
 * positions. The decode and timer subscriptions and the animation callback are released on detach.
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
import com.bravatro.hanhan.databinding.DialogTeamPkWinBinding;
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

@ActLayoutRes(R.layout.dialog_team_pk_win)
public class TeamPkWinDialog extends BaseBindingDialog<DialogTeamPkWinBinding> {

    /**
     * True selects the yellow animation and mic positions 0, 1, 4 and 5. False selects the blue
     * animation and positions 2, 3, 6 and 7.
     */
    public final boolean leftWin;

    public TeamPkWinDialog(Context context, boolean leftWin) {
        super(context);
        this.leftWin = leftWin;
    }

    public Disposable subscribe;
    public Disposable subscribe1;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops a pending decode or timer from touching the views after the dialog has
        // left its window; each field may still be null if init never ran.
        if (null != subscribe) {
            subscribe.dispose();
        }
        if (null != subscribe1) {
            subscribe1.dispose();
        }
        // Without this, an animation finishing after detach would still call closeDialog.
        mBinding.svga.setCallback(null);
    }

    @Override
    public void onStart() {
        // Skipped when there is no window yet; otherwise the dialog is as wide as the screen,
        // wraps its height, is centred and does not dim the room behind it.
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.f;
            params.gravity = Gravity.CENTER;
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        }
    }

    @Override
    public void init() {
        // For example, leftWin false loads pk_win_blue. The error handler closes the dialog, so a
        // failed download does not leave an empty dialog on screen.
        subscribe = SvgaParserUtil.decodeFromURL(leftWin ? AnimUrl.pk_win_yellow : AnimUrl.pk_win_blue).subscribe((videoItem) -> {
            mBinding.svga.setImageDrawable(new SVGADrawable(videoItem));
            mBinding.svga.setLoops(1);
            mBinding.svga.startAnimation();

            // The avatar row and text appear only after a successful decode, even though the timer
            // may already have filled them.
            mBinding.llAvatar.setVisibility(View.VISIBLE);
            mBinding.text.setVisibility(View.VISIBLE);
        }, throwable -> closeDialog());


        mBinding.svga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Loops is set to 1, so this runs after one playback and is the normal way the
                // dialog ends.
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

        // Fires once after one second on the main thread, independent of whether the animation has
        // loaded yet.
        subscribe1 = Single.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // With leftWin true, the slots show positions 0, 1, 4 and 5 under the yellow-team
                // text; with false, they show 2, 3, 6 and 7 under the blue-team text.
                if (leftWin) {
                    mBinding.text.setText("- 恭喜黄队获胜 -");
                    setAvatarAndNick(mBinding.ivAvatar1, mBinding.tvNick1, 0);
                    setAvatarAndNick(mBinding.ivAvatar2, mBinding.tvNick2, 1);
                    setAvatarAndNick(mBinding.ivAvatar3, mBinding.tvNick3, 4);
                    setAvatarAndNick(mBinding.ivAvatar4, mBinding.tvNick4, 5);
                } else {
                    mBinding.text.setText("- 恭喜蓝队获胜 -");
                    setAvatarAndNick(mBinding.ivAvatar1, mBinding.tvNick1, 2);
                    setAvatarAndNick(mBinding.ivAvatar2, mBinding.tvNick2, 3);
                    setAvatarAndNick(mBinding.ivAvatar3, mBinding.tvNick3, 6);
                    setAvatarAndNick(mBinding.ivAvatar4, mBinding.tvNick4, 7);
                }
            }
        });
    }

    /**
     * An empty seat, or one with no member, leaves that slot untouched. This can leave layout
     * defaults in a winning team's row.
     */
    public final void setAvatarAndNick(ImageView imageView, TextView textView, int position) {
        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        if (null != roomQueueMemberInfoByMicPosition && null != roomQueueMemberInfoByMicPosition.mChatRoomMember) {
            ImageLoadUtils.loadAvatar(imageView, roomQueueMemberInfoByMicPosition.mChatRoomMember.getAvatar());
            textView.setText(roomQueueMemberInfoByMicPosition.mChatRoomMember.getNick());
        }
    }
}
