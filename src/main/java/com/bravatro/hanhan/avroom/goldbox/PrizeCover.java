/*
 * Flies prize images from the room's box point to its gift point, feeding prizes one at a time
 * from two queues. giftSingleShow takes the head of the single queue and giftMoreShow takes a
 * random entry of the group queue. Each sets a busy flag and posts the prize on RxBus as a type 2
 * BoxBall, or posts a type 1 BoxBall when both queues are empty. drawView plays a 500 ms gift
 * animation that also starts a 200 ms tail animation. The tail's end clears the flag and calls the
 * matching show method again, so prizes chain until the queues run out.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Neither show method sets its own busy flag while the other flag is set, so through these methods
 * at most one prize chain runs at a time.
 */
public class PrizeCover extends FrameLayout {

    public Context mContext;
    public Bitmap mCenterBitmap;
    public Bitmap mTailBitmap;
    /**
     * Side of the square gift image in pixels (56 dp); half of it also offsets the tail image so
     * the tail's left edge lines up with the gift's.
     */
    public int mGiftWidth;
    //单个礼物缓存队列
    public ArrayList<PrizeInfo> mSingleGiftQueue;
    //一组礼物缓存队列
    public ArrayList<PrizeInfo> mMoreGiftQueue;
    /**
     * Set when a single-queue prize is posted and cleared only when that prize's tail animation
     * ends; while it is set, both show methods return at once.
     */
    public boolean isSingleGiftShow;
    /**
     * Same role as isSingleGiftShow, for prizes taken from the group queue.
     */
    public boolean isMoreGiftShow;

    /**
     * These hold only the most recently started animators, so onDetachedFromWindow cancels just
     * the latest of each.
     */
    public ObjectAnimator mGiftAnimator;
    public ObjectAnimator mTailAnimator;
    /**
     * Collects the 300 ms tail-start timers so they can be disposed when the view detaches.
     */
    public CompositeDisposable mCompositeDisposable;

    public PrizeCover(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrizeCover(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        mContext = context;

        mGiftWidth = ScreenUtils.dp2px(56);
        // Decoded once and shared by every animation; mCenterBitmap is the fallback image when a
        // prize has no URL.
        mCenterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_center);
        mTailBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_tail);

