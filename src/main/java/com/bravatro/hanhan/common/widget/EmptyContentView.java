/*
 * Vertical placeholder layout with an image centred above a line of grey text, used for empty,
 * loading and network-error states. Both child views are built once in createView and kept in
 * fields. setImage and setText remember the last value applied, so repeating the same value does
 * nothing. The margin setters change the children's layout params in place.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;

import java.util.Objects;

public class EmptyContentView extends LinearLayout {

	public ImageView mImageView;
	public TextView mTextView;

	public int mImageId;
	public CharSequence mCharSequence;


	public EmptyContentView(Context context) {
		this(context, null);
	}

	public EmptyContentView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		createView(context, attrs);
	}

	public final void createView(Context context, AttributeSet attrs) {
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);

		// Given attrs, both children are built with this view's own XML attributes as well.
		if (attrs == null) {
			mImageView = new ImageView(context);
			mTextView = new TextView(context);
		} else {
			mImageView = new ImageView(context, attrs);
			mTextView = new TextView(context, attrs);
		}
		// Defaults are 14sp grey text. setTextColor and setTextViewTextColor can replace the
		// colour later.
		mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		mTextView.setTextColor(Color.parseColor("#8C8C8C"));

		// The image is wrap-width, centred and placed 120dp down. The text's params copy these,
		// then drop the top margin so the text sits straight under the image.
		LayoutParams params = generateDefaultLayoutParams();
		params.topMargin = ScreenUtils.dp2px(120);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		addView(mImageView, params);

		LayoutParams lp = new LayoutParams(params);
		lp.topMargin = 0;
		addView(mTextView, lp);
	}

	public void setImage(@DrawableRes int imageId) {
		// mImageId starts at 0, so a first call with 0 is ignored. Changes made directly on
		// mImageView are not seen by this check.
		if (mImageId == imageId) {
			return;
		}
		mImageView.setImageResource(imageId);
		mImageId = imageId;
	}

	public void setText(CharSequence charSequence) {
		// Objects.equals allows null, so a first setText(null) is ignored. Text that is equal but
		// of another CharSequence type may still be applied.
		if (Objects.equals(mCharSequence, charSequence)) {
			return;
		}
		mTextView.setText(charSequence);
		mCharSequence = charSequence;
	}

	/**
	 * Edits the existing params without requesting a layout, so the pixel margin takes effect on
	 * the next layout pass. Returns this for chaining.
	 */
	public EmptyContentView setImageMarginTop(int marginTop) {
		LayoutParams lp = (LayoutParams) mImageView.getLayoutParams();
		lp.topMargin = marginTop;
		return this;
	}

	public void setTextViewMarginTop(int marginTop){
		LayoutParams lp = (LayoutParams) mTextView.getLayoutParams();
		// Pixel margin above the text, applied on the next layout pass.
		lp.topMargin = marginTop;
	}

	public void setTextViewTextColor(int color){
		mTextView.setTextColor(color);
	}

	public void setImageAndText(@DrawableRes int imageId, CharSequence charSequence) {
		setImage(imageId);
		setText(charSequence);
	}

	public void setTextColor(@ColorInt int color) {
		mTextView.setTextColor(color);
	}

	// 设置空布局内容
	public void setEmptyType() {
		setImageAndText(R.drawable.img_circle_empty, "暂无数据");
	}

	public EmptyContentView setLoadingTipType() {
		setImage(R.drawable.img_tip_loading);
		// Loading text comes from a string resource. Returns this so a margin can be chained.
		setText(getContext().getString(R.string.default_loading_str));
		return this;
	}

	public void setNetworkErrorType() {
		// Uses the same text as the empty state but with the error image.
		setImage(R.drawable.ic_placeholder_error);
		setText("暂无数据");
	}
}
