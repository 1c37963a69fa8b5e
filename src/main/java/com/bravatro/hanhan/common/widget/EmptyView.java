/*
 * Builds a vertical, horizontally centred placeholder made of an image above a line of grey text.
 * createView runs once from the constructor and creates the two children that every setter and
 * preset later changes. setImage and setText cache the last value they applied and skip repeated
 * calls with the same value. The preset methods (empty, loading, network error) and the static
 * factories are shortcuts that choose an image and text through those setters.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;

import java.util.Objects;

/**
 * 空视图，自定义的，含图片、文字。
 */
public class EmptyView extends LinearLayout {


    /**
     * Created in createView, so never null once the constructor returns.
     */
    public         ImageView  mImageView;
    public         TextView   mTextView;
    /**
     * Last resource applied by setImage; it starts at 0, so setImage(0) on a fresh view does
     * nothing.
     */
    public @DrawableRes int   mImageId;
    /**
     * Last text applied by setText; it starts at null, so setText(null) on a fresh view does
     * nothing.
     */
    public        CharSequence mCharSequence;


    public EmptyView(Context context) {
        this(context,null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        createView(context, attrs);
    }

    public final void createView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // When inflated from XML, the same attribute set that configures this layout is also
        // passed to both children, so they read the standard view attributes in it too.
        if (attrs == null) {
            mImageView = new ImageView(context);
            mTextView = new TextView(context);
        } else {
            mImageView = new ImageView(context, attrs);
            mTextView = new TextView(context, attrs);
        }

        mTextView.setTextSize(14);
        mTextView.setTextColor(Color.parseColor("#8C8C8C"));

        // A vertical LinearLayout's default params are MATCH_PARENT wide; width is forced to
        // WRAP_CONTENT so gravity can centre the image, 120dp below the top.
        LayoutParams layoutParams = generateDefaultLayoutParams();
        layoutParams.topMargin = ScreenUtils.dp2px(120);
        layoutParams.gravity=Gravity.CENTER_HORIZONTAL;
        layoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(mImageView, layoutParams);

        // The text copies the image's params but with no top margin, so it sits directly under the
        // image with the same centring.
        LayoutParams textLayoutParams = new LayoutParams(layoutParams);
        textLayoutParams.topMargin = 0;
        addView(mTextView, textLayoutParams);
    }

    public void setImage(@DrawableRes int resId) {

        // Skips reloading the drawable when the same resource is set again.
        if (mImageId == resId) {
            return;
        }
        mImageView.setImageResource(resId);
        mImageId = resId;
    }


    public void setText(CharSequence str) {

        // Objects.equals also handles null, so two null texts count as equal and no update
        // happens.
        if (Objects.equals(mCharSequence, str)) {
            return;
        }
        mTextView.setText(str);
        mCharSequence = str;
    }

    public EmptyView setImageMarginTop(int margin){
        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        // The cast holds because createView added the image with this layout's LinearLayout
        // params; returns this so calls can be chained.
        LayoutParams layoutParams = (LayoutParams) params;
        layoutParams.topMargin=margin;

        return this;
    }
    public void setTextViewMarginTop(int margin){
        ViewGroup.LayoutParams params = mTextView.getLayoutParams();
        // Same cast reasoning as setImageMarginTop, applied to the text view.
        LayoutParams layoutParams = (LayoutParams) params;
        layoutParams.topMargin=margin;
    }

    /**
     * Changes only the colour; the cached text and image are left as they are.
     */
    public void setTextViewTextColor(int color){
        mTextView.setTextColor(color);
    }

    public void setImageAndText(@DrawableRes int resId , CharSequence str) {
        setImage(resId);
        setText(str);
    }

    public void setTextColor(@ColorInt int color) {
        mTextView.setTextColor(color);
    }

    /**
     * 空状态
     */
    public void setEmptyType() {
        setImageAndText(R.drawable.ic_placeholder_empty_party, "暂无数据");
    }

    /**
     * 正在加载
     */
    public EmptyView setLoadingTipType() {
        setImage(R.drawable.img_tip_loading);
        setText(getContext().getString(R.string.default_loading_str));
        return this;
    }

    /**
     * 通用网络错误
     */
    public void setNetworkErrorType() {
        setImage(R.drawable.ic_placeholder_error);
        setText("暂无数据");
    }


    public static EmptyView createDefaultLoadingEmptyView(@NonNull Context context) {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setLoadingTipType();
        return emptyView;
    }

    /**
     * Builds a plain view, then applies the network-error preset; it shows the same text as the
     * empty preset but a different image.
     */
    public static EmptyView createDefaultNetWorkErrorView(@NonNull Context context) {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setNetworkErrorType();
        return emptyView;
    }

    public static EmptyView createEmptyView(Context context , @DrawableRes int resId , CharSequence charSequence) {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setImageAndText(resId,charSequence);
        return emptyView;
    }
}
