/*
 * Shows a banner for an incoming chat message at the top of an activity's window, sliding it down
 * on show and up on dismissal, with one banner per window at a time. showTips is the entry point:
 * it skips senders already recorded in the SQLite store, then either shows the message or, if a
 * banner is up, queues it and swaps the current banner out. Each removed banner is followed by the
 * most recently queued message still in the map, so messages behave as a stack by sender. The
 * isShow, isTopRunning and isDownRunning flags turn away calls made while a banner is up or a
 * slide is in flight.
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
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.utils.AttentionTipsSQLiteHelper;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class AttentionMessageTipsHelper {

    /**
     * Banner views keyed by the hash code of the decor view they were added to, so each window
     * holds at most one entry.
     */
    private LinkedHashMap<Integer, AttentionMessageTipsView> mViewMap;
    private AttentionTipsSQLiteHelper mHelper;
    /**
     * Messages by sender account in insertion order; the last entry is the one showBefore brings
     * up next. Replaced banners keep their entry, so dismissing the newer banner returns to them.
     */
    private LinkedHashMap<String, IMMessage> mIMMessageMap;
    /**
     * True from the moment showView starts until the banner is removed; showTips uses it to choose
     * between showing and replacing.
     */
    private boolean isShow;
    private CompositeDisposable mCompositeDisposable;
    /**
     * True while the banner slides up; it blocks a second detach and any new show until the
     * removal finishes.
     */
    private boolean isTopRunning;
    /**
     * True while the banner slides down; replaceView only queues while it is set.
     */
    private boolean isDownRunning;

    /**
     * mClickCount, mFirstClickTime and mContinuityTime (in seconds) count dismissals made within a
     * 60-second window for the one-time settings hint.
     */
    private int mClickCount = 0;
    private long mFirstClickTime = 0;
    private long mContinuityTime = 0;

    public AttentionMessageTipsHelper() {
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
     * 关闭视图
     *
     * @param isReplace 是否是替换视图
     */
    private void detachView(@NonNull Activity context, boolean isReplace) {
        if (!isShow) return;
        if (isTopRunning) return;
        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        int key = decorView.hashCode();
        if (mViewMap.containsKey(key)) {
            AttentionMessageTipsView attentionMessageTipsView = mViewMap.get(key);
            if (attentionMessageTipsView == null) {
                isShow = false;
                return;
            }
            String fromAccount = attentionMessageTipsView.getFromAccount();
            // Animates from the current translationY, which a drag may already have moved, to
            // 179dp above the top, so the banner leaves upward from wherever the finger left it.
            ObjectAnimator animator = ObjectAnimator.ofFloat(attentionMessageTipsView, "translationY", -ScreenUtils.dp2px(179));
            animator.setDuration(200);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    isTopRunning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // On replace, the departing sender's message is kept so it can be shown again
                    // once the newer banner is dismissed; otherwise it leaves the queue.
                    if (!isReplace && !TextUtils.isEmpty(fromAccount) && mIMMessageMap.containsKey(fromAccount)) {
                        mIMMessageMap.remove(fromAccount);
                    }
                    mViewMap.remove(key);
                    decorView.removeView(attentionMessageTipsView);
                    isTopRunning = false;
                    isShow = false;
                    // This runs only after both flags are cleared, since showView returns early
                    // while isShow or isTopRunning is set.
                    showBefore(context);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            // Set before start so the guard holds from this point on, without relying on when
            // onAnimationStart fires.
            isTopRunning = true;
            animator.start();
        } else {
            // No banner is registered for this window, so the flag is reset to keep later shows
            // from being blocked.
            isShow = false;
        }
    }

    /**
     * 显示上一个视图
     */
    private void showBefore(@NonNull Activity activity) {
        if (mIMMessageMap != null) {
            // Copies the entries and starts the iterator past the end, so previous() yields the
            // most recently inserted message; an empty map shows nothing.
            List<Map.Entry<String, IMMessage>> entries = new ArrayList<>(mIMMessageMap.entrySet());
            ListIterator<Map.Entry<String, IMMessage>> listIterator = entries.listIterator(mIMMessageMap.size());
            if (listIterator.hasPrevious()) {
                Map.Entry<String, IMMessage> entry = listIterator.previous();
                IMMessage value = entry.getValue();
                showView(activity, value);
            }
        }
    }

    /**
     * 显示视图
     */
    private void showView(@NonNull Activity context, IMMessage imMessage) {
        if (imMessage == null) return;
        // Returns while a banner is sliding away or still shown; queued messages are picked up by
        // showBefore once the detach completes.
        if (isTopRunning) return;
        if (isShow) return;
        isShow = true;
        final String fromAccount = imMessage.getFromAccount();

        final ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        int key = decorView.hashCode();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        AttentionMessageTipsView attentionMessageTipsView = new AttentionMessageTipsView(context);
        attentionMessageTipsView.setContent(imMessage);
        attentionMessageTipsView.setOnAttentionTipListener(new AttentionMessageTipsView.OnAttentionTipListener() {
            @Override
            public void onUserInfoClick() {
                UIHelper.showUserInfoAct(context, JavaUtil.str2long(fromAccount));
                // Removes the banner at once without animation, then shows the previous queued
                // message.
                suddenDetachView(context, false);
            }

            @Override
            public void onIgnoreClick() {
                detachView(context, false);
                // Counting happens only until the hint dialog has set this preference to false.
                if (!SharedPreferenceUtils.get("first_show_attention_msg", true)) return;
                // The first dismissal starts the clock and later ones measure seconds since it.
                // Dismissals at 0s, 20s and 50s give counts 1, 2 and 3 and open the dialog; one at
                // 70s resets the count to 0, so the next dismissal starts a new window.
                if (mClickCount == 0) {
                    mFirstClickTime = TimeUtils.currentTimeMillis();
                    mContinuityTime = 0;
                } else {
                    mContinuityTime = (TimeUtils.currentTimeMillis() - mFirstClickTime) / 1000;
                }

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
                // Called by the view after a successful follow.
                detachView(context, false);
            }
        });
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                attentionMessageTipsView,
                "translationY",
                -ScreenUtils.dp2px(179),
                0f);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isDownRunning = true;
                // The view is registered and attached when the animation starts, not when showView
                // is called.
                if (!mViewMap.containsKey(key)) {
                    mViewMap.put(key, attentionMessageTipsView);
                }
                if (!mIMMessageMap.containsKey(fromAccount)) {
                    mIMMessageMap.put(fromAccount, imMessage);
                }
                // Index 1 places the banner after the decor view's first child; addView needs the
                // decor to already hold at least one child.
                decorView.addView(attentionMessageTipsView, 1, params);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isDownRunning = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * 替换视图
     */
    public void replaceView(@NonNull Activity activity, IMMessage message) {
        // message must not be null, since getFromAccount is called on it directly.
        String fromAccount = message.getFromAccount();
        if (TextUtils.isEmpty(fromAccount)) {
            return;
        }

        // Queues the message even when the current banner can't be swapped yet.
        if (!mIMMessageMap.containsKey(fromAccount)) {
            mIMMessageMap.put(fromAccount, message);
        }

        // While either slide runs the message only waits in the queue; otherwise the detach with
        // isReplace true keeps the current sender queued and showBefore then shows this newest
        // entry.
        if (isDownRunning) return;
        if (isTopRunning) return;
        detachView(activity, true);
    }

    /**
     * 不做动画，直接移除视图
     */
    private void suddenDetachView(@NonNull Activity activity, boolean isShowBeforeView) {
        // Unlike detachView, this ignores isShow and the slide flags and removes the banner in one
        // step, dropping its sender from the queue.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int key = decorView.hashCode();
        if (mViewMap.containsKey(key)) {
            AttentionMessageTipsView attentionMessageTipsView = mViewMap.get(key);
            if (attentionMessageTipsView == null) {
                isShow = false;
                return;
            }
            String fromAccount = attentionMessageTipsView.getFromAccount();
            if (!TextUtils.isEmpty(fromAccount) && mIMMessageMap.containsKey(fromAccount)) {
                mIMMessageMap.remove(fromAccount);
            }
            mViewMap.remove(key);
            decorView.removeView(attentionMessageTipsView);
            isShow = false;
            // With the flag true, as release passes it, the method stops here and no queued
            // message is shown.
            if (isShowBeforeView) return;
            showBefore(activity);
        } else {
            isShow = false;
        }
    }

    //提示可前往设置页隐藏此类消息，只提示一次
    private void showHideDialog(@NonNull Activity context) {
        // The preference is cleared before the dialog opens, so the hint appears at most once
        // whatever the user picks; context must be a BaseActivity or the cast throws.
        SharedPreferenceUtils.put("first_show_attention_msg", false);

        ((BaseActivity) context).getDialogManager().showOkCancelDialog(
                "如不想收到此类消息，可前往设置页进行隐藏",
                "前往设置",
                "再想想",
                false,
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        UIHelper.showSettingAct(context);
                    }
                });
    }

    /**
     * 显示提示框
     */
    public void showTips(@NonNull Activity activity, IMMessage message) {
        // The store is created on first use from the application context.
        if (mHelper == null) {
            mHelper = new AttentionTipsSQLiteHelper(activity.getApplicationContext());
        }
        if (message == null) {
            return;
        }

        String fromAccount = message.getFromAccount();
        // Each sender goes through only once while its account stays in the store: known accounts
        // return here, new ones are recorded before showing.
        if (mHelper.hasData(fromAccount)) {
            return;
        }

        if (!mHelper.hasData(fromAccount)) {
            mHelper.insertData(fromAccount);
        }

        if (isShow) {
            replaceView(activity, message);
        } else {
            showView(activity, message);
        }
    }

    /**
     * 释放资源
     */
    public void release(@NonNull Activity activity) {
        // Passing true removes the banner without bringing up any queued message, before the queue
        // itself is cleared.
        suddenDetachView(activity, true);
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
        if (mHelper != null) {
            mHelper = null;
        }
    }
}
