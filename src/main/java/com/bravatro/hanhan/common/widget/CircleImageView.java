/*
 * Applies a shape appearance taken from the image_circle style resource to a ShapeableImageView,
 * and lets callers set the outline (stroke) colour. Each of the three constructors runs init()
 * after super, so the shape is in place however the view is created, from code or from XML.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.bravatro.hanhan.R;

/**
 * 圆形头像显示
 */
public class CircleImageView extends ShapeableImageView {

	public CircleImageView(Context context) {
		super(context);
		init();
	}

	public CircleImageView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Builds the model from the style with no theme overlay (0). It replaces any shape appearance
	 * that XML attributes set during super construction, because it runs afterwards.
	 */
	public final void init() {
		setShapeAppearanceModel(
				ShapeAppearanceModel.builder(getContext(), R.style.image_circle,0).build());
	}

	public void setBorderWidth(int widthId) {
		getBackground();
	}

	/**
	 * Wraps the single colour in a ColorStateList so the stroke has that colour in every view
	 * state. The colour is only visible where a stroke width is set.
	 */
	public void setBorderColor(@ColorInt int borderColor) {
		setStrokeColor(ColorStateList.valueOf(borderColor));
	}

	public void setBorderWidthRes(@DimenRes int width) {

	}
}
