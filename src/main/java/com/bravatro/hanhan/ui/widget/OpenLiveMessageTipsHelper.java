/*
 * Shows a banner at the top of an activity window announcing that a room has gone live, sliding it
 * down on arrival and up on dismissal. Notices are kept in an insertion-ordered map keyed by room
 * uid, and when a banner leaves, the most recently inserted notice still in the map is shown next.
 * Banners are tracked per window by the decor view's hash code. The flags isShow, isTopRunning and
 * isDownRunning keep a single banner shown or animating at a time. Callers post notices with
 * showTips, drop a banner without animation through suddenDetachViewByRoomUid, and call release
 * when the activity goes away.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

public class OpenLiveMessageTipsHelper {

    /**
     * Banner attached to each window, keyed by the decor view's hash code; showView adds it when
     * its slide-down starts and both detach paths remove it.
     */
    private LinkedHashMap<Integer, SubscribeOpenLiveView> mViewMap;
    /**
     * Notices keyed by room uid in insertion order; every put is guarded by containsKey, so a uid
     * already present keeps its first value and position.
     */
    private LinkedHashMap<String, OpenLiveNotifyInfo> mIMMessageMap;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Ignore-click run state: mFirstClickTime is in milliseconds, mContinuityTime is whole seconds
     * since the first click of the current run.
     */
    private int mClickCount = 0;
    private long mFirstClickTime = 0, mContinuityTime = 0;
    /**
     * isTopRunning spans the slide-up, isDownRunning the slide-down, and isShow lasts from
     * showView accepting a notice until its banner is removed.
     */
    private boolean isTopRunning;
    private boolean isDownRunning;
    private boolean isShow;


    public OpenLiveMessageTipsHelper() {
        if (mViewMap == null) {
            mViewMap = new LinkedHashMap<>();
        }
        if (mIMMessageMap == null) {
            mIMMessageMap = new LinkedHashMap<>();
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Slides this window's banner up over 200 ms, then removes it and shows the next queued
     * notice; with isReplace false the banner's room uid is also dropped from the queue, with true
     * it stays queued.
     */
    private void detachView(final @NonNull Activity context, final boolean isReplace) {
        if (!isShow) return;
        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        int viewHashCode = decorView.hashCode();
        if (mViewMap.containsKey(viewHashCode)) {
            final SubscribeOpenLiveView subscribeOpenLiveView = mViewMap.get(viewHashCode);
            // A key mapped to null only clears isShow, so a later showView is not blocked.
            if (subscribeOpenLiveView == null) {
                isShow = false;
                return;
            }
            final String roomUid = subscribeOpenLiveView.getRoomUid();
            // Ends at -179dp, the same offset showView starts from, so the banner leaves above the
            // top edge.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(subscribeOpenLiveView, "translationY", -ScreenUtils.dp2px(179.0F));
            objectAnimator.setDuration(200);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isTopRunning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isReplace && !TextUtils.isEmpty(roomUid) && mIMMessageMap.containsKey(roomUid)) {
                        mIMMessageMap.remove(roomUid);
                    }
                    // These resets must come before showBefore, because showView returns early
                    // while isShow or isTopRunning is set.
                    mViewMap.remove(viewHashCode);
                    decorView.removeView(subscribeOpenLiveView);
                    isTopRunning = false;
                    isShow = false;
                    showBefore(context);


                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            objectAnimator.start();
        } else {
            // No banner recorded for this window, so only the flag is cleared.
            isShow = false;
        }
    }

    /**
     * Copies the entries to a list and reads from the end, so only the last inserted entry is
     * passed on: a queue of A, B, C shows C, and an empty map shows nothing.
     */
    private void showBefore(final @NonNull Activity context) {
        if (mIMMessageMap != null) {
            @SuppressWarnings("unchecked")
            ListIterator<Map.Entry<String, OpenLiveNotifyInfo>> mListIterator = new ArrayList(mIMMessageMap.entrySet())
                    .listIterator(mIMMessageMap.size());
            //从末尾开始，存在上一个元素时取出最近加入的消息
            if (mListIterator.hasPrevious()) {
                //获取前一个元素
                showView(context, mListIterator.previous().getValue());
            }
        }
    }

    /**
     * isShow is set before the animation starts, so a second call returns at once even though the
     * map entry and addView only happen in onAnimationStart.
     */
    private void showView(final @NonNull Activity context, final OpenLiveNotifyInfo openLiveNotifyInfo) {
        if (openLiveNotifyInfo == null) {
            return;
        }
        if (isTopRunning) {//上移动画正在执行时不移动下落动画
            return;
        }
        if (isShow) {//正在显示时不再处理
            return;
        }
        isShow = true;
        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        final int viewHashCode = decorView.hashCode();
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        final SubscribeOpenLiveView subscribeOpenLiveView = new SubscribeOpenLiveView(context);
        subscribeOpenLiveView.setContent(openLiveNotifyInfo);
        subscribeOpenLiveView.setOnLiveMsgListener(new SubscribeOpenLiveView.OnLiveMsgListener() {
            @Override
            public void onEnterRoom() {
                detachView(context, false);
                // The slide-up is already running when room entry is requested; the arguments 2,
                // 38 and -1 are passed through unchanged.
                EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(openLiveNotifyInfo.getRoomUid()), 2, 38, -1);
            }

            @Override
            public void onIgnoreClick() {
                detachView(context, false);
                // Once the hint dialog has been shown this preference is false and ignore clicks
                // are no longer counted.
                if (!(SharedPreferenceUtils.get("key_first_show_open_live", Boolean.TRUE))) {
                    return;
                }
                if (mClickCount == 0) {
                    mFirstClickTime = TimeUtils.currentTimeMillis();
                    mContinuityTime = 0;
                } else {
                    mContinuityTime = (TimeUtils.currentTimeMillis() - mFirstClickTime) / 1000;
                }
                // Example: clicks at 0 s, 30 s and 50 s give counts 1, 2 and 3 and open the
                // dialog; a click 70 s after the first resets the count to 0, and the next click
                // starts a new run.
                if (mContinuityTime < 60) {
                    mClickCount++;
                } else {
                    mClickCount = 0;
                }
                if (mClickCount == 3) {
                    showHideDialog(context);
                }
            }

            @Override
            public void close() {
                detachView(context, false);
            }
        });
        // Starts 179dp above its resting place and drops to 0, mirroring detachView.
        ObjectAnimator animator = ObjectAnimator.ofFloat(subscribeOpenLiveView, "translationY", -ScreenUtils.dp2px(179.0F), 0);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isDownRunning = true;
                // Guards against a second banner being registered for the same window.
                if (!mViewMap.containsKey(viewHashCode)) {//防止多次添加
                    mViewMap.put(viewHashCode, subscribeOpenLiveView);
                }
                if (!mIMMessageMap.containsKey(openLiveNotifyInfo.getRoomUid())) {
                    mIMMessageMap.put(openLiveNotifyInfo.getRoomUid(), openLiveNotifyInfo);
                }
                // The index min(childCount, 2) puts the banner at child position 2 at most; the
                // params pin it to the top, centered horizontally.
                decorView.addView(subscribeOpenLiveView, Math.min(decorView.getChildCount(), 2), params);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isDownRunning = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * 新消息替换当前UI
     */
    public void replaceView(final @NonNull Activity context, OpenLiveNotifyInfo info) {
        // A notice without a room uid is ignored entirely; any other notice is queued before the
        // animation checks, so it waits even when it cannot be shown yet.
        String mRoomUid = info.getRoomUid();
        if (TextUtils.isEmpty(mRoomUid)) {
            return;
        }
        if (!mIMMessageMap.containsKey(mRoomUid)) {
            mIMMessageMap.put(mRoomUid, info);
        }
        // During either animation the notice only waits in the queue; after a slide-down it stays
        // queued until the current banner is dismissed.
        if (isDownRunning) {//下落动画正在执行时不移除
            return;
        }
        if (isTopRunning) {//上移动画正在执行时不移动下落动画
            return;
        }
        // isReplace true keeps the outgoing banner's uid queued, and showBefore then shows the
        // last inserted entry, which is this notice only if its uid was new.
        detachView(context, true);
    }

    /**
     * Removes the banner at once, without animation, and drops its room uid from the queue;
     * isRelease true skips showing the next notice.
     */
    private void suddenDetachView(final @NonNull Activity context, final boolean isRelease) {
        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        int viewHashCode = decorView.hashCode();
        if (mViewMap.containsKey(viewHashCode)) {
            SubscribeOpenLiveView subscribeOpenLiveView = mViewMap.get(viewHashCode);
            if (subscribeOpenLiveView == null) {
                isShow = false;
                return;
            }
            String roomUid = subscribeOpenLiveView.getRoomUid();
            if (!TextUtils.isEmpty(roomUid)) {
                if (mIMMessageMap.containsKey(roomUid)) {
                    mIMMessageMap.remove(roomUid);
                }
            }
            mViewMap.remove(viewHashCode);
            decorView.removeView(subscribeOpenLiveView);
            isShow = false;
            if (isRelease) {
                return;
            }
            showBefore(context);
        } else {
            // No banner for this window, so only isShow is reset.
            isShow = false;
        }
    }

    public void suddenDetachViewByRoomUid(final @NonNull Activity context, String roomUid) {
        // Acts only when this window's banner shows exactly the given room uid; an empty uid on
        // either side leaves the banner in place.
        int viewHashCode = ((ViewGroup) context.getWindow().getDecorView()).hashCode();
        SubscribeOpenLiveView subscribeOpenLiveView = mViewMap.get(viewHashCode);
        if (subscribeOpenLiveView == null) {
            return;
        }
        if (TextUtils.isEmpty(subscribeOpenLiveView.getRoomUid()) || TextUtils.isEmpty(roomUid)) {
            return;
        }
        if (!Objects.equals(subscribeOpenLiveView.getRoomUid(), roomUid)) {
            return;
        }
        suddenDetachView(context, false);
    }

    /**
     * The preference is cleared before the dialog, so the three-click hint appears once; the cast
     * requires the activity to be a BaseActivity, and confirming opens the settings screen.
     */
    private void showHideDialog(final @NonNull Activity context) {
        SharedPreferenceUtils.put("key_first_show_open_live", Boolean.FALSE);
        ((BaseActivity) context).getDialogManager().showOkCancelDialog("如不想收到此类消息，可前往设置页进行隐藏", "前往设置", "再想想", false, () -> UIHelper.showSettingAct(context));
    }

    /**
     * While a banner is shown the notice goes through replaceView; otherwise it is shown directly.
     */
    public void showTips(final @NonNull Activity context, OpenLiveNotifyInfo openLiveNotifyInfo) {
        if (openLiveNotifyInfo == null) {
            return;
        }
        if (isShow) {
            replaceView(context, openLiveNotifyInfo);
            return;
        }
        showView(context, openLiveNotifyInfo);
    }

    /**
     * Removes the banner without queuing the next notice, then clears both maps and disposes the
     * disposable, leaving the field null.
     */
    public void release(@NonNull Activity context) {
        suddenDetachView(context, true);
        if (mViewMap != null) {
            mViewMap.clear();
        }
        if (mIMMessageMap != null) {
            mIMMessageMap.clear();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
