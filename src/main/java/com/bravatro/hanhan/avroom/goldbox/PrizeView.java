/*
 * Animates won prizes as icons that fly across this overlay from the box bottom point to the gift
 * point, both read from AvRoomDataManager. addPrize expands incoming prizes into a queue with one
 * entry per unit. A 100 ms main-thread timer, started at construction, takes one random entry per
 * tick and passes it to drawView, which picks a random bend point. drawGiftAnimation then adds an
 * ImageView, animates it and removes it when done. Detaching disposes the timer and clears the
 * queue.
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
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class PrizeView
        extends FrameLayout
{
    public Context mContext;

    /**
     * Fallback icon, decoded once at construction, for any prize without an image URL.
     */
    public Bitmap mCenterBitmap;

    /**
     * Pending prize units, created by the first addPrize call; a prize with prizeNum n sits here n
     * times as the same object.
     */
    public ArrayList<PrizeInfo> mGiftQueue;

    public CompositeDisposable mCompositeDisposable;

    public int mGiftWidth;

    /**
     * When true, the random horizontal spread of the bend point narrows from ±100 dp to ±75 dp.
     */
    public boolean isInMagicBall = false;

    public PrizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrizeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        mContext = context;
        mGiftWidth = ScreenUtils.dp2px(56);
        mCenterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_center);
        mCompositeDisposable = new CompositeDisposable();
        // Polling starts here, so the timer runs from construction until the view is detached.
        looperPrize();
    }

    /**
     * 轮询奖品队列，随机取出一个播放动画
     */
    public final void looperPrize() {
        // The first tick fires at once, then every 100 ms, so at most ten prizes launch per
        // second; ticks move to the main thread because drawView adds child views.
        Disposable dis = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> !ListUtils.isListEmpty(mGiftQueue))
                .subscribe(aLong -> {
                    int min = 0;
                    int max = mGiftQueue.size() - 1;
                    // Uniform index over the whole queue: with 3 entries, nextInt(3) gives 0, 1 or
                    // 2, so units launch in random order rather than arrival order.
                    int index = new Random().nextInt(max - min + 1) + min;
                    PrizeInfo info = mGiftQueue.get(index);
                    if (info != null) {
                        drawView(info);
                    }
                    // The entry is removed even when it is null, so a null entry cannot stall the
                    // queue.
                    mGiftQueue.remove(index);
                },
                (throwable) ->
                {
                    // An error ends the interval, so polling resumes on a fresh subscription added
                    // to the same composite.
                    looperPrize();
                });
        mCompositeDisposable.add(dis);
    }

    /**
     * 添加奖品（全麦礼物除外）
     */
    public void addPrize(List<PrizeInfo> list) {
        if (ListUtils.isListEmpty(list)) return;
        // Matching items are removed through the iterator from the caller's own list, so the
        // passed list changes in place.
        Iterator<PrizeInfo> it = list.iterator();
        while (it.hasNext()) {
            PrizeInfo info = it.next();
            if (info.getPrizeTypeDesc().contains("全麦礼物")) {
                it.remove();
            }
        }

        if (mGiftQueue == null) {
            mGiftQueue = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            PrizeInfo info = list.get(i);
            int pn = info.getPrizeNum();
            // Each unit gets its own slot: prizeNum 3 adds three slots, and 0 or a negative count
            // adds none.
            for (int j = 0; j < pn; j++) {
                mGiftQueue.add(info);
            }
        }
    }

    public final void drawView(PrizeInfo info) {
        if (info == null) return;
        Point mBoxBottomPoint = AvRoomDataManager.get().mBoxBottomPoint;
        // x is uniform over [-100 dp, 100 dp] in pixels (±75 dp in magic-ball mode) and y over [50
        // dp, 100 dp]; y is subtracted because screen y grows downward, so the bend point lies
        // above the box bottom. Example: box bottom (500, 800), x = -120, y = 150 gives (380,
        // 650).
        int maxX = ScreenUtils.dp2px(isInMagicBall ? 75 : 100);
        int minX = -ScreenUtils.dp2px(isInMagicBall ? 75 : 100);
        int x = new Random().nextInt(maxX - minX + 1) + minX;
        int maxY = ScreenUtils.dp2px(100);
        int minY = ScreenUtils.dp2px(50);
        int y = new Random().nextInt(maxY - minY + 1) + minY;
        Point controlPoint = new Point();
        controlPoint.x = mBoxBottomPoint.x + x;
        controlPoint.y = mBoxBottomPoint.y - y;

        drawGiftAnimation(mBoxBottomPoint, controlPoint, AvRoomDataManager.get().mGiftPoint, info);
    }

    public final void drawGiftAnimation(Point start, Point controlPoint, Point end, PrizeInfo info) {
        ImageView giftIV = new ImageView(mContext);
        LayoutParams layoutParams = new LayoutParams(mGiftWidth, mGiftWidth);
        // The margins center the icon on the start point, for example 84 px up and left for a 168
        // px icon; all translations below are offsets from there.
        layoutParams.leftMargin = start.x - mGiftWidth / 2;
        layoutParams.topMargin = start.y - mGiftWidth / 2;
        giftIV.setLayoutParams(layoutParams);
        giftIV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        String imgUrl = info.getPrizeImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoadUtils.loadImage(mContext, imgUrl, giftIV);
        } else {
            giftIV.setImageBitmap(mCenterBitmap);
        }

        addView(giftIV);

        // Alpha rises from 0 to 1 over the first quarter, which is 300 ms of the 1200 ms run, and
        // then stays opaque.
        Keyframe alphaKeyframe0 = Keyframe.ofFloat(0, 0);
        Keyframe alphaKeyframe1 = Keyframe.ofFloat(0.25f, 1);
        Keyframe alphaKeyframe2 = Keyframe.ofFloat(1, 1);

        // X and Y share the same fractions: the icon reaches the bend point at 25%, holds there
        // until 75% because the middle keyframes have equal values, and then travels to the end
        // point.
        Keyframe keyframeX0 = Keyframe.ofFloat(0, 0);
        Keyframe keyframeX1 = Keyframe.ofFloat(0.25f, controlPoint.x - start.x);
        Keyframe keyframeX2 = Keyframe.ofFloat(0.75f, controlPoint.x - start.x);
        Keyframe keyframeX3 = Keyframe.ofFloat(1, end.x - start.x);
        keyframeX2.setInterpolator(new LinearInterpolator());

        Keyframe keyframeY0 = Keyframe.ofFloat(0, 0);
        Keyframe keyframeY1 = Keyframe.ofFloat(0.25f, controlPoint.y - start.y);
        Keyframe keyframeY2 = Keyframe.ofFloat(0.75f, controlPoint.y - start.y);
        Keyframe keyframeY3 = Keyframe.ofFloat(1, end.y - start.y);
        keyframeY2.setInterpolator(new LinearInterpolator());

        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofKeyframe("alpha", alphaKeyframe0, alphaKeyframe1, alphaKeyframe2);
        PropertyValuesHolder xHolder = PropertyValuesHolder.ofKeyframe("translationX", keyframeX0, keyframeX1, keyframeX2, keyframeX3);
        PropertyValuesHolder xYHolder = PropertyValuesHolder.ofKeyframe("translationY", keyframeY0, keyframeY1, keyframeY2, keyframeY3);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(giftIV, alphaHolder, xHolder, xYHolder);
        objectAnimator.setDuration(1200);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Removal is posted, so the hierarchy changes after the end callback returns
                // rather than during it.
                post(() -> ((ViewGroup) giftIV.getParent()).removeView(giftIV));
            }
        });
        objectAnimator.start();
    }

    public void setInMagicBall(boolean magicBall) {
        isInMagicBall = magicBall;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops the polling timer, and clearing drops units that have not launched yet;
        // icons already in flight still finish.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (mGiftQueue != null) {
            mGiftQueue.clear();
        }
    }
}
