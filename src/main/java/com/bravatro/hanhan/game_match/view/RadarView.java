/*
 * Draws a square radar-style matching display: a static circle and a sweeping image fill the view,
 * one avatar sits in the center, and up to six small avatars fade in and out at fixed spots.
 * startScan starts the sweep and, once paths exist, the fade chain. doViewAlphaAnim then attaches
 * and starts one container per second through a main-thread handler, and each fade cycle takes the
 * next path through a shared index. stopScan and addOtherImage clear the handler, the animators
 * and the chain index.
 */
package com.bravatro.hanhan.game_match.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadarView extends RelativeLayout {
    public ImageView radarImageView;

    public RelativeLayout.LayoutParams layoutParams;

    public Animation radarAnim;

    /**
     * Paths cycled through the small containers; while empty, doViewAlphaAnim does nothing.
     */
    public List<String> childPaths = new ArrayList<>();

    /**
     * Index into childViews of the next container the chain will start; it runs from 0 to 6 and
     * resets to 0 when the chain finishes or is stopped.
     */
    public int currentDoAlphaViewPosition;

    /**
     * Next index into childPaths, shared by all containers and wrapped to 0 once it passes the
     * end.
     */
    public int lastShowChildPathPosition;

    public int mWidth;

    public int mainImageWidth;

    public int center;

    public int childImageWidth;

    public ArrayList<ImageContainer> childViews = new ArrayList<>();

    /**
     * Running fade animators, one per started container, kept so they can be cancelled together.
     */
    public ArrayList<ValueAnimator> animators = new ArrayList<>();

    public final Handler switchHandler = new Handler(Looper.getMainLooper());

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_wait_match_circle);
        addView(imageView, layoutParams);

        radarImageView = new ImageView(context);
        radarImageView.setImageResource(R.drawable.ic_wait_match_radar);
        addView(radarImageView, layoutParams);

        radarAnim = AnimationUtils.loadAnimation(context, R.anim.radar_anim);
        radarAnim.setInterpolator(new LinearInterpolator());

        mWidth = context.getResources().getDisplayMetrics().widthPixels;

        // Integer division happens first, so on a 1080 px wide screen this is 108 * 2 = 216 px, a
        // fifth of the width.
        mainImageWidth = context.getResources().getDisplayMetrics().widthPixels / 10 * 2;

        center = context.getResources().getDisplayMetrics().widthPixels / 2;

        childImageWidth = DisplayUtils.dp2px(context, 32);

        // Each pair is a point given as fractions of the screen width on both axes;
        // doViewAlphaAnim starts them in this order.
        childViews.addAll(Arrays.asList(
                new ImageContainer(context, 0.35f, 0.15f),
                new ImageContainer(context, 0.7f, 0.25f),
                new ImageContainer(context, 0.68f, 0.55f),
                new ImageContainer(context, 0.5f, 0.75f),
                new ImageContainer(context, 0.2f, 0.7f),
                new ImageContainer(context, 0.3f, 0.4f)
        ));
    }

    public void startScan() {
        if (radarAnim != null) {
            radarImageView.startAnimation(radarAnim);
        }
        // Children only animate once paths exist and no chain runs yet; otherwise addOtherImage
        // starts them.
        if (childPaths.size() > 0 && animators.isEmpty()) {
            doViewAlphaAnim();
        }
    }

    public void stopScan() {
        if (radarAnim != null && radarAnim.hasStarted()) {
            radarAnim.cancel();
        }
        // Dropping pending callbacks stops the chain before it reaches further containers, and
        // the index goes back to 0 so a restart begins with the first one; cancelling each
        // animator ends it, and the end listener hides the child.
        switchHandler.removeCallbacksAndMessages(null);
        currentDoAlphaViewPosition = 0;
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Using the width spec for both dimensions makes the view as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * 开始一环接一环的动画，若ViewGroup中不存在指定的view，就添加
     */
    public final void doViewAlphaAnim(){
        if (childPaths.size() == 0) return;
        final int size = childViews.size();
        // After the sixth container the index resets and the chain ends; the six started animators
        // keep repeating by themselves.
        if (currentDoAlphaViewPosition >= size) {
            currentDoAlphaViewPosition = 0;
            return;
        }
        final ImageContainer container = childViews.get(currentDoAlphaViewPosition);
        // A container stays attached after stopScan, so a restarted chain reuses it; adding a view
        // that already has a parent would throw.
        if (container.getParent() == null) {
            layoutParams = new RelativeLayout.LayoutParams(childImageWidth, childImageWidth);
            // Margins center the child on its point: with a 1080 px screen and a 96 px child,
            // (0.35, 0.15) gives leftMargin 378 - 48 = 330 and topMargin 162 - 48 = 114.
            layoutParams.leftMargin = (int) (mWidth*container.x - childImageWidth/2);
            layoutParams.topMargin = (int) (mWidth*container.y - childImageWidth/2);
            addView(container, layoutParams);
        }
        // The eight keyframes split each 5000 ms cycle into seven steps of about 714 ms: hidden
        // for the first step, fully visible from about 2143 to 2857 ms, hidden again for the last
        // step.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(container, "alpha", new float[]{0, 0, 0.5f, 1, 1, 0.5f, 0, 0});
        alpha.setDuration(5000);
        alpha.setInterpolator(new LinearInterpolator());
        // 5000 repeats of 5 s keep a container cycling for roughly seven hours, so in practice it
        // runs until cancelled.
        alpha.setRepeatCount(5000);
        alpha.setRepeatMode(ObjectAnimator.RESTART);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                // Paths change when alpha is at its first keyframe, 0, so the swap happens while
                // the container is hidden.
                switchImagePath(container);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                switchImagePath(container);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                container.setAlpha(0);
            }
        });
        alpha.start();
        animators.add(alpha);
        // Each step schedules the next one second later, so the containers' cycles are offset from
        // one another by 1000 ms.
        switchHandler.postDelayed(() -> {
            currentDoAlphaViewPosition++;
            doViewAlphaAnim();
        }, 1000);
    }

    /**
     * Keeps the caller's list itself rather than a copy; containers already attached are reused,
     * not added again. A chain already running is stopped as stopScan stops it, so the new chain
     * is the only one.
     */
    public void addOtherImage(List<String> childPaths) {
        this.childPaths = childPaths;
        switchHandler.removeCallbacksAndMessages(null);
        currentDoAlphaViewPosition = 0;
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        doViewAlphaAnim();
    }

    public final void switchImagePath(ImageContainer container) {
        // With three paths and six containers, successive cycle starts show paths 0, 1, 2, 0, 1,
        // 2, since every container advances the same index.
        final int size = childPaths.size();
        if (lastShowChildPathPosition >= size) {
            lastShowChildPathPosition = 0;
        }
        container.setImagePath(childPaths.get(lastShowChildPathPosition), childImageWidth);
        lastShowChildPathPosition ++;
    }

    public void addMainImage(String path, String rank) {
        // The main avatar is a fifth of the screen width and centered in the view; each call
        // attaches a further container.
        layoutParams = new RelativeLayout.LayoutParams(mainImageWidth, mainImageWidth);
        layoutParams.addRule(CENTER_IN_PARENT);
        ImageContainer imageContainer = new ImageContainer(getContext(), 0, 0);
        imageContainer.setImagePath(path, rank, mainImageWidth);
        addView(imageContainer, layoutParams);
    }

    public static class ImageContainer extends RelativeLayout {
        public float x;
        public float y;
        public RelativeLayout.LayoutParams layoutParams;
        public ImageContainer(Context context, float x, float y) {
            this(context, null);
            this.x = x;
            this.y = y;
        }

        public ImageContainer(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public ImageContainer(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            // One params object is reused for each avatar added to this container, so the avatar
            // fills it, centered.
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.addRule(CENTER_IN_PARENT);
        }

        public void setImagePath(String path, float containerWidth) {
            setImagePath(path, "", containerWidth);
        }

        /**
         * Each call replaces the container's images with a new circular avatar with a 1 dp white
         * border.
         */
        public void setImagePath(String path, String rank, float containerWidth) {
            removeAllViews();
            CircleImageView imageView = new CircleImageView(getContext());
            int padding = ScreenUtils.dp2px(1.5f);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setBorderWidth(DisplayUtils.dp2px(getContext(), 1f));
            imageView.setBorderColor(Color.WHITE);
            ImageLoadUtils.loadImage(imageView, path);
            addView(imageView, layoutParams);

            if (!TextUtils.isEmpty(rank)) {
                ImageView imageViewRank = new ImageView(getContext());
                ImageLoadUtils.loadImage(imageViewRank, rank);
                int size = DisplayUtils.dp2px(getContext(), 24);
                // The badge is aimed at the circle's lower-right edge at 45°: r - r/√2 is that
                // point's inset from the corner, less half the badge. If 24 dp is 48 px and the
                // container is 216 px, 108 - 76.4 - 24 ≈ 7.6 gives a 7 px margin.
                double distance = containerWidth / 2;
                distance = distance - Math.sqrt(Math.pow(distance, 2) / 2) - size / 2;
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
                lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // When the result is 0 or below, as with a large badge on a small container, no
                // margin is set and the badge sits flush in the corner.
                if (distance > 0) {
                    lp.rightMargin = lp.bottomMargin = (int) distance;
                }
                addView(imageViewRank, lp);
            }
        }
    }
}
