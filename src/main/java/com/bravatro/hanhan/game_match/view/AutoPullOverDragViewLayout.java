/*
 * Lets a view group be dragged inside its parent with a finger and, after a drag, slides it
 * sideways to whichever side edge is nearer to where the finger was lifted. The intercept handler
 * and the touch handler share the same position fields. DOWN records the raw screen point. Each
 * MOVE turns the change since the previous point into new edges, clamps them to the parent's size
 * and writes left and top into the layout params as margins. UP compares the lift point with the
 * DOWN point: 10 pixels or more on either axis is a drag and starts a 200 ms margin animation,
 * anything less is a tap. Positioning happens only when the layout params are RelativeLayout or
 * FrameLayout params; other kinds are left untouched.
 */
package com.bravatro.hanhan.game_match.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tordarel.log.L;

/**
 * 可随意拖拽，且会自动停靠的View
 */
public class AutoPullOverDragViewLayout extends RelativeLayout {
    /**父布局的宽度*/
    public int parentWidth;
    /**父布局的高度*/
    public int parentHeight;

    /**
     * Raw screen point of the last DOWN. MOVE never updates it, so UP measures the whole gesture's
     * travel from here to tell a drag from a tap.
     */
    public int lastMoveX;
    public int lastMoveY;

    /**
     * Raw screen point of the previous event. Each MOVE measures its step from here and then
     * advances it, so no movement is counted twice.
     */
    public int lastX;
    public int lastY;

    /**
     * Proposed edges of the view in parent coordinates, computed and clamped on MOVE. Left and top
     * become the margins, and the snap animation reuses top to keep the vertical position.
     */
    public volatile int left;
    public volatile int top;
    public volatile int right;
    public volatile int bottom;

    /**
     * Step of the latest MOVE in raw screen pixels.
     */
    public volatile int dx;
    public volatile int dy;

    public AutoPullOverDragViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPullOverDragViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        switch (action){
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                lastMoveX = lastX;
                lastMoveY = lastY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are screen-based, so the step does not shift as the view moves
                // under the finger; for example, last 300 and now 312 gives dx 12.
                dx = (int) ev.getRawX() - lastX;
                dy = (int) ev.getRawY() - lastY;

                // Shifts the current frame by the step. getLeft and the other getters are relative
                // to the parent.
                left = getLeft() + dx;
                top = getTop() + dy;
                right = getRight() + dx;
                bottom = getBottom() + dy;

                // Parent size is read again on every move. If there is no parent, the values from
                // an earlier move stay in place.
                ViewGroup parentView = (ViewGroup) getParent();
                if (parentView != null) {
                    parentWidth = parentView.getWidth();
                    parentHeight = parentView.getHeight();
                }

                //防止越界
                if (left < 0) {
                    left = 0;
                    right = left + getWidth();
                }

                // Left is checked before right, so when both clamps apply the right one wins. For
                // example, with parent 300, width 100 and proposed left 250, right is 350; it is
                // clamped to 300, which puts left at 200.
                if (right > parentWidth) {
                    right = parentWidth;
                    left = right - getWidth();
                }
                // Same clamping on the vertical axis, with the top edge at 0 and the bottom edge
                // at the parent height.
                if (top < 0) {
                    top = 0;
                    bottom = top + getHeight();
                }
                if (bottom > parentHeight) {
                    bottom = parentHeight;
                    top = bottom - getHeight();
                }

                // Applies only the clamped left and top as margins; right and bottom serve the
                // clamping alone.
                reSetLayoutParams();

                // Advances the reference point only after moving, so the next step is relative to
                // this event.
                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                //这里判断isDragTemp是为了解决当前Action=UP时，
                //就不会触发当前View绑定的onClick事件
                //如果当前的Action滑动过，此处应该返回true
                boolean isDragTemp = false;
                // Travel is measured from the DOWN point, so a gesture that wanders and returns to
                // within 10 pixels on both axes still counts as a tap. For example, down at 100
                // and up at 109 is a tap, while up at 110 is a drag.
                isDragTemp = (int) Math.abs(ev.getRawX() - lastMoveX) >= 10 ||
                        (int) Math.abs(ev.getRawY() - lastMoveY) >= 10;

                if (isDragTemp) {
                    startAnim(ev);
                }
                // Returning true after a drag takes the gesture from the child, which then gets a
                // cancel, so its click does not fire.
                return isDragTemp;
        }
        // DOWN, MOVE and other actions keep the default interception, so children still receive
        // them.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 重设当前view的marginleft,topMargin,宽和高
     */
    public final void reSetLayoutParams() {
        // Builds fresh params of the same kind as the current ones, setting only the margins and
        // the current pixel size. Other fields of the old params, such as alignment rules or
        // gravity, are not carried over. Fixing the size to getWidth and getHeight keeps a
        // wrap-content view at its measured size.
        if(getLayoutParams() instanceof RelativeLayout.LayoutParams){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = left;
            params.topMargin = top;
            params.width = getWidth();
            params.height = getHeight();
            setLayoutParams(params);
        }else if(getLayoutParams() instanceof FrameLayout.LayoutParams){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = left;
            params.topMargin = top;
            params.width = getWidth();
            params.height = getHeight();
            setLayoutParams(params);
        }
    }

