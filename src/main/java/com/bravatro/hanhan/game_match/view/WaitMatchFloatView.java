/*
 * Floating 60 dp button shown while a game match is pending; it plays an SVGA animation from
 * assets. A tap opens the matching screen or re-enters the current room. The base float-view class
 * calls onCreate to fix the size, onCreateView to build the view, initDokitViewLayoutParams to
 * place it and onResume to apply the size. On release after a drag, onUp slides it to the nearer
 * side edge and saves where it ends.
 */
package com.bravatro.hanhan.game_match.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tordarel.log.L;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.jasonvzhao.core.AbsFloatView;
import com.jasonvzhao.core.FloatViewLayoutParams;
import com.jasonvzhao.core.FloatViewManager;
import com.jasonvzhao.core.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.game_match.activity.WaitGameMatchActivity;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class WaitMatchFloatView extends AbsFloatView {

    public int width;
    public int height;

    @Override
    public void onCreate(Context context) {
        L.d(getClass().getSimpleName(), "onCreate" + ": ");
        // Both fields stay 0 until this runs; initDokitViewLayoutParams and onResume read them.
        width = ScreenUtils.dp2px(60f);
        height = ScreenUtils.dp2px(60f);
    }

    @Override
    public View onCreateView(Context context, FrameLayout rootView) {
        L.d(getClass().getSimpleName(), "onCreateView" + ": ");
        SVGAImageView imageView = new SVGAImageView(context);
        // Decoding runs through the shared parser and completes in a callback; if it fails, the
        // view has no drawable but still takes clicks.
        SVGAParser.Companion.shareParser().decodeFromAssets("game_match_float_view.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                imageView.setImageDrawable(drawable);
                imageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        imageView.setOnClickListener(v -> {
            // A user-started match reopens the waiting screen on the top activity. Any other match
            // enters the room held by AvRoomDataManager, and nothing happens if there is none.
            if (GameMatchManager.getInstance().gameMatchInfoLiveData.getValue().isByUser()) {
                WaitGameMatchActivity.start(ActivityLifecycleUtil.INSTANCE.getTopActivity());
            } else {
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo != null) {
                    int pos = -1;
                    EnterRoomUtil.get().enterRoom(ActivityLifecycleUtil.INSTANCE.getTopActivity(),
                            roomInfo.getUid(), 4, 20, pos);
                }
            }
        });
        return imageView;
    }

    @Override
    public void onViewCreated(FrameLayout rootView) {
        L.d(getClass().getSimpleName(), "onViewCreated: ");
    }

    @Override
    public void initDokitViewLayoutParams(@NonNull FloatViewLayoutParams layoutParams) {
        // Starts at the right edge, three button heights above the bottom: on a 1080 x 1920 screen
        // with a 180 px button, x = 900 and y = 1380.
        layoutParams.x = screenWidth - width;
        layoutParams.y = screenHeight - 3 * height;
    }

    @Override
    public void onResume() {
        super.onResume();
        FrameLayout.LayoutParams params = getNormalLayoutParams();
        params.width = width;
        params.height = height;
        invalidate();
    }

    @Override
    public void onUp(int curX, int curY) {
        if (!canDrag()) {
            return;
        }

        //处理view自动吸附效果
        int[] anchors = new int[2];
        anchors[0] = mFrameLayoutParams.leftMargin;
        // The target is the left edge or the right edge minus the button width, by which half of
        // the screen holds the release point: curX 700 on a 1080 px screen gives 1080 - 180 = 900.
        anchors[1] = curX > screenWidth / 2 ? screenWidth - mFrameLayoutParams.width : 0;

        //属性动画处理view吸附效果
        ValueAnimator valueAnimator = ValueAnimator.ofInt(anchors);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFrameLayoutParams.leftMargin = (int) animation.getAnimatedValue();
                updateViewLayout(mTag, false);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The position is saved once the slide ends, from the final margins.
                FloatViewManager.getInstance().saveDokitViewPos(mTag, mFrameLayoutParams.leftMargin, mFrameLayoutParams.topMargin);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }


}