        mCompositeDisposable = new CompositeDisposable();
    }

    public final void giftSingleShow() {
        if (isSingleGiftShow) {
            return;
        }
        if (isMoreGiftShow) {
            return;
        }
        // An empty single queue hands over to the group queue. giftMoreShow will not call back
        // here because its queue is non-empty, so this cannot loop.
        if (ListUtils.isListEmpty(mSingleGiftQueue)) {
            //单个礼物队列为空时，取一组礼物队列中的礼物；都为空则通知空闲
            if (!ListUtils.isListEmpty(mMoreGiftQueue)) {
                giftMoreShow();
                return;
            }
            // A type 1 ball signals that no prize is left to show.
            BoxBall ball = new BoxBall();
            ball.setType(1);
            RxBus.get().post(ball);
            return;
        }
        // The flag is set before the ball is posted and stays set until drawTailAnimation ends for
        // a one-gift prize; giftNum is always 1 here.
        isSingleGiftShow = true;
        PrizeInfo prizeInfo = mSingleGiftQueue.get(0);
        if (null != prizeInfo) {
            postBoxBall(prizeInfo, 2, 1, true);
        }
        mSingleGiftQueue.remove(0);
    }

    public final void giftMoreShow() {
        if (isMoreGiftShow) {
            return;
        }
        if (isSingleGiftShow) {
            return;
        }
        if (ListUtils.isListEmpty(mMoreGiftQueue)) {
            if (!ListUtils.isListEmpty(mSingleGiftQueue)) {
                giftSingleShow();
                return;
            }
            BoxBall ball = new BoxBall();
            ball.setType(1);
            RxBus.get().post(ball);
            return;
        }
        isMoreGiftShow = true;
        // 随机取一个礼物
        int listSize = mMoreGiftQueue.size();
        // This reduces to nextInt(listSize), a uniform index from 0 to listSize-1. With 4 queued
        // prizes it yields 0 to 3. The queue is non-empty here, so the bound is at least 1.
        int moreInt = new Random().nextInt(listSize - 1 - 0 + 1) + 0;
        PrizeInfo prizeInfo = mMoreGiftQueue.get(moreInt);
        if (null != prizeInfo) {
            // giftNum is the queue size before removal. With 3 queued prizes and no new arrivals,
            // successive balls report 3, then 2, then 1.
            postBoxBall(prizeInfo, 2, listSize, false);
        }
        mMoreGiftQueue.remove(moreInt);
    }

    /**
     * Wraps one prize in a BoxBall with the given type, count and single/group flag and posts it
     * on RxBus; nothing is drawn here.
     */
    public final void postBoxBall(PrizeInfo prizeInfo, int type, int giftNum, boolean isOneGif) {
        BoxBall ball = new BoxBall();
        ball.setType(type);
        ball.setGiftNum(giftNum);
        ball.setOneGift(isOneGif);
        ball.setPrizeInfo(prizeInfo);
        RxBus.get().post(ball);
    }

    /**
     * Both points are read from AvRoomDataManager each call; a null prize draws nothing.
     */
    public void drawView(PrizeInfo prizeinfo, boolean isOneGift) {
        if (null == prizeinfo) {
            return;
        }
        drawGiftAnimation(AvRoomDataManager.get().mBoxSvaPoint, AvRoomDataManager.get().mGiftPoint, prizeinfo, isOneGift);
    }

    public final void drawGiftAnimation(Point startPoint, Point endPoint, PrizeInfo prizeinfo, boolean isOneGift) {
        final ImageView imageView = new ImageView(mContext);
        LayoutParams layoutParams = new LayoutParams(mGiftWidth, mGiftWidth);
        // Subtracting half the width centres the 56 dp image on startPoint; the translations below
        // are relative to this spot.
        layoutParams.leftMargin = startPoint.x - mGiftWidth / 2;
        layoutParams.topMargin = startPoint.y - mGiftWidth / 2;
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String prizeImgUrl = prizeinfo.getPrizeImgUrl();
        // A null or empty URL falls back to the bundled center bitmap.
        if (!TextUtils.isEmpty(prizeImgUrl)) {
            ImageLoadUtils.loadImageNoAnim(mContext, prizeImgUrl, imageView);
        } else {
            imageView.setImageBitmap(mCenterBitmap);
        }
        addView(imageView);
        Keyframe alpha1 = Keyframe.ofFloat(0f, 1f);
        Keyframe alpha2 = Keyframe.ofFloat(1f, 1f);
        // Position holds still for the first 60% (300 of 500 ms), then moves linearly to endPoint
        // over the last 200 ms; alpha stays 1 throughout.
        Keyframe translationX1 = Keyframe.ofFloat(0f, 0);
        Keyframe translationX2 = Keyframe.ofFloat(0.6f, 0);
        Keyframe translationX3 = Keyframe.ofFloat(1f, endPoint.x - startPoint.x);
        translationX3.setInterpolator(new LinearInterpolator());
        Keyframe translationY1 = Keyframe.ofFloat(0f, 0);
        Keyframe translationY2 = Keyframe.ofFloat(0.6f, 0);
        Keyframe translationY3 = Keyframe.ofFloat(1f, endPoint.y - startPoint.y);
        translationY3.setInterpolator(new LinearInterpolator());
        mGiftAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofKeyframe("alpha", alpha1, alpha2),
                PropertyValuesHolder.ofKeyframe("translationX", translationX1, translationX2, translationX3),
                PropertyValuesHolder.ofKeyframe("translationY", translationY1, translationY2, translationY3));
        mGiftAnimator.setDuration(500);
        mGiftAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The 300 ms delay matches the moment the gift starts moving, so the 200 ms tail
                // travels alongside it and both finish at about 500 ms.
                final Disposable subscribe = Observable.timer(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> drawTailAnimation(startPoint, endPoint, isOneGift));
                // If the composite has already been disposed, RxJava disposes this timer as soon
                // as it is added.
                mCompositeDisposable.add(subscribe);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removal is posted so it runs after the animator callback returns, not while the
                // end is still being dispatched.
                post(() -> {
                    ViewGroup viewGroup = (ViewGroup) imageView.getParent();
                    viewGroup.removeView(imageView);
                });
            }
        });
        mGiftAnimator.start();
    }

    public final void drawTailAnimation(Point startPoint, Point endPoint, boolean isOneGift) {
        final ImageView imageView = new ImageView(mContext);
        // Sized to the tail bitmap. The left margin uses half the gift width so the tail shares
        // the gift's left edge, and the top margin centres it vertically on startPoint.
        LayoutParams layoutParams = new LayoutParams(mTailBitmap.getWidth(), mTailBitmap.getHeight());
        layoutParams.leftMargin = startPoint.x - mGiftWidth / 2;
        layoutParams.topMargin = startPoint.y - mTailBitmap.getHeight() / 2;
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageBitmap(mTailBitmap);
        addView(imageView);
        // Fades in over the first 100 ms, fades out by 150 ms and stays invisible for the last 50
        // ms of the 200.
        Keyframe alpha1 = Keyframe.ofFloat(0f, 0f);
        Keyframe alpha2 = Keyframe.ofFloat(0.5f, 1f);
        Keyframe alpha3 = Keyframe.ofFloat(0.75f, 0f);
        Keyframe alpha4 = Keyframe.ofFloat(1f, 0f);
        Keyframe translationX1 = Keyframe.ofFloat(0f, 0);
        Keyframe translationX2 = Keyframe.ofFloat(1f, endPoint.x - startPoint.x);
        translationX2.setInterpolator(new LinearInterpolator());
        Keyframe translationY1 = Keyframe.ofFloat(0f, 0);
        Keyframe translationY2 = Keyframe.ofFloat(1f, endPoint.y - startPoint.y);
        translationY2.setInterpolator(new LinearInterpolator());
        mTailAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofKeyframe("alpha", alpha1, alpha2, alpha3, alpha4),
                PropertyValuesHolder.ofKeyframe("translationX", translationX1, translationX2),
                PropertyValuesHolder.ofKeyframe("translationY", translationY1, translationY2));
        mTailAnimator.setDuration(200);
        mTailAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                post(() -> {
                    ViewGroup viewGroup = (ViewGroup) imageView.getParent();
                    viewGroup.removeView(imageView);
                    // Only the kind that just finished is restarted, and only if its flag is still
                    // set. Clearing the flag first lets the show method pass its busy check and
                    // post the next prize.
                    if (isOneGift) {
                        if (isSingleGiftShow) {
                            isSingleGiftShow = false;
                            giftSingleShow();
                        }
                    } else {
                        if (isMoreGiftShow) {
                            isMoreGiftShow = false;
                            giftMoreShow();
                        }
                    }
                });
            }
        });
        mTailAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing first keeps any pending 300 ms timer from drawing a tail after detach.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (mGiftAnimator != null) {
            mGiftAnimator.cancel();
        }
        if (mTailAnimator != null) {
            mTailAnimator.cancel();
        }
        if (mCenterBitmap != null) {
            mCenterBitmap.recycle();
        }
        if (mTailBitmap != null) {
            mTailBitmap.recycle();
        }
        // Clearing drops any prizes not yet shown.
        if (mSingleGiftQueue != null) {
            mSingleGiftQueue.clear();
        }
        if (mMoreGiftQueue != null) {
            mMoreGiftQueue.clear();
        }
    }
}
