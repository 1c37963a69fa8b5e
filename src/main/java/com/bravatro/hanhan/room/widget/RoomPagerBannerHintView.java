/*
 * Page indicator whose dots are 6 dp shapes built from plain GradientDrawables, filled with
 * focusColor for the current page and normalColor for the others. Both colors are fixed at
 * construction.
 */
package com.bravatro.hanhan.room.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

public class RoomPagerBannerHintView extends ShapeHintView {

    public int focusColor, normalColor;

    public RoomPagerBannerHintView(Context context, int f, int n) {
        super(context);
        focusColor = f;
        normalColor = n;
    }

    @Override
    public Drawable makeFocusDrawable() {
        GradientDrawable focusDrawable = new GradientDrawable();
        focusDrawable.setColor(focusColor);
        // A 3 dp corner radius on a 6 dp square makes the dot a full circle.
        focusDrawable.setCornerRadius(Util.dip2px(getContext(), 3));
        focusDrawable.setSize(Util.dip2px(getContext(), 6), Util.dip2px(getContext(), 6));
        return focusDrawable;
    }

    @Override
    public Drawable makeNormalDrawable() {
        GradientDrawable focusDrawable = new GradientDrawable();
        focusDrawable.setColor(normalColor);
        focusDrawable.setCornerRadius(Util.dip2px(getContext(), 3));
        focusDrawable.setSize(Util.dip2px(getContext(), 6), Util.dip2px(getContext(), 6));
        return focusDrawable;
    }

    @Override
    public void initView(int count, int select) {
        // Passes 1 as the selected index and ignores select, so the second dot starts highlighted
        // whatever the caller asked for.
        super.initView(count, 1);
    }
}
