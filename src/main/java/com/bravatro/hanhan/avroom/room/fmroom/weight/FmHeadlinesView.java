/*
 * Drives the FM room headline strip through three states: an empty placeholder, a collapsed state
 * with the holder's avatar and remaining seconds, and an expanded state where scrolling text also
 * slides out. The headline bean comes from AvRoomDataManager's current room-in info.
 * initHeadLinesView snaps to the matching state, and refreshHeadlines animates to it. A 9 s timer
 * or a leftward swipe collapses the expanded text. All transitions share one AnimatorSet and two
 * CountDownTimers, which are released on detach.
 */
package com.bravatro.hanhan.avroom.room.fmroom.weight;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.ScrollTextView;
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.ArrayList;

/**
 * @功能描述：电台直播头条View
 */
public class FmHeadlinesView extends LinearLayout {

    public ImageView ivAvatar;
    public TextView tvNum;
    public ScrollTextView tvText;
    public LinearLayout layoutUser;
    public LinearLayout layoutTitle;
    public View viewNullTitle;
    /**
     * Read from the first styleable attribute; it picks the right or left layout variant.
     */
    public Boolean isRight = false;
    /**
     * Touch-down position, used as the origin for the swipe test in dispatchTouchEvent.
     */
    public float downX;
    public float downY;
    /**
     * Last widths applied, in dp, before conversion to pixels; 0 means collapsed. The animators
     * update them every frame, and the transitions read them to decide which animations are still
     * needed.
     */
    public float layoutUserWidth = 0;
    public float tvTextWidth = 0;
    /**
     * Only one set is in use at a time; each transition cancels a running set before replacing it.
     */
    public AnimatorSet animSet;

    /**
     * Counts down to the headline end time and refreshes the strip when it finishes.
     */
    public CountDownTimer mCountDownTimer = null;
    /**
     * A 9 s timer that collapses the text after it expands; it is reset whenever the strip moves
     * to another state.
     */
    public CountDownTimer mCountDownTimerForAnim = null;

