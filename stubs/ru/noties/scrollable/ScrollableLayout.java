// Stand-in for Scrollable (ru.noties.scrollable), which no registry serves: a FrameLayout that scrolls itself between 0
// and maxScrollY before its scrolling child takes over (asked through the CanScrollVerticallyDelegate), and settles
// through the CloseUpAlgorithm when the finger lifts.
package ru.noties.scrollable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ScrollableLayout extends FrameLayout {
    private final List<OnScrollChangedListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private int maxScrollY;
    private CanScrollVerticallyDelegate canScrollVerticallyDelegate;
    private CloseUpAlgorithm closeUpAlgorithm;
    private ValueAnimator animator;
    private float downY;
    private float lastY;
    private boolean selfScrolling;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int id = context.getResources().getIdentifier("scrollable_maxScroll", "attr", context.getPackageName());
        if (attrs != null && id != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            maxScrollY = a.getDimensionPixelSize(0, 0);
            a.recycle();
        }
    }

    public int getMaxScrollY() {
        return maxScrollY;
    }

    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = Math.max(0, maxScrollY);
        requestLayout();
        if (getScrollY() > this.maxScrollY) scrollTo(0, this.maxScrollY);
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        canScrollVerticallyDelegate = delegate;
    }

    public void setCloseUpAlgorithm(CloseUpAlgorithm closeUpAlgorithm) {
        this.closeUpAlgorithm = closeUpAlgorithm;
    }

    public void addOnScrollChangedListener(OnScrollChangedListener listener) {
        if (listener != null) listeners.add(listener);
    }

    /** An animator (not started) that scrolls from the current y to the given one. */
    public ValueAnimator animateScroll(int y) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollY(), Math.max(0, Math.min(maxScrollY, y)));
        animator.addUpdateListener(a -> scrollTo(0, (Integer) a.getAnimatedValue()));
        return animator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + maxScrollY, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    public void scrollTo(int x, int y) {
        int newY = Math.max(0, Math.min(maxScrollY, y));
        int oldY = getScrollY();
        super.scrollTo(0, newY);
        if (newY != oldY) {
            for (OnScrollChangedListener l : new ArrayList<>(listeners)) l.onScrollChanged(newY, oldY, maxScrollY);
        }
    }

    private boolean childCanScroll(int direction) {
        return canScrollVerticallyDelegate != null && canScrollVerticallyDelegate.canScrollVertically(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (direction < 0) return getScrollY() > 0 || childCanScroll(direction);
        return getScrollY() < maxScrollY || childCanScroll(direction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                downY = lastY = ev.getY();
                selfScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean moving = Math.abs(ev.getY() - downY) > touchSlop;
                boolean takeUp = dy < 0 && getScrollY() < maxScrollY;
                boolean takeDown = dy > 0 && getScrollY() > 0 && !childCanScroll(-1);
                if (moving && (takeUp || takeDown)) {
                    if (!selfScrolling) {
                        selfScrolling = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    scrollTo(0, (int) (getScrollY() - dy));
                    return true;
                }
                if (selfScrolling) {
                    selfScrolling = false;
                    MotionEvent down = MotionEvent.obtain(ev);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(down);
                    down.recycle();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger only settles through getIdleFinalY; this stub tracks no fling
                // velocity and never calls getFlingFinalY, unlike the Scrollable library, which
                // hands a fling to getFlingFinalY to choose where it ends.
                if (closeUpAlgorithm != null && getScrollY() > 0 && getScrollY() < maxScrollY) {
                    animateScroll(closeUpAlgorithm.getIdleFinalY(this, getScrollY(), maxScrollY)).start();
                }
                if (selfScrolling) {
                    selfScrolling = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
