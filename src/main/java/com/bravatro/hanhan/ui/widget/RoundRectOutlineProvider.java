package com.bravatro.hanhan.ui.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of a view as a rectangle with corners of radius px (used with clipToOutline).
 */
public class RoundRectOutlineProvider extends ViewOutlineProvider {
    private final float mRadius;

    public RoundRectOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
