/*
 * Hosts a full-size WebView page inside a FrameLayout so that the page and native code can drive
 * each other. Construction builds the WebView and registers a JsInterface under androidJsObj. It
 * then loads the activity URL from the room data, or hides the whole view when there is no URL.
 * hide and show swap this view with an optional mini icon by scaling one down and the other up
 * over 300 ms, and they tell the page which state it is in. The page can in turn ask to minimise
 * or close the view, and release tears down the WebView and detaches this view.
 */
package com.bravatro.hanhan.avroom.hitmonster;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

public class HitMonsterView extends FrameLayout {

    public WebView webView;
    public JsInterface jsInterface;

    public FragmentManager mFragmentManager;

    /**
     * An optional small icon that is shown while this view is minimised, and hide and show leave
     * it alone when it is null.
     */
    public View miniIcon;

    public HitMonsterView(@NonNull Context context) {
        this(context, null);
    }

    public HitMonsterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HitMonsterView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HitMonsterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWebView();
    }

    public final void initWebView() {
        webView = new WebView(getContext());
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        addView(webView);
        HitMonsterUtils.webViewSetting(webView);
        // The page reaches this object as androidJsObj. mFragmentManager is still null here
        // because no setter can run before the constructor finishes, and a later
        // setFragmentManager call does not reach this interface.
        jsInterface = new JsInterface(webView.getContext(), webView, mFragmentManager, this);
        webView.addJavascriptInterface(jsInterface, "androidJsObj");

        // With no stored info or an empty lottery URL, url stays empty and the view is hidden
        // below.
        HitMonsterInfo info = AvRoomDataManager.get().getHitMonsterInfo();
        String url = "";

        if (info!=null && !StringUtils.isEmpty(info.getLotteryUrl())) {
            url = info.getLotteryUrl();
            int acticityId = info.getActivityId();
            String ruleId = info.getRuleId();
            // Each id is appended only when the URL lacks it, using '&' so that it joins an
            // existing query. For example, page?a=1 with activityId 5 and ruleId r2 becomes
            // page?a=1&activityId=5&ruleId=r2.
            if (!url.contains("activityId="+acticityId)) {
                url += "&activityId=" + acticityId;
            }
            if (!url.contains("ruleId=" + ruleId)) {
                url += "&ruleId=" + ruleId;
            }
        }

        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        else {
            setVisibility(GONE);
        }
    }

    public void setMiniIcon(View miniIcon) {
        this.miniIcon = miniIcon;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * Scales this view from full size to zero over 300 ms and sets it GONE when that ends. It then
     * tells the page the view was hidden and grows the mini icon from zero to full size at the
     * same time.
     */
    public void hide() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator hideAnimX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.0f);
        ObjectAnimator hideAnimY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.0f);

        animatorSet.setDuration(300);
        animatorSet.playTogether(hideAnimX, hideAnimY);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE);
            }
        });

        jsInterface.monsterViewHide();

        if (miniIcon != null) {
            miniIcon.setVisibility(View.VISIBLE);

            AnimatorSet animatorSet1 = new AnimatorSet();
            ObjectAnimator hideAnimX1 = ObjectAnimator.ofFloat(miniIcon, "scaleX", 0.0f, 1.0f);
            ObjectAnimator hideAnimY1 = ObjectAnimator.ofFloat(miniIcon, "scaleY", 0.0f, 1.0f);

            animatorSet1.setDuration(300);
            animatorSet1.playTogether(hideAnimX1, hideAnimY1);
            animatorSet1.start();
        }
    }

    /**
     * Mirrors hide. This view is made visible before it grows so that the scale-up can be seen,
     * and the mini icon is set GONE only after its shrink ends.
     */
    public void show() {
        setVisibility(VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator hideAnimX = ObjectAnimator.ofFloat(this, "scaleX", 0.0f, 1.0f);
        ObjectAnimator hideAnimY = ObjectAnimator.ofFloat(this, "scaleY", 0.0f, 1.0f);

        animatorSet.setDuration(300);
        animatorSet.playTogether(hideAnimX, hideAnimY);
        animatorSet.start();

        jsInterface.monsterViewShow();

        if (miniIcon != null) {
            AnimatorSet animatorSet1 = new AnimatorSet();
            ObjectAnimator hideAnimX1 = ObjectAnimator.ofFloat(miniIcon, "scaleX", 1.0f, 0.0f);
            ObjectAnimator hideAnimY1 = ObjectAnimator.ofFloat(miniIcon, "scaleY", 1.0f, 0.0f);

            animatorSet1.setDuration(300);
            animatorSet1.playTogether(hideAnimX1, hideAnimY1);
            animatorSet1.start();
            animatorSet1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    miniIcon.setVisibility(GONE);
                }
            });
        }
    }

    /**
     * Loads a blank page before destroying the WebView, drops both references, detaches this view
     * from its parent and hides a visible mini icon. hide and show need jsInterface, so they
     * belong before release.
     */
    public void release() {
        removeAllViews();
        if (null != webView) {
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
            jsInterface = null;
        }

        ViewGroup viewGroup = ((ViewGroup) getParent());
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }

        if (miniIcon != null && miniIcon.getVisibility() == VISIBLE) {
            miniIcon.setVisibility(GONE);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * The bridge that the page calls keeps a reference to the view so that page requests can
     * minimise or close it.
     */
    public static class JsInterface extends JSInterface {
        public HitMonsterView mHitMonsterView;

        public JsInterface(Context context, WebView webView, FragmentManager fm,
                HitMonsterView m) {
            super(context, webView, fm);
            mHitMonsterView = m;
        }

        @JavascriptInterface
        public void miniHitMonsterView() {
            // JavaScript interface methods run on a WebView background thread, so the view work is
            // posted through the inherited handler.
            handler.post(() -> mHitMonsterView.hide());
        }

        @JavascriptInterface
        public void closeHitMonsterView() {
            handler.post(() -> {
                // Closing releases the view entirely, while minimising keeps the page loaded
                // behind the mini icon.
                mHitMonsterView.release();
            });
        }

        public void monsterViewHide() {
            // Calls the named page function with no argument through the inherited bridge helper.
            callJsInterface("js_monsterViewHide", null);
        }

        public void monsterViewShow() {
            callJsInterface("js_monsterViewShow", null);
        }
    }
}
