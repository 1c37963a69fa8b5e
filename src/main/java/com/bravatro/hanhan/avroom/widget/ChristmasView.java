/*
 * Floats small icons up a RelativeLayout. Each addChristmas call adds one ImageView with a random
 * icon at the bottom centre, pops it in, then drives it along a random cubic Bezier curve to the
 * top while fading it. The size recorded in onMeasure and the first icon's intrinsic size set the
 * start and end points, so icons should only be added after the view has been measured. Each icon
 * is handed to ViewUtils.removeViewThis when its animation ends.
 */
package com.bravatro.hanhan.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.Random;

public class ChristmasView extends RelativeLayout {
    public int width;
    public int height;
    public Context context;
    public int[] christmas_drawable = new int[]{
            R.drawable.ic_rank_pk_zhuli_1,
            R.drawable.ic_rank_pk_zhuli_2,
            R.drawable.ic_rank_pk_zhuli_3,
            R.drawable.ic_rank_pk_zhuli_4,
            R.drawable.ic_rank_pk_zhuli_5,
            R.drawable.ic_rank_pk_zhuli_6};
    /**
     * Intrinsic size of the first icon, used for all six icons when placing the start and end
     * points.
     */
    public int drawableWidth;
    public int drawableHeight;

    public Random random = new Random();

    public ChristmasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChristmasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Drawable drawabl = ContextCompat.getDrawable(context, R.drawable.ic_rank_pk_zhuli_1);
        drawableWidth = drawabl.getIntrinsicWidth();
        drawableHeight = drawabl.getIntrinsicHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Records the measured size; the Bezier points are drawn at random within these bounds.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void addChristmas(Context mContext) {
        // Returns at once, adding nothing, when ViewUtils.isFastDoubleClick(100) reports true.
        if (ViewUtils.isFastDoubleClick(100)) {
            return;
        }
        ImageView star = new ImageView(mContext);
        star.setBackgroundResource(christmas_drawable[random.nextInt(christmas_drawable.length)]);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        star.setLayoutParams(layoutParams);
        addView(star);
        AnimatorSet animatorSet = getAnimatorSet(star);
        ViewUtils.attachViewAndAnimator(star, animatorSet);
        // On end the set drops its listeners and the icon goes to ViewUtils.removeViewThis, so
        // finished icons do not accumulate.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                ViewUtils.removeViewThis(star);
            }
        });
        animatorSet.start();
    }

    /**
     * Plays a 100 ms pop-in, in which alpha and both scale axes rise together from 0.3 to 1. The
     * 650 ms Bezier flight follows, for 750 ms in all.
     */
    public final AnimatorSet getAnimatorSet(ImageView target) {
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet animatorSet2 = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "alpha", 0.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1f);
        ObjectAnimator alphaY = ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1f);
        animatorSet2.setDuration(100);
        animatorSet2.playTogether(scaleX, scaleY, alphaY);

        animatorSet.playSequentially(animatorSet2, getBezierAnimator(target));
        return animatorSet;
    }

    public final ValueAnimator getBezierAnimator(ImageView target) {
        // The start places the icon's top-left so it sits horizontally centred on the bottom edge,
        // e.g. width 1080 and icon width 80 give x = 500 by integer division. Random.nextInt
        // throws unless width, height / 2 and width - drawableWidth are positive, so the view must
        // be measured larger than the icon.
        PointF pointF0 = new PointF((width - drawableWidth) / 2, height - drawableHeight);
        // The first control point lies in the upper half and the second in the lower half, which
        // bends the path. The end point sits at y = 0 at a random x that keeps the icon within the
        // width.
        PointF pointF1 = new PointF(random.nextInt(width), random.nextInt(height / 2));
        PointF pointF2 = new PointF(random.nextInt(width), random.nextInt(height / 2) + height / 2);
        PointF pointF3 = new PointF(random.nextInt(width - drawableWidth), 0);
        BezierEvaluator bezierEvaluator = new BezierEvaluator(pointF1, pointF2);
        ValueAnimator valueAnimator = ObjectAnimator.ofObject(bezierEvaluator, pointF0, pointF3);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(650);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                target.setX(point.x);
                target.setY(point.y);

                float aFloat = animation.getAnimatedFraction();
                // Alpha falls linearly from 1.2 at the start of the flight to 0.2 at its end, e.g.
                // 0.7 halfway.
                target.setAlpha(1 - aFloat + 0.2f);
            }
        });
        return valueAnimator;
    }

    /**
     * Cubic Bezier evaluator with fixed control points; the start and end points come from the
     * animator.
     */
    public class BezierEvaluator implements TypeEvaluator<PointF> {

        public PointF point1;
        public PointF point2;

        public BezierEvaluator(PointF point1, PointF point2) {
            this.point1 = point1;
            this.point2 = point2;
        }

        @Override
        public PointF evaluate(float time, PointF startValue, PointF endValue) {
            PointF pointF = new PointF();
            // Bernstein weights are (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3. At t = 0.5 they are
            // 0.125, 0.375, 0.375 and 0.125, so the midpoint leans toward the two control points.
            pointF.x = startValue.x * (1 - time) * (1 - time) * (1 - time) + 3 * point1.x * time * (1 - time) * (1 - time) + 3 * point2.x * time * time * (1 - time) + endValue.x * time * time * time;
            pointF.y = startValue.y * (1 - time) * (1 - time) * (1 - time) + 3 * point1.y * time * (1 - time) * (1 - time) + 3 * point2.y * time * time * (1 - time) + endValue.y * time * time * time;
            return pointF;
        }
    }
}
