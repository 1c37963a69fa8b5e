/*
 * Stands in for a view until it is shown. Setting it VISIBLE or INVISIBLE inflates the layout
 * resource, read from android:layout or from setLayoutResource, and replaceView swaps the result
 * into the stub's slot in its parent. Until then the stub measures 0x0 and draws nothing. After
 * the swap it keeps the new view and forwards every visibility change to it.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Empty placeholder that puts a view in its place in the parent, with its layout params: the
 * view given to replaceView, or its android:layout inflated when it is made visible.
 */
public class ViewStubCompat extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int mLayoutResource;
    private View mInflatedView;

    public ViewStubCompat(Context context) {
        this(context, null);
    }

    public ViewStubCompat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewStubCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            mLayoutResource = attrs.getAttributeResourceValue(ANDROID_NS, "layout", 0);
        }
        // This runs the overriding setVisibility, but GONE never inflates, so the stub just starts
        // hidden.
        setVisibility(GONE);
        setWillNotDraw(true);
    }

    public void setLayoutResource(int layoutResource) {
        mLayoutResource = layoutResource;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
    }

    @Override
    public void setVisibility(int visibility) {
        // Once replaced, the stub is out of its parent and only relays visibility.
        if (mInflatedView != null) {
            mInflatedView.setVisibility(visibility);
            return;
        }
        super.setVisibility(visibility);
        // Inflation needs a layout id and a ViewGroup parent; without them only the stub's own
        // visibility changes.
        if ((visibility == VISIBLE || visibility == INVISIBLE) && mLayoutResource != 0 && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            // Inflated against the parent without attaching it, so replaceView can insert it at
            // the stub's index.
            View view = LayoutInflater.from(getContext()).inflate(mLayoutResource, parent, false);
            replaceView(view);
        }
    }

    /** Puts view where this placeholder is; returns it. Later visibility changes go to it. */
    public View replaceView(View view) {
        ViewParent viewParent = getParent();
        if (!(viewParent instanceof ViewGroup)) {
            // Without a ViewGroup parent nothing moves, and this returns the earlier replacement,
            // or null if there is none; a second call after a swap lands here.
            return mInflatedView;
        }
        ViewGroup parent = (ViewGroup) viewParent;
        int index = parent.indexOfChild(this);
        parent.removeViewInLayout(this);
        // A view that has a parent cannot be added again, so it is taken from its old parent
        // first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The stub's layout params, from the layout it sat in, win over the inflated view's own.
        if (layoutParams != null) {
            parent.addView(view, index, layoutParams);
        } else {
            parent.addView(view, index);
        }
        mInflatedView = view;
        return view;
    }
}
