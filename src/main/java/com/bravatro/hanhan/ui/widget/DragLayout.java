package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that the user can drag around inside its parent.
 * <p>
 * A press that moves less than the touch slop is a click, so {@link #setOnClickListener} still
 * works. A larger move drags the view. The view is kept inside the parent's bounds, and no click
 * fires for that gesture. A drag is caught even when it starts on a clickable child.
 * <p>
 * The position is held in {@link #mleft}, {@link #mtop}, {@link #mright} and {@link #mbottom}, in
 * the parent's coordinates. Subclasses may set these fields, for example to snap to an edge when
 * the finger lifts, and then call {@link #reSetLayoutParams()} to apply them.
 */
public class DragLayout extends FrameLayout {

    /** Width of the parent, read when a gesture starts. 0 while the view has no parent. */
    public int parentWidth;
    /** Height of the parent, read when a gesture starts. 0 while the view has no parent. */
    public int parentHeight;

    /** Current edges of this view in the parent's coordinates. */
    public int mleft;
    public int mtop;
    public int mright;
    public int mbottom;

    /**
     * Raw screen position of the ACTION_DOWN that started the current gesture. It keeps that value
     * until the next ACTION_DOWN, so on ACTION_UP a subclass can tell how far the whole gesture
     * moved.
     */
    public float lastMoveX;
    public float lastMoveY;

    /** Raw position of the previous event in this gesture; drag steps are measured from it. */
    private float prevRawX;
    private float prevRawY;

    private boolean isDragging;
    private final int touchSlop;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** True while the current gesture is moving the view. */
    public boolean isDragging() {
        return isDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Take the gesture from a child once it turns into a drag.
                return checkDragStart(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                return false;
            default:
                return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkDragStart(event)) {
                    int dx = Math.round(event.getRawX() - prevRawX);
                    int dy = Math.round(event.getRawY() - prevRawY);
                    moveBy(dx, dy);
                    // Only whole pixels are used, so the remainder carries over to the next move.
                    prevRawX += dx;
                    prevRawY += dy;
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!isDragging) {
                    performClick();
                }
                isDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                isDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Applies {@link #mleft} and {@link #mtop} to the view, keeping its current size, and sets
     * {@link #mright} and {@link #mbottom} to match. The view is placed through its translation,
     * so the position holds whatever layout params the parent uses and survives a new layout pass.
     */
    public void reSetLayoutParams() {
        mright = mleft + getWidth();
        mbottom = mtop + getHeight();
        setTranslationX(mleft - getLeft());
        setTranslationY(mtop - getTop());
    }

    private void startGesture(MotionEvent event) {
        isDragging = false;
        lastMoveX = prevRawX = event.getRawX();
        lastMoveY = prevRawY = event.getRawY();
        readParentSize();
        mleft = Math.round(getX());
        mtop = Math.round(getY());
        mright = mleft + getWidth();
        mbottom = mtop + getHeight();
    }

    /** Marks the gesture as a drag once it has moved past the touch slop from where it started. */
    private boolean checkDragStart(MotionEvent event) {
        if (!isDragging
                && (Math.abs(event.getRawX() - lastMoveX) > touchSlop
                || Math.abs(event.getRawY() - lastMoveY) > touchSlop)) {
            isDragging = true;
            setPressed(false);
            prevRawX = event.getRawX();
            prevRawY = event.getRawY();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return isDragging;
    }

    private void moveBy(int dx, int dy) {
        int left = mleft + dx;
        int top = mtop + dy;
        if (parentWidth > 0) {
            left = Math.max(0, Math.min(left, parentWidth - getWidth()));
        }
        if (parentHeight > 0) {
            top = Math.max(0, Math.min(top, parentHeight - getHeight()));
        }
        mleft = left;
        mtop = top;
        reSetLayoutParams();
    }

    private void readParentSize() {
        ViewParent parent = getParent();
        if (parent instanceof View) {
            parentWidth = ((View) parent).getWidth();
            parentHeight = ((View) parent).getHeight();
        }
    }
}
