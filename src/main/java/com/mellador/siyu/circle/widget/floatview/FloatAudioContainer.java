/*
 * Shows a draggable floating audio control card over a full-width red strip that serves as a drop
 * target for closing it. Touches on the card move it by translation. On release it snaps to the
 * left or right edge, or, if dropped over the strip, slides off screen and reports dismissal. The
 * card switches between a narrow packed width and a wide spread width through two runnables posted
 * on one handler, and a pack-up is scheduled again after each interaction. updateFloatState pushes
 * outside state into the views, drags, packing and taps go out through two listener interfaces,
 * and release stops animators, handler posts and the settings observer.
 */
package com.mellador.siyu.circle.widget.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Function: 音频悬浮控制器容器
 */
public class FloatAudioContainer extends RelativeLayout implements View.OnTouchListener, View.OnClickListener {

    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Height of the close strip, 75dp, converted to pixels once at construction.
     */
    public final int mBottomBarHeight = ScreenUtils.dp2px(75f);
    public RelativeLayout mBottomBar;
    public RoundImageView ivAvatar;
    public ImageView ivNeedle;
    public FrameLayout recordRoot;
    public TextView tvTips;
    /**
     * Hidden offset for the strip: its own height plus the navigation bar height. Since its bottom
     * margin already lifts it above the navigation bar, this pushes it fully below the screen
     * edge.
     */
    public int mDefaultTranslateY = StatusBarUtil.getDeviceNavigationBarHeight(getContext()) + mBottomBarHeight;
    /**
     * Raw screen coordinates of ACTION_DOWN; every ACTION_MOVE offset is measured from them.
     */
    public float startX, startY;
    /**
     * Becomes true once the strip's rise animation has started in the current drag, so ACTION_MOVE
     * starts it only once; it is reset on a drag's ACTION_UP.
     */
    public boolean isAni = false;
    public ObjectAnimator bottomBarUpAni;
    /**
     * Carries both the pack-up and spread runnables; each new post is preceded by
     * removeCallbacksAndMessages(null), so at most one of them is pending.
     */
    public Handler mAniHandler = new Handler();
    /**
     * Stays true until a move passes 10 px; clickX is the touch x inside the card, used to tell
     * the left avatar area from the rest.
     */
    public boolean isClick = true;
    public float clickX = 0;
    /**
     * 自动隐藏控件时长
     */
    public int mSpreadDuration = 3000;

    public int mControlHeight = ScreenUtils.dp2px(64f);
    /**
     * 收起状态控件展示宽度
     */
    public int mPackUpWidth = ScreenUtils.dp2px(66f);
    /**
     * 展开状态控件的宽度
     */
    public int mSpreadWidth = ScreenUtils.dp2px(244f);
    /**
     * A card translationY at or past this value counts as over the strip. For example, a 2000 px
     * screen at density 3 gives 2000 - 225 - 192 = 1583.
     */
    public final int Max_Y = ScreenUtils.getScreenHeight() - mBottomBarHeight - mControlHeight;
    /**
     * Snap threshold for translationX: the left edge of a packed card centred on screen. For
     * example, (1080 / 2) - (198 / 2) = 441.
     */
    public float midLine = ScreenUtils.getScreenWidth() / 2 - mPackUpWidth / 2;
    public float screenWidth = ScreenUtils.getScreenWidth();
    public ImageView ivControl, ivNext, ivLike, ivGift;
    public TextView tvCurDuration, tvTotalDuration;
    public ProgressBar pbProgress;

    /**
     * Holds the card's rest position, pack state, play and like state, record rotation and times;
     * it is replaced by updateFloatState and written to by drags and animations.
     */
    public FloatStateInfo mFloatInfo = new FloatStateInfo();
    /**
     * Pads seconds to two digits for initTime.
     */
    public Format mTimeFormat = new DecimalFormat("00");
    public ValueAnimator avatarRotationAni;
    public ValueAnimator needleRotationAni;
    /**
     * Collects animators so release can cancel them; entries are removed only in release.
     */
    public Set<Animator> mAnimatorSet = new HashSet<>();
    public FrameLayout mControlView;
    public boolean isShowNavigationbar = true;

