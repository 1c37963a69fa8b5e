/*
 * Shows a banner for an incoming IM message at the top of an Activity's window, one banner per
 * window, keyed by the decor view's hash code. showTips either refreshes the text of the banner
 * already on that window or builds a new one through showView. showView slides the banner down
 * from 114dp above the top in 200 ms, adds it as the slide starts and starts a 2-second timer that
 * calls detachView once the slide ends. detachView slides the banner back up and removes it from
 * the map and the window only when that animation ends, while suddenDetachView removes it at once.
 * release drops the banner and disposes the collected timers.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.comfig.ConfigManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * @Description 消息提醒帮助类
 */
public class MessageTipsHelper {
    /**
     * Maps a decor view hash code to the banner currently shown on that window.
     */
    private HashMap<Integer, MessageTipsView> mViewMap;
    /**
     * Collects every auto-hide timer so release can dispose them all. It is null after release.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Holds only the latest auto-hide timer, which is cancelled when the user taps or closes a
     * banner.
     */
    private Disposable subscribe;

    public MessageTipsHelper() {
        if (mViewMap == null){
            mViewMap = new HashMap<>();
        }
        if (mCompositeDisposable == null){
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    public void detachView(@NonNull Activity context){
        ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView();
        int hashCode = rootView.hashCode();
        // Nothing happens when the window has no banner.
        if (mViewMap.containsKey(hashCode)){
            MessageTipsView messageTipsView = mViewMap.get(hashCode);
            if (messageTipsView == null){
                return ;
            }

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(messageTipsView, "translationY",-ScreenUtils.dp2px(114.0F));
            objectAnimator.setDuration(200);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The entry stays in the map for the whole 200 ms slide-out, so a showTips
                    // call during it updates the departing banner rather than showing a new one.
                    mViewMap.remove(hashCode);
                    rootView.removeView(messageTipsView);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            objectAnimator.start();
        }
    }

    public void showView(@NonNull Activity context,IMMessage message){
        if (message == null || context == null){
            return;
        }
        ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView();
        int hashCode = rootView.hashCode();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        MessageTipsView messageTipsView = new MessageTipsView(context);
        messageTipsView.setContent(message);
        // A tap removes the banner without animation and a close slides it out. Both first dispose
        // the pending auto-hide timer so it does not call detachView afterwards.
        messageTipsView.setOnMessageTipListener(new MessageTipsView.OnMessageTipListener() {
            @Override
            public void onP2PClick() {
                if (subscribe != null && !subscribe.isDisposed()){
                    subscribe.dispose();
                }
                suddenDetachView(context);
            }

            @Override
            public void close() {
                if (subscribe != null && !subscribe.isDisposed()){
                    subscribe.dispose();
                }
                detachView(context);
            }
        });

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(messageTipsView, "translationY",-ScreenUtils.dp2px(114.0F),0);
        objectAnimator.setDuration(200);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The banner is added as the slide starts so it is visible from the first frame.
                // An existing map entry is kept rather than replaced.
                if (!mViewMap.containsKey(hashCode)){
                    mViewMap.put(hashCode,messageTipsView);
                }
                rootView.addView(messageTipsView,layoutParams);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The timer waits on the io scheduler and the callback runs on the main thread,
                // where the view can be animated. After release the timer still starts but is no
                // longer collected by the composite.
                subscribe = Single.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            detachView(context);
                        });
                if (mCompositeDisposable != null){
                    mCompositeDisposable.add(subscribe);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * Replaces the content of the banner on that window; an unknown hash code does nothing.
     */
    public void updateView(int hashCode,IMMessage message){
        if (mViewMap.containsKey(hashCode)){
            mViewMap.get(hashCode).setContent(message);
        }
    }

    public void suddenDetachView(@NonNull Activity context){
        ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView();
        int hashCode = rootView.hashCode();
        if (mViewMap.containsKey(hashCode)){
            MessageTipsView messageTipsView = mViewMap.get(hashCode);
            if (messageTipsView == null){
                return ;
            }
            mViewMap.remove(hashCode);
            rootView.removeView(messageTipsView);
        }
    }

    /**
     * Leaves the helper with no composite, so timers from later banners are not collected.
     */
    public void release(@NonNull Activity context){
        suddenDetachView(context);
        if (mViewMap != null){
            mViewMap.clear();
        }
        if (mCompositeDisposable != null){
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    public void showTips(@NonNull Activity context,IMMessage message){
        // Banners are skipped entirely while ConfigManager's simulator fluency mode flag is set.
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()){
            return;
        }
        if (message == null) {
            return;
        }
        ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView();
        int hashCode = rootView.hashCode();
        // A second message while a banner is shown reuses that banner and does not restart its
        // 2-second timer, so each window has at most one banner.
        if (mViewMap.containsKey(hashCode)){
            updateView(hashCode,message);
        }else {
            showView(context,message);
        }
    }

}
