/*
 * Hosts a full-size GiftEffectView and pops small gift icons on top of it. Full-screen effects run
 * one gift at a time: onReceiveGift starts the effect of the first entry. The end of that effect,
 * or a gift with no entries, posts AnimationQueueFinishEvent on RxBus so the queue can send the
 * next one. Icon pops do not depend on that queue: each adds an ImageView, animates it for
 * LITTLE_GIFT_DURATION and removes it at the end. Meanwhile each icon is kept in mFunGiftViews so
 * that removeAllFunGiftView and release can clear those still showing.
 */
package com.bravatro.hanhan.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift layer of a room: full-screen effects of queued gifts (GiftEffectView, which ends the
 * animation queue when done) and the small gift icons that pop up for every gift sent.
 */
public class GiftV2View extends FrameLayout {

    private static final long LITTLE_GIFT_DURATION = 1500;

    private final GiftEffectView mGiftEffectView;
    private final List<View> mFunGiftViews = new ArrayList<>();
    private ViewGroup mLittleGiftPathContainer;
    /**
     * A value not above 0 means no receiver position is set, so icons are placed from the
     * container's vertical middle.
     */
    private int mEmptyReceiverY = -1;

    public GiftV2View(Context context) {
        this(context, null);
    }

    public GiftV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGiftEffectView = new GiftEffectView(context, null);
        addView(mGiftEffectView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mGiftEffectView.setGiftEffectListener(new GiftEffectView.GiftEffectListener() {
            @Override
            public void onGiftEffectStart() {
            }

            @Override
            public void onGiftEffectEnd() {
                RxBus.get().post(new AnimationQueueFinishEvent());
            }
        });
    }

    public GiftEffectView getGiftEffectView() {
        return mGiftEffectView;
    }

    /** A queued gift: its full-screen effect (the queue goes on when it ends). */
    public void onReceiveGift(GiftTypeReceiveInfo info) {
        List<GiftReceiveInfo> data = info == null ? null : info.getData();
        if (data == null || data.isEmpty() || data.get(0) == null) {
            // Posting the finish event here keeps the queue moving when there is nothing to show.
            RxBus.get().post(new AnimationQueueFinishEvent());
            return;
        }
        // Only the first entry gets a full-screen effect.
        mGiftEffectView.startGiftEffect(data.get(0));
    }

    /** Small gift icons for the receivers (one per receiver, at most a few at once). */
    public void startGiftAnimation(List<GiftReceiveInfo> receiverInfos, boolean isLucky) {
        if (receiverInfos == null) return;
        int shown = 0;
        for (GiftReceiveInfo receiverInfo : receiverInfos) {
            // At most three icons are shown. Null entries and any past the third are skipped
            // without leaving the loop, and shown counts only placed icons, which sets each icon's
            // stacking slot.
            if (receiverInfo == null || shown >= 3) continue;
            popGiftIcon(receiverInfo.getGift(), shown++);
        }
    }

    /** The lucky gift's icon pops up at once, whatever the queue holds. */
    public void startLuckyEffectAnimation(GiftReceiveInfo receiverInfo, boolean isAll) {
        if (receiverInfo != null) {
            popGiftIcon(receiverInfo.getGift(), 0);
        }
    }

    private void popGiftIcon(GiftInfo gift, int index) {
        if (gift == null) return;
        // Icons go into the container given to setLittleGiftPathContainer, or into this view when
        // none is set.
        ViewGroup container = mLittleGiftPathContainer != null ? mLittleGiftPathContainer : this;
        ImageView icon = new ImageView(getContext());
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Before the container is laid out its height is 0, so the screen height is used instead.
        int height = container.getHeight() > 0 ? container.getHeight() : getResources().getDisplayMetrics().heightPixels;
        int y = mEmptyReceiverY > 0 ? mEmptyReceiverY : height / 2;
        // Each icon sits one icon size higher than the last and is clamped at the top. Example:
        // density 3 gives size 168, height 1800 gives y 900, and index 1 gives 900 - 336 = 564.
        lp.topMargin = Math.max(0, y - size * (index + 1));
        ImageLoadUtils.loadImage(getContext(), gift.getGiftUrl(), icon);
        container.addView(icon, lp);
        mFunGiftViews.add(icon);
        AnimatorSet set = new AnimatorSet();
        // The icon grows from 0.3 past 1.2 back to 1 while it fades in, holds and fades out, all
        // over the same 1500 ms.
        set.playTogether(ObjectAnimator.ofFloat(icon, "scaleX", 0.3f, 1.2f, 1f),
                ObjectAnimator.ofFloat(icon, "scaleY", 0.3f, 1.2f, 1f),
                ObjectAnimator.ofFloat(icon, "alpha", 0f, 1f, 1f, 0f));
        set.setDuration(LITTLE_GIFT_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeFunGiftView(icon);
            }
        });
        set.start();
    }

    private void removeFunGiftView(View view) {
        mFunGiftViews.remove(view);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void removeAllFunGiftView() {
        // Iterates over a copy because removeFunGiftView removes from mFunGiftViews.
        for (View view : new ArrayList<>(mFunGiftViews)) {
            view.animate().cancel();
            removeFunGiftView(view);
        }
    }

    public void setEmptyReceiverY(int y) {
        mEmptyReceiverY = y;
    }

    public void setLittleGiftPathContainer(ViewGroup container) {
        mLittleGiftPathContainer = container;
    }

    public void release() {
        removeAllFunGiftView();
        mGiftEffectView.release();
    }
}