    /**
     * Runs when the watched navigation setting changes; it recomputes the hidden offset and strip
     * margin with the same rules initView uses.
     */
    public ContentObserver mNavigationStatusObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            if (!checkNavigation()) {
                isShowNavigationbar = false;
                mDefaultTranslateY = mBottomBarHeight;
            } else {
                isShowNavigationbar = true;
                mDefaultTranslateY = mBottomBarHeight + StatusBarUtil.getDeviceNavigationBarHeight(getContext());
            }
            // With the bar shown, the margin keeps the strip above it; with it hidden, a zero
            // margin puts the strip at the screen bottom.
            LayoutParams rl = (LayoutParams) mBottomBar.getLayoutParams();
            if (isShowNavigationbar) {
                rl.bottomMargin = StatusBarUtil.getDeviceNavigationBarHeight(getContext());
            } else {
                rl.bottomMargin = 0;
            }
            // Sets translation straight to the new hidden offset, so a strip raised mid-drag also
            // drops out of view.
            mBottomBar.setTranslationY(mDefaultTranslateY);
            mBottomBar.setLayoutParams(rl);
        }
    };

    /**
     * 收起播放控件任务
     */
    public Runnable mPackUpRunnable = new Runnable() {
        @Override
        public void run() {
            // Shrinks the card's layout width from spread to packed over 300 ms, applying each
            // frame through updateControlLayout.
            ValueAnimator animator = ValueAnimator.ofInt(mSpreadWidth, mPackUpWidth);
            animator.setDuration(300L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int width = (int) animation.getAnimatedValue();
                    updateControlLayout(width);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Left snaps use x 0, so any positive x means the card rests on the right
                    // edge. Because shrinking keeps the left edge fixed, the card is moved to
                    // screenWidth - packed width (e.g. 1080 - 198 = 882) so it stays flush; the
                    // listener hears the new position before the slide starts.
                    if (mFloatInfo.mLocationX > 0) {
                        mFloatInfo.mLocationX = screenWidth - mPackUpWidth;
                        if (mDragListener != null) {
                            mDragListener.onDrag(mFloatInfo.mLocationX, mFloatInfo.mLocationY);
                        }
                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mControlView, "translationX", mControlView.getTranslationX(),
                                screenWidth - mPackUpWidth);
                        animator1.setDuration(300L);
                        animator1.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator1.start();
                        mAnimatorSet.add(animator1);
                    }
                }
            });
            mAnimatorSet.add(animator);
            // The pack state and its callback change when the runnable runs, not when the width
            // animation ends.
            mFloatInfo.mIsPackUp = true;
            if (mDragListener != null) {
                mDragListener.onPackUp(mFloatInfo.mIsPackUp);
            }
        }
    };

    /**
     * 展开播放控件任务
     */
    public Runnable mSpreadRunnable = new Runnable() {
        @Override
        public void run() {
            // Mirror of the pack-up task: widens from packed to spread over 300 ms.
            ValueAnimator animator = ValueAnimator.ofInt(mPackUpWidth, mSpreadWidth);
            animator.setDuration(300L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int width = (int) animation.getAnimatedValue();
                    updateControlLayout(width);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mFloatInfo.mLocationX > 0) {
                        // A right-edge card moves left as it widens, e.g. 1080 - 732 = 348 at
                        // density 3, so its right side stays on the screen edge.
                        mFloatInfo.mLocationX = screenWidth - mSpreadWidth;
                        if (mDragListener != null) {
                            mDragListener.onDrag(mFloatInfo.mLocationX, mFloatInfo.mLocationY);
                        }
                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mControlView, "translationX", mControlView.getTranslationX(),
                                screenWidth - mSpreadWidth);
                        animator1.setDuration(300L);
                        animator1.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator1.start();
                        mAnimatorSet.add(animator1);
                    }

                }
            });
            mAnimatorSet.add(animator);
            mFloatInfo.mIsPackUp = false;
            if (mDragListener != null) {
                mDragListener.onPackUp(mFloatInfo.mIsPackUp);
            }
            // Each spread schedules its own automatic pack-up after mSpreadDuration.
            mAniHandler.removeCallbacksAndMessages(null);
            mAniHandler.postDelayed(mPackUpRunnable, mSpreadDuration);
        }
    };

    public FloatAudioContainer(Context context) {
        this(context, null);
    }

    public FloatAudioContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatAudioContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Views must exist before initListener, which attaches listeners to the children found
        // here.
        initView(context);
        initListener();
    }

    public final void initListener() {
        mControlView.setOnTouchListener(this);
        ivControl.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivLike.setOnClickListener(this);
        ivGift.setOnClickListener(this);
    }

    /**
     * The observer is registered only when the device reports a navigation bar; otherwise
     * isShowNavigationbar stays true and mDefaultTranslateY keeps its field value.
     */
    public final void initView(Context context) {
        if (StatusBarUtil.checkDeviceHasNavigationBar(context)) {
            boolean isExist = checkNavigation();
            if (!isExist) {
                isShowNavigationbar = false;
                mDefaultTranslateY = mBottomBarHeight;
            } else {
                isShowNavigationbar = true;
                mDefaultTranslateY = mBottomBarHeight + StatusBarUtil.getDeviceNavigationBarHeight(getContext());
            }
            String provider = initDeviceInfo();
            Uri navigationUri;
            // Picks the settings table with the same version and brand tests as checkNavigation,
            // so the observer watches the key that method reads.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                navigationUri = Settings.System.getUriFor(provider);
            } else if (Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO")) {
                navigationUri = Settings.Secure.getUriFor(provider);
            } else {
                navigationUri = Settings.Global.getUriFor(provider);
            }
            // Passes true to also get changes for descendant URIs of the key.
            context.getContentResolver().registerContentObserver(navigationUri, true, mNavigationStatusObserver);
        }
        mBottomBar = new RelativeLayout(context);
        mBottomBar.setBackgroundColor(0xffE75858);
        // The strip starts translated out of view and only rises during a drag.
        mBottomBar.setTranslationY(mDefaultTranslateY);
        LayoutParams rl = new LayoutParams(LayoutParams.MATCH_PARENT, mBottomBarHeight);
        if (isShowNavigationbar) {
            rl.bottomMargin = StatusBarUtil.getDeviceNavigationBarHeight(getContext());
        } else {
            rl.bottomMargin = 0;
        }
        rl.addRule(ALIGN_PARENT_BOTTOM);

        addView(mBottomBar, rl);
        tvTips = new TextView(context);
        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        tvTips.setTextColor(Color.WHITE);
        tvTips.setText("拖到此区域关闭");
        Drawable drawable = getResources().getDrawable(R.drawable.ic_floatview_delete);
        // setCompoundDrawables draws nothing unless the drawable's bounds are set, so the bounds
        // are taken from its intrinsic minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTips.setCompoundDrawables(drawable, null, null, null);
        tvTips.setCompoundDrawablePadding(ScreenUtils.dp2px(3f));
        LayoutParams tipsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipsParams.addRule(CENTER_IN_PARENT);
        mBottomBar.addView(tvTips, tipsParams);

        mControlView = new FrameLayout(context);
        // The card has no placement rules, so it sits at the container's top-left and is
        // positioned only through translation; it starts at the spread width.
        LayoutParams fl = new LayoutParams(mSpreadWidth, mControlHeight);
        addView(mControlView, fl);
        // Inflated without a parent so that the match-parent params with a 2dp margin below are
        // the ones that apply.
        CardView controlMainView = (CardView) mInflater.inflate(R.layout.control_main_view, null);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        int margin = ScreenUtils.dp2px(2f);
        frameLayoutParams.setMargins(margin, margin, margin, margin);
        mControlView.addView(controlMainView, frameLayoutParams);
        // These lookups search the whole container, so they must come after the card has been
        // added.
        ivAvatar = findViewById(R.id.ivAvatar);
        recordRoot = findViewById(R.id.fl_circle);
        ivNeedle = findViewById(R.id.iv_needle);
        ivControl = findViewById(R.id.ivControl);
        ivNext = findViewById(R.id.ivNext);
        ivLike = findViewById(R.id.ivLike);
        ivGift = findViewById(R.id.ivGift);
        tvCurDuration = findViewById(R.id.tvCurDuration);
        tvTotalDuration = findViewById(R.id.tvTotalDuration);
        pbProgress = findViewById(R.id.pbProgress);
        // Posting waits until layout so the needle has a width. The pivot is placed half that
        // width in from its left and top edges, and the needle turns around that point.
        ivNeedle.post(new Runnable() {
            @Override
            public void run() {
                int ne = ivNeedle.getWidth() >> 1;
                ivNeedle.setPivotX(ne);
                ivNeedle.setPivotY(ne);
            }
        });
    }

    /**
     * Returns true only when the brand-specific setting is 0, meaning the navigation bar is shown.
     * A missing setting reads as 0, which gives true.
     */
    public final boolean checkNavigation() {
        int navigationFlag = 0;
        // A missing key reads as 0 in each table.
        String provider = initDeviceInfo();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            navigationFlag = Settings.System.getInt(getContext().getContentResolver(), provider, 0);
        } else {
            if (Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO")
                    ) {
                navigationFlag = Settings.Secure.getInt(getContext().getContentResolver(), provider, 0);
            } else {
                navigationFlag = Settings.Global.getInt(getContext().getContentResolver(), provider, 0);
            }
        }
        if (navigationFlag == 0) {
            return true;
        }
        return false;
    }

    /**
     * Picks the settings key by device brand; brands not matched get the default key, which is the
     * same as the first branch's key.
     */
    public final String initDeviceInfo() {
        String provider = "navigationbar_is_min";
        if (Build.BRAND.equalsIgnoreCase("HUAWEI")) {
            provider = "navigationbar_is_min";
        } else if (Build.BRAND.equalsIgnoreCase("XIAOMI")) {
            provider = "force_fsg_nav_bar";
        } else if (Build.BRAND.equalsIgnoreCase("VIVO") ||
                Build.BRAND.equalsIgnoreCase("OPPO")) {
            provider = "navigation_gesture_on";
        }
        return provider;
    }

    /**
     * Always returns true so the card keeps receiving the rest of each gesture; taps are detected
     * here on ACTION_UP, not through a click listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                startY = event.getRawY();
                isClick = true;
                // Local x within the card, in contrast to the raw coordinates used for dragging.
                clickX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (isClick) {
                    // Tapping a packed card spreads it. On a spread card, only a tap within the
                    // leftmost packed width (e.g. clickX 150 ≤ 198) opens details, and taps
                    // elsewhere do nothing here.
                    if (mFloatInfo.mIsPackUp) {
                        mAniHandler.removeCallbacksAndMessages(null);
                        mAniHandler.post(mSpreadRunnable);
                    } else {
                        if (clickX <= mPackUpWidth) {
                            toOpusDetails();
                        }
                    }

                } else {
                    isAni = false;
                    // New rest position: y is clamped at 0 from above only, and x snaps to 0 or to
                    // the right edge minus the current width. For example, a spread card dropped
                    // at 600 (> 441) rests at 1080 - 732 = 348.
                    mFloatInfo.mLocationY = mControlView.getTranslationY() < 0 ? 0 : mControlView.getTranslationY();
                    mFloatInfo.mLocationX = mControlView.getTranslationX() > midLine ?
                            screenWidth - (mFloatInfo.mIsPackUp ? mPackUpWidth : mSpreadWidth) : 0;
                    // ACTION_MOVE cleared pending posts, so a spread card needs its pack-up
                    // rescheduled.
                    if (!mFloatInfo.mIsPackUp) {
                        mAniHandler.removeCallbacksAndMessages(null);
                        mAniHandler.postDelayed(mPackUpRunnable, mSpreadDuration);
                    }
                    // Stops a rise still in progress so the downward slide starts from the strip's
                    // current offset.
                    if (bottomBarUpAni != null) {
                        bottomBarUpAni.cancel();
                    }
                    ObjectAnimator animatorDown = ObjectAnimator.ofFloat(mBottomBar, "translationY", mBottomBar.getTranslationY(), mDefaultTranslateY);
                    animatorDown.setDuration(300L);
                    animatorDown.setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorDown.start();
                    mAnimatorSet.add(animatorDown);
                    // Dropped over the strip: the card slides below the screen and dismissal is
                    // reported only after the slide ends; neither x nor onDrag is updated in this
                    // case.
                    if (mFloatInfo.mLocationY >= Max_Y) {
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mControlView, "translationY", mControlView.getTranslationY(), ScreenUtils.getScreenHeight());
                        animatorY.setDuration(300L);
                        animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
                        animatorY.start();
                        animatorY.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (mDragListener != null) {
                                    mDragListener.onDragToDismiss();
                                }
                            }
                        });
                        mAnimatorSet.add(animatorY);
                    } else {
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mControlView, "translationX", mControlView.getTranslationX(), mFloatInfo.mLocationX);
                        animatorX.setDuration(300L);
                        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
                        animatorX.start();

                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mControlView, "translationY", mControlView.getTranslationY(), mFloatInfo.mLocationY);
                        animatorY.setDuration(300L);
                        animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
                        animatorY.start();

                        mAnimatorSet.add(animatorX);
                        mAnimatorSet.add(animatorY);
                        // The listener gets the snapped position right away, before the slide
                        // animations finish.
                        if (mDragListener != null) {
                            mDragListener.onDrag(mFloatInfo.mLocationX, mFloatInfo.mLocationY);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = event.getRawX() - startX;
                float offsetY = event.getRawY() - startY;
                // Movement of 10 raw pixels or less keeps the gesture a tap and leaves the card in
                // place.
                if (Math.abs(offsetX) > 10 || Math.abs(offsetY) > 10) {
                    mAniHandler.removeCallbacksAndMessages(null);
                    isClick = false;
                    // The card follows the finger from the stored rest position, not its current
                    // translation, so mFloatInfo must not change during a drag.
                    mControlView.setTranslationX(mFloatInfo.mLocationX + offsetX);
                    mControlView.setTranslationY(mFloatInfo.mLocationY + offsetY);
                    if (!isAni) {
                        isAni = true;
                        // Raises the strip to translation 0, its laid-out place, over 400 ms.
                        bottomBarUpAni = ObjectAnimator.ofFloat(mBottomBar, "translationY", mBottomBar.getTranslationY(), 0);
                        bottomBarUpAni.setDuration(400L);
                        bottomBarUpAni.setInterpolator(new AccelerateDecelerateInterpolator());
                        bottomBarUpAni.start();
                    }
                    // Uses the same Max_Y threshold as ACTION_UP, so the prompt matches what
                    // release will do.
                    if (mControlView.getTranslationY() >= Max_Y) {
                        tvTips.setText("松手关闭控件");
                    } else {
                        tvTips.setText("拖到此区域关闭");
                    }

                }
                break;
        }
        return true;
    }

    /**
     * 进入到音乐详情界面
     */
    public final void toOpusDetails() {
        // Opening details is left entirely to the listener's clickAvatar.
        if (mOnClickActionListener != null) {
            mOnClickActionListener.clickAvatar();
        }
    }

    /**
     * 更新浮窗控件的位置信息、播放状态、播放进度
     *
     * @param floatInfo 播放信息
     */
    public void updateFloatState(FloatStateInfo floatInfo) {
        // Keeps the caller's object by reference, so later drags and rotation frames write into
        // it. It must be assigned before updatePlayState, which reads the stored rotation.
        mFloatInfo = floatInfo;
        mControlView.setTranslationX(floatInfo.mLocationX);
        mControlView.setTranslationY(floatInfo.mLocationY);
        if (!TextUtils.isEmpty(floatInfo.mAvatarUrl)) {
            ImageLoadUtils.loadImage(ivAvatar, floatInfo.mAvatarUrl);
        } else {
            ivAvatar.setImageResource(R.drawable.default_avatar);
        }
        updatePlayState(floatInfo.mIsPlay);
        updateLikeState(floatInfo.mIsLike);
        // Applies the width at once without animation; checkPackUpState then schedules pack-up for
        // a spread card.
        updateControlLayout(floatInfo.mIsPackUp ? mPackUpWidth : mSpreadWidth);
        updateAudioProgress(floatInfo);
        checkPackUpState(floatInfo.mIsPackUp);
    }

    /**
     * Changing only the width keeps the left edge fixed, which is why the pack and spread tasks
     * move cards resting on the right edge.
     */
    public final void updateControlLayout(int width) {
        LayoutParams layoutParams = (LayoutParams) mControlView.getLayoutParams();
        layoutParams.width = width;
        mControlView.setLayoutParams(layoutParams);
    }

    /**
     * Only schedules a pack-up for a spread card; it never spreads a packed one.
     */
    public final void checkPackUpState(boolean packUp) {
        if (!packUp) {
            mAniHandler.removeCallbacksAndMessages(null);
            mAniHandler.postDelayed(mPackUpRunnable, mSpreadDuration);
        }
    }

    /**
     * While playing, the record turns one full circle every 9 s, starting from the stored angle
     * and repeating forever, while the needle swings to 10 degrees over 300 ms. Pausing cancels
     * the turn and plays the swing back.
     */
    public final void updatePlayState(boolean isPlay) {
        if (isPlay) {
            if (avatarRotationAni == null) {
                avatarRotationAni = ValueAnimator.ofFloat();
                avatarRotationAni = ValueAnimator.ofFloat(mFloatInfo.mAvatarRotation, mFloatInfo.mAvatarRotation + 360);
                avatarRotationAni.setDuration(9000);
                avatarRotationAni.setInterpolator(new LinearInterpolator());
                avatarRotationAni.setRepeatMode(ValueAnimator.RESTART);
                avatarRotationAni.setRepeatCount(ValueAnimator.INFINITE);
                avatarRotationAni.start();
                // mUpdateListener saves each frame's angle, so a later pause and resume continues
                // from where the record stopped.
                avatarRotationAni.addUpdateListener(mUpdateListener);
            } else {
                avatarRotationAni.cancel();
                // Restarts the turn from the latest saved angle instead of the angle the animator
                // was first created with.
                avatarRotationAni.setFloatValues(mFloatInfo.mAvatarRotation, mFloatInfo.mAvatarRotation + 360);
                avatarRotationAni.start();
            }

            if (needleRotationAni == null) {
                needleRotationAni = ObjectAnimator.ofFloat(ivNeedle, ROTATION, 0, 10);
                needleRotationAni.setDuration(300L);
                needleRotationAni.setInterpolator(new AccelerateDecelerateInterpolator());
            } else {
                needleRotationAni.cancel();
            }
            needleRotationAni.start();

            ivControl.setImageResource(R.drawable.ic_float_music_stop);
        } else {
            if (avatarRotationAni != null) {
                avatarRotationAni.cancel();
            }
            if (needleRotationAni != null) {
                needleRotationAni.reverse();
            }
            ivControl.setImageResource(R.drawable.ic_float_music_play);
        }
        // Applies the saved angle immediately, so a paused record still shows its last position.
        recordRoot.setRotation(mFloatInfo.mAvatarRotation);
    }

    public final void updateLikeState(int isLike) {
        // Only 1 shows the liked icon; any other value shows the unliked one.
        if (isLike == 1) {
            ivLike.setImageResource(R.drawable.ic_music_box_like_s);
        } else {
            ivLike.setImageResource(R.drawable.ic_music_follow);
        }
    }

    public ValueAnimator.AnimatorUpdateListener mUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Object value = animation.getAnimatedValue();
            if (value != null) {
                // Stores the angle as well as drawing it; with restart repeats, the value stays
                // between the start angle and one full turn past it.
                mFloatInfo.mAvatarRotation = (float) value;
                recordRoot.setRotation(mFloatInfo.mAvatarRotation);
            }
        }
    };

    public void updateAudioProgress(FloatStateInfo floatInfo) {
        tvCurDuration.setText(initTime(floatInfo.mCurTime));
        tvTotalDuration.setText(initTime(floatInfo.mTotalTime));
        // Total and current times are both in milliseconds, the unit initTime expects.
        pbProgress.setMax(floatInfo.mTotalTime);
        pbProgress.setProgress(floatInfo.mCurTime);
    }

    /**
     * Converts milliseconds to m:ss without wrapping minutes at 60. For example, 125500 gives 2
     * minutes and 125.5 % 60 = 5.5, truncated to 5, so the result is "2:05".
     */
    public final String initTime(int time) {
        int min = (int) (time / (1000 * 60));
        int second = (int) (time * 1.0f / 1000 % 60);
        return min + ":" + mTimeFormat.format(second) + "";
    }

    /**
     * 释放动画、Handler
     */
    public void release() {
        // Listeners are removed before cancel, so pending end callbacks such as onDragToDismiss do
        // not fire.
        Iterator<Animator> iterator = mAnimatorSet.iterator();
        while (iterator.hasNext()) {
            Animator animator = iterator.next();
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
            }
            iterator.remove();
        }
        if (avatarRotationAni != null) {
            avatarRotationAni.removeAllListeners();
            avatarRotationAni.cancel();
        }
        if (needleRotationAni != null) {
            needleRotationAni.removeAllListeners();
            needleRotationAni.cancel();
        }
        // Clears any pending pack-up or spread post.
        mAniHandler.removeCallbacksAndMessages(null);
        getContext().getContentResolver().unregisterContentObserver(mNavigationStatusObserver);
    }

    @Override
    public void onClick(View v) {
        if (ivControl == v) {
            if (mOnClickActionListener != null) {
                mOnClickActionListener.clickPlayControl();
            }
        } else if (ivLike == v) {
            if (mOnClickActionListener != null) {
                mOnClickActionListener.clickLike();
            }
        } else if (ivNext == v) {
            if (mOnClickActionListener != null) {
                mOnClickActionListener.clickNext();
            }
        } else if (ivGift == v) {
            if (mOnClickActionListener != null) {
                mOnClickActionListener.clickGift();
            }
        }
        // Any button tap on a spread card restarts its 3 s pack-up timer, so packing follows the
        // last interaction.
        if (!mFloatInfo.mIsPackUp) {
            mAniHandler.removeCallbacksAndMessages(null);
            mAniHandler.postDelayed(mPackUpRunnable, mSpreadDuration);
        }
    }

    /**
     * Every call site checks this for null, so leaving it unset is allowed.
     */
    public OnDragListener mDragListener;

    /**
     * onDrag receives the card's new rest translation in pixels, onPackUp the new pack state, and
     * onDragToDismiss fires after the card has slid off screen.
     */
    public interface OnDragListener {
        void onDrag(float x, float y);

        void onPackUp(boolean packUp);

        void onDragToDismiss();
    }

    public void setOnDragViewListener(OnDragListener dragListener) {
        mDragListener = dragListener;
    }

    /**
     * May be null; each button tap and the avatar tap check it before calling.
     */
    public OnClickActionListener mOnClickActionListener;

    /**
     * 控件点击回调
     */
    public interface OnClickActionListener {
        /**
         * 点击头像回调
         */
        void clickAvatar();

        /**
         * 点击播放、暂停按钮回调
         */
        void clickPlayControl();

        /**
         * 点击喜欢按钮回调
         */
        void clickLike();

        /**
         * 点击下一首按钮回调
         */
        void clickNext();

        /**
         * 点击礼物按钮回调
         */
        void clickGift();
    }

    /**
     * 设置控件点击事件监听器
     *
     * @param listener 监听器对象
     */
    public void setOnClickActionListener(OnClickActionListener listener) {
        mOnClickActionListener = listener;
    }
}
