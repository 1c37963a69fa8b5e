/*
 * Shows a push message as a banner added directly to the activity's decor view, slides it down
 * from above the screen and removes it after SHOW_TIME. Only one banner is kept in mTipsView:
 * showTips first removes any current one. A tap, the delayed runnable and release all go through
 * hide, which removes the view and its pending timeout. A tap also hands the message's router type
 * and value to RouterHandler.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravatro.hanhan.databinding.ViewPushTipsBinding;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.tordarel.utils.ScreenUtils;

/**
 * In-app banner of a push message (view_push_tips) sliding in at the top of the activity for a
 * few seconds; a tap follows the message's route.
 */
public class PushTipsHelper {

    /**
     * Milliseconds the banner stays up before it is removed on its own.
     */
    private static final long SHOW_TIME = 4000;

    private View mTipsView;
    /**
     * A single Runnable instance, so hide can cancel the exact callback that showTips posted.
     */
    private final Runnable mHideRunnable = this::hide;

    public void showTips(Activity activity, PushMsgBean bean) {
        if (activity == null || bean == null) return;
        // Removes any banner still showing, so a new push replaces the old one instead of
        // stacking.
        release(activity);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Inflated against the decor view for its layout parameters but not attached yet; addView
        // below attaches it with explicit params.
        ViewPushTipsBinding binding = ViewPushTipsBinding.inflate(LayoutInflater.from(activity), decorView, false);
        binding.tvTitle.setText(bean.getTitle());
        binding.tvContent.setText(bean.getMsg());
        // A null or empty picture URL hides the image view instead of loading nothing into it.
        if (bean.getPic() != null && !bean.getPic().isEmpty()) {
            ImageLoadUtils.loadImage(activity, bean.getPic(), binding.imgPic);
        } else {
            binding.imgPic.setVisibility(View.GONE);
        }
        View root = binding.getRoot();
        root.setOnClickListener(v -> {
            // The banner is removed before routing, so it does not stay over the next screen.
            hide();
            RouterHandler.handle(activity, bean.getRouterType(), bean.getRouterValue(), false);
        });
        int margin = ScreenUtils.dp2px(10);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 10 dp at the sides and 30 dp from the top of the decor view.
        lp.setMargins(margin, ScreenUtils.dp2px(30), margin, 0);
        decorView.addView(root, lp);
        mTipsView = root;
        // Starts 150 dp above its place and animates to translationY 0 over 200 ms.
        root.setTranslationY(-ScreenUtils.dp2px(150));
        ObjectAnimator.ofFloat(root, "translationY", 0).setDuration(200).start();
        root.postDelayed(mHideRunnable, SHOW_TIME);
    }

    private void hide() {
        View view = mTipsView;
        // The field is cleared before the checks, so a second call (timeout after a tap, or
        // release) finds null and does nothing.
        mTipsView = null;
        if (view == null) return;
        view.removeCallbacks(mHideRunnable);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Removes the current banner, if any, and its pending timeout.
     */
    public void release(Activity activity) {
        hide();
    }
}