    public FmHeadlinesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FmHeadlinesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Index 0 is the first attribute of the FmHeadlinesView styleable; the TypedArray is
        // recycled right after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FmHeadlinesView, defStyleAttr, 0);
        isRight = a.getBoolean(0, false);
        a.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view itself, so onFindView can then look up the children by id.
        inflater.inflate(isRight ? R.layout.view_fm_headlines_right : R.layout.view_fm_headlines_left, this);
        onFindView();
    }

    public final void onFindView() {
        layoutUser = (LinearLayout) findViewById(R.id.layout_user);
        layoutTitle = (LinearLayout) findViewById(R.id.layout_title);
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        tvNum = (TextView) findViewById(R.id.tv_num);
        tvText = (ScrollTextView) findViewById(R.id.tv_content);
        viewNullTitle = (View) findViewById(R.id.view_null_title);
    }

    //进房的时候初始化，无动画
    public void initHeadLinesView() {
        FmHeadlinesBean fmHeadlinesBean = null;
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            fmHeadlinesBean = AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo();
        }
        if (fmHeadlinesBean == null) {
            setViewInitNoAnim();
            return;
        }
        // A bean without a headline is handled the same way as no bean.
        if (fmHeadlinesBean.isHasHeadlines()) {
            setHasHeadlinesNoAnim(fmHeadlinesBean);
        } else {
            setViewInitNoAnim();
        }
    }

    /**
     * Makes the same decision as initHeadLinesView but animates. The headline countdown calls it
     * again when it finishes.
     */
    public void refreshHeadlines() {
        FmHeadlinesBean fmHeadlinesBean = null;
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            fmHeadlinesBean = AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo();
        }
        if (fmHeadlinesBean == null) {
            setViewInit();
            return;
        }
        if (fmHeadlinesBean.isHasHeadlines()) {
            setHasHeadlines(fmHeadlinesBean);
        } else {
            setViewInit();
        }

    }

    //有头条的情况下，有动画
    public void setHasHeadlines(FmHeadlinesBean fmHeadlinesBean) {
        ImageLoadUtils.loadAvatar(getContext(), fmHeadlinesBean.getRoomAvatar(), ivAvatar);
        createTimer(fmHeadlinesBean.getEndTime());
        // The text is set before startAnim, whose text animator starts the scroll on its first
        // frame.
        tvText.setRichText("劲爆！" + fmHeadlinesBean.getNick() + "为主播昵称抢得头条，快来围观~", new ArrayList<>());
        startAnim();
        startCountTimer();
    }

    //有头条的情况下，无动画
    public void setHasHeadlinesNoAnim(FmHeadlinesBean fmHeadlinesBean) {
        // Snaps to the collapsed headline state: avatar column at 49 dp and visible, text at 0 dp
        // and gone, title fully opaque, placeholder hidden. Widths are rewritten only when they
        // differ. The 9 s collapse timer is not started here.
        if (animSet != null && animSet.isRunning()) {
            animSet.cancel();
        }
        ImageLoadUtils.loadAvatar(getContext(), fmHeadlinesBean.getRoomAvatar(), ivAvatar);
        createTimer(fmHeadlinesBean.getEndTime());
        if (tvTextWidth > 0) {
            setTvTextWidth(0);
        }
        ViewUtils.setGone(tvText);
        if (layoutUserWidth < 49) {
            setUserLayoutWidth(49);
        }
        ViewUtils.setVisible(layoutUser);
        if (layoutTitle.getAlpha() < 1.0f) {
            layoutTitle.setAlpha(1.0f);
        }
        ViewUtils.setVisible(layoutTitle);
        ViewUtils.setGone(viewNullTitle);
    }

    public final void startAnim() {
        if (animSet != null && animSet.isRunning()) {
            animSet.cancel();
        }
        // Parts added by separate playTogether calls have no order between them, so they all start
        // at once. The avatar column grows 0→49 dp in 250 ms and the text 0→188 dp in 600 ms. If
        // the title is not already hidden, it also fades to alpha 0 in 20 ms.
        animSet = new AnimatorSet();
        animSet.playTogether(userLayoutAnimStart());
        animSet.playTogether(tvTextAnimStart());
        if (layoutTitle.getAlpha() > 0) {
            animSet.playTogether(titleLayoutAnimStart());
        }
        animSet.start();
    }

    public final void endTvTextAnim() {
        // Runs only while the text is expanded and no set is running. Precondition: animSet is
        // non-null.
        if (tvTextWidth > 0 && !animSet.isRunning()) {
            animSet = new AnimatorSet();
            // The text shrinks 188→0 dp in 600 ms, and the title fades back in over 250 ms
            // starting 400 ms in. The avatar column keeps its 49 dp.
            animSet.play(tvTextAnimEnd());
            animSet.play(titleLayoutAnimEnd()).after(400);
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animSet.start();
            // The collapse is under way, so the pending 9 s timer is dropped.
            resetTimerForAnim();
        }
    }

    //初始化（无动画）
    public final void setViewInitNoAnim() {
        // Snaps to the empty state: both columns at width 0 and gone, placeholder and title
        // visible at full opacity, no collapse timer pending.
        if (animSet != null && animSet.isRunning()) {
            animSet.cancel();
        }
        if (layoutUserWidth > 0) {
            setUserLayoutWidth(0);
        }
        ViewUtils.setGone(layoutUser);
        if (tvTextWidth > 0) {
            setTvTextWidth(0);
        }
        ViewUtils.setGone(tvText);
        ViewUtils.setVisible(viewNullTitle);
        ViewUtils.setVisible(layoutTitle);
        if (layoutTitle.getAlpha() <= 0) {
            layoutTitle.setAlpha(1.0f);
        }
        resetTimerForAnim();
    }

    //初始化（有动画）
    public final void setViewInit() {
        // The placeholder is shown at once, not only when the avatar collapse ends.
        viewNullTitle.setVisibility(VISIBLE);
        ViewUtils.setVisible(layoutTitle);
        if (animSet != null && animSet.isRunning()) {
            animSet.cancel();
        }
        animSet = new AnimatorSet();
        // Only parts that are still expanded, or a title that is hidden, get animated, and an
        // empty set is never started. Example: with the text already collapsed and the title
        // opaque, only the avatar column shrinks 49→0 dp.
        if (layoutUserWidth > 0) {
            animSet.playTogether(userLayoutAnimEnd());
        }
        if (tvTextWidth > 0) {
            animSet.playTogether(tvTextAnimEnd());
        }
        if (layoutTitle.getAlpha() <= 0) {
            animSet.playTogether(titleLayoutAnimEnd());
        }
        if (animSet.getChildAnimations().size() > 0) {
            animSet.start();
        }
        resetTimerForAnim();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN records the origin; each later move or up event measures the offset from it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = ev.getX();
                float y = ev.getY();
                float lenDx = x - downX;
                float lenDy = y - downY;
                lenDx = Math.abs(lenDx);
                lenDy = Math.abs(lenDy);

                double lenD = Math.sqrt(lenDx * lenDx + lenDy * lenDy);// 2点之间的距离
                // asin(dy/d) is the angle of the move above the x axis. A touch that has not moved
                // gives 0/0 = NaN, and Math.round of a NaN float is 0, so neither flag is set.
                int degree = Math.round((float) (Math.asin(lenDy / lenD) / Math.PI * 180));
                boolean p1 = degree > 45;// y轴滑动大于x轴的滑动

                // Example: dx 30 and dy 10 give d ≈ 31.6 and asin(30/31.6) ≈ 72°, so p2 is true.
                degree = Math.round((float) (Math.asin(lenDx / lenD) / Math.PI * 180));
                boolean p2 = degree > 45;// X轴滑动大于y轴的滑动

                boolean l1 = y < downY;
                boolean l2 = y > downY;
                boolean l3 = x > downX;
                boolean l4 = x < downX;
                // Only a mostly horizontal move to the left collapses the text. It can fire on
                // every move event, but endTvTextAnim ignores calls while a set runs or when the
                // text is already collapsed.
                if ((l4) && p2) {
                    endTvTextAnim();
                }
                break;
        }
        // The event is always passed on, so the children still receive the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Cancels any earlier countdown, so only one is ever live.
     */
    public final void createTimer(long endTime) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // endTime is in epoch milliseconds. If it has already passed, no timer is started.
        long millisLeft = endTime - System.currentTimeMillis();
        if (millisLeft <= 0) {
            mCountDownTimer = null;
            return;
        }
        mCountDownTimer = new CountDownTimer(millisLeft, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 5400 ms shows "5s".
                tvNum.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // When the headline expires, the strip re-reads the room data and animates to
                // whatever state that data now describes.
                refreshHeadlines();
            }
        };
        mCountDownTimer.start();
    }

    public void startCountTimer() {
        // Any earlier 9 s timer is cancelled, so only one is pending.
        resetTimerForAnim();
        mCountDownTimerForAnim = new CountDownTimer(9000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                endTvTextAnim();
            }
        };
        mCountDownTimerForAnim.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both timers and the animation so no callback touches the views after the strip has
        // left the window.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        resetTimerForAnim();
        if (animSet != null) {
            animSet.cancel();
            animSet.removeAllListeners();
        }
    }

    public final void resetTimerForAnim() {
        if (mCountDownTimerForAnim != null) {
            mCountDownTimerForAnim.cancel();
            mCountDownTimerForAnim = null;
        }
    }

    //头像和标题所在的Layout显示时的透明度Animator
    public final ObjectAnimator titleLayoutAnimStart() {
        // Fades layoutTitle from opaque to transparent in 20 ms; used while expanding.
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutTitle, "alpha", 1.0f, 0f).setDuration(20L);
        return animator;
    }

    //头像和标题所在的Layout隐藏时的透明度Animator
    public final ObjectAnimator titleLayoutAnimEnd() {
        // Fades layoutTitle back to opaque in 250 ms; used while collapsing.
        return ObjectAnimator.ofFloat(layoutTitle, "alpha", 0f, 1.0f).setDuration(250L);
    }

    //头像和标题所在的Layout宽度变化Animator（头像）
    public final ValueAnimator userLayoutAnimStart() {
        // Grows the avatar column from 0 to 49 dp in 250 ms. On start it shows the column and
        // hides the placeholder.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 49);
        animator.setDuration(250L);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setUserLayoutWidth(value);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                layoutUser.setVisibility(View.VISIBLE);
                viewNullTitle.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animator;
    }

    public final ValueAnimator userLayoutAnimEnd() {
        // Shrinks the avatar column from 49 to 0 dp. The column is hidden and the placeholder
        // shown only when the animation ends.
        ValueAnimator animator = ValueAnimator.ofFloat(49, 0);
        animator.setDuration(250L);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setUserLayoutWidth(value);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layoutUser.setVisibility(View.GONE);
                viewNullTitle.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animator;
    }

    /**
     * Stores the dp value first, then writes it as pixels through ScreenUtils.dp2px.
     */
    private void setUserLayoutWidth(float width) {
        ViewGroup.LayoutParams layoutParams = layoutUser.getLayoutParams();
        layoutUserWidth = width;
        layoutParams.width = ScreenUtils.dp2px(width);
        layoutUser.setLayoutParams(layoutParams);
    }

    public float getLayoutUserWidth() {
        return layoutUserWidth;
    }

    //文本宽度变化Animator
    public final ValueAnimator tvTextAnimStart() {
        // Widens the text from 0 to 188 dp over 600 ms; on start it begins the scroll and shows
        // the text.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 188);
        animator.setDuration(600L);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setTvTextWidth(value);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tvText.scrollText();
                tvText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animator;
    }

    public final ValueAnimator tvTextAnimEnd() {
        // Narrows the text from 188 to 0 dp; on end the scroll pauses and the text is hidden.
        ValueAnimator animator = ValueAnimator.ofFloat(188, 0);
        animator.setDuration(600L);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setTvTextWidth(value);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvText.pauseScroll();
                tvText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animator;
    }

    /**
     * Same dp bookkeeping as setUserLayoutWidth, applied to the text.
     */
    private void setTvTextWidth(float width) {
        ViewGroup.LayoutParams layoutParams = tvText.getLayoutParams();
        tvTextWidth = width;
        layoutParams.width = ScreenUtils.dp2px(width);
        tvText.setLayoutParams(layoutParams);
    }

    public float getTvTextWidth() {
        return tvTextWidth;
    }
}
