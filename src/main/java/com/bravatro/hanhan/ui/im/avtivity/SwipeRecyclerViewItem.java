/*
 * Adds swipe-to-reveal to a list row: a left drag slides the content layer over a remove button
 * hidden behind it. dispatchTouchEvent tracks each gesture and claims it from the parent once the
 * drag is clearly leftward. onItemSwipe moves the content by each step of the finger, clamped. On
 * release, board animates the content fully open or closed from the fling velocity or the drag
 * distance. The gesture fields and the velocity tracker live only from down until up or cancel.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.bravatro.hanhan.R;

public class SwipeRecyclerViewItem extends FrameLayout {
    private View root;
    private Context mContext;
    private RelativeLayout rlContent;
    private TextView tvRemove;

    /**
     * Gesture start point, used to decide whether the drag is horizontal and past the slop.
     */
    private float mStartX;
    private float mStartY;
    /**
     * Previous event position; each move translates by the difference from it, not from the start.
     */
    private float mLastX;
    private float mLastY;
    private int mTouchSlop;
    private int mMaxFlingVelocity;
    private int mMinFlingVelocity;
    private boolean disallowIntercept = false;

    private VelocityTracker velocityTracker;

    public SwipeRecyclerViewItem(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRecyclerViewItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerViewItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMaxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        // Pixels per second, since velocities are computed per 1000 ms.
        mMinFlingVelocity = 600;
        root = LayoutInflater.from(context)
                .inflate(R.layout.item_friend_black_list_manage, this, false);
        rlContent = root.findViewById(R.id.rl_content);
        tvRemove = root.findViewById(R.id.tv_remove);
        addView(root);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        // The tracker is obtained lazily at the start of each gesture and recycled at up or
        // cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mStartX = ev.getX();
                mStartY = ev.getY();
                mLastX = ev.getX();
                mLastY = ev.getY();
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                float moveX = ev.getX() - mLastX;
                float moveY = ev.getY() - mLastY;
                // Once the swipe has begun it is not re-tested. Example: with a slop of 24, a
                // start x of 300 and a current x of 270, the leftward move is 30, which is more
                // than 24, so the swipe begins when that horizontal move exceeds the vertical one.
                if (!disallowIntercept && Math.abs(ev.getX() - mStartX) > Math.abs(ev.getY() - mStartY)) {
                    if (-(ev.getX() - mStartX) > mTouchSlop) {
                        disallowIntercept = true;
                    }
                }
                if (disallowIntercept) {
                    // Keeps the parent list from taking the gesture as a scroll while the row is
                    // being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    onItemSwipe(moveX);
                }
                mLastX = ev.getX();
                mLastY = ev.getY();
            }
            break;

            case MotionEvent.ACTION_UP:
                if (disallowIntercept) {
                    // Velocity is in pixels per second, capped at the system maximum fling speed.
                    velocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    board(velocityTracker.getXVelocity());
                }
                // Falls through so the gesture state is reset after the up as well.
            case MotionEvent.ACTION_CANCEL:
                disallowIntercept = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }

        super.dispatchTouchEvent(ev);

        return true;
    }

    /**
     * Checks are tried in order: a leftward fling faster than 600 opens the row, and a rightward
     * fling faster than 300 closes it. With neither, the row opens if it was dragged past half the
     * button width. Example: a width of 200, an offset of -120 and a velocity of 100 give 120 >
     * 100, so it opens.
     */
    private void board(float xVelocity) {
        float offset = rlContent.getTranslationX();
        float boardWidth = tvRemove.getWidth();
        boolean absOverflowBoardWidth = Math.abs(-offset) > boardWidth / 2;

        if (xVelocity < 0 && -xVelocity > mMinFlingVelocity) {
            rlContent.animate().translationX(-boardWidth)
                    .setDuration(70)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        } else if (xVelocity > 0 && xVelocity > mMinFlingVelocity / 2) {
            rlContent.animate().translationX(0)
                    .setDuration(70)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        } else if (absOverflowBoardWidth) {
            rlContent.animate().translationX(-boardWidth)
                    .setDuration(70)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        } else {
            rlContent.animate().translationX(0)
                    .setDuration(70)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        }
    }

    /**
     * Clamps the translation to the range from minus the button width up to 0. Example: a width of
     * 200, an offset of -190 and a dX of -30 give dX = -10, which ends at -200. An offset of -10
     * with a dX of +30 gives dX = +10, which ends at 0.
     */
    private void onItemSwipe(float dX) {
        float offset = rlContent.getTranslationX();
        dX = (offset + dX < -tvRemove.getWidth() ? -tvRemove.getWidth() - offset : (offset + dX > 0 ? -offset : dX));
        rlContent.setTranslationX(offset + dX);
    }
}