    public final void startAnim(MotionEvent event) {
        float rawX = event.getRawX();
        // The side is chosen from the finger's raw x against half the parent width. For example,
        // with parent 1080, lifting at 600 snaps to left margin 1080 minus the view width, and
        // lifting at 500 snaps to 0.
        boolean isRight = rawX > (parentWidth / 2);
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            int left;
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) AutoPullOverDragViewLayout.this.getLayoutParams();
            // The animation starts from the margin last written by reSetLayoutParams. The same
            // params object is changed on every frame.
            left = layoutParams.leftMargin;

            ValueAnimator animator1 = ValueAnimator.ofInt(left, isRight ? parentWidth - getWidth() : 0);
                animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each frame writes into the params and sets them again so the parent lays
                        // out the view anew. Top is the field from the last MOVE, so the vertical
                        // position stays fixed.
                        int leftMargin = (int) animation.getAnimatedValue();
                        L.d("onAnimationUpdate", "onAnimationUpdate: " + leftMargin);

                        layoutParams.leftMargin = leftMargin;
                        layoutParams.topMargin = top;
                        layoutParams.width = getWidth();
                        layoutParams.height = getHeight();
                        setLayoutParams(layoutParams);
                    }
                });
                animator1.setDuration(200);
                animator1.start();
        } else if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            int left;
            // Same snap animation, for FrameLayout params.
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) AutoPullOverDragViewLayout.this.getLayoutParams();
            left = layoutParams.leftMargin;

            ValueAnimator animator1 = ValueAnimator.ofInt(left, isRight ? parentWidth - getWidth() : 0);
            animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int leftMargin = (int) animation.getAnimatedValue();
                    L.d("onAnimationUpdate", "onAnimationUpdate: " + leftMargin);

                    layoutParams.leftMargin = leftMargin;
                    layoutParams.topMargin = top;
                    layoutParams.width = getWidth();
                    layoutParams.height = getHeight();
                    setLayoutParams(layoutParams);
                }
            });
            animator1.setDuration(200);
            animator1.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            //当接收到Action_down类型的动作的时候

            case MotionEvent.ACTION_DOWN :
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                lastMoveX = lastX;
                lastMoveY = lastY;

                break;

            case MotionEvent.ACTION_MOVE :
                // MOVE steps are handled exactly as in onInterceptTouchEvent, so both paths clamp
                // and position the view the same way.
                dx = (int) event.getRawX() - lastX;
                dy = (int) event.getRawY() - lastY;

                left = getLeft() + dx;
                top = getTop() + dy;
                right = getRight() + dx;
                bottom = getBottom() + dy;

                ViewGroup parentView = (ViewGroup) getParent();
                if (parentView != null) {
                    parentWidth = parentView.getWidth();
                    parentHeight = parentView.getHeight();
                }

                //防止越界
                if (left < 0) {
                    left = 0;
                    right = left + getWidth();
                }

                if (right > parentWidth) {
                    right = parentWidth;
                    left = right - getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = top + getHeight();
                }
                if (bottom > parentHeight) {
                    bottom = parentHeight;
                    top = bottom - getHeight();
                }

                reSetLayoutParams();

                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP :
                //这里判断isClickTemp是为了解决当前Action=UP时，
                //就不会触发当前View绑定的onClick事件
                //如果当前的Action滑动过，此处应该返回true
                boolean isClickTemp = false;
                // A tap means less than 10 pixels of travel on both axes. It is reported through
                // performClick so a click listener on this layout fires; any larger travel makes
                // the view snap to a side instead.
                isClickTemp = (int) Math.abs(event.getRawX() - lastMoveX) < 10 &&
                        (int) Math.abs(event.getRawY() - lastMoveY) < 10;
                if (isClickTemp) {
                    return performClick();
                }
                startAnim(event);

                return true;
        }
        // Other actions, such as CANCEL, are consumed with no further handling.
        return true;
    }
}
