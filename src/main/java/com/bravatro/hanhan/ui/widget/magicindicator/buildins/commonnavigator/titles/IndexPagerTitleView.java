/*
 * Pager title built from an inflated binding that holds a name text, an icon and a root layout;
 * selection state is applied in one step, with no blending during swipes. Selecting or deselecting
 * sets the text color and the root layout's background, and a drawable is used over a plain color
 * when one is set. The four content edges measure the text itself, centered in the view, so an
 * indicator can fit the label rather than the whole tab.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.databinding.ItemIndexIndicateViewBinding;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * 可测量宽度和高度的title
 */
public class IndexPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    /**
     * Public fields, read directly as well as through the getters; a color that is never set stays
     * 0.
     */
    public int mSelectedColor;
    public int mNormalColor;
    public String mIconUrl;

    /**
     * Used only when the matching drawable is null; with neither set the value is 0, which Android
     * draws as a transparent background.
     */
    public int mSelectedBgColor;
    public int mNormalBgColor;

    private Drawable mSelectedBgDrawable;
    private Drawable mNormalBgDrawable;

    private ItemIndexIndicateViewBinding mBinding;

    public IndexPagerTitleView(Context context) {
        super(context, null);
        init(context);
    }

    public IndexPagerTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndexPagerTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public IndexPagerTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the layout becomes a child of this FrameLayout, and the binding
        // must exist before the text styling below reaches it through getTextView.
        mBinding = ItemIndexIndicateViewBinding.inflate(LayoutInflater.from(context), this, true);
        getTextView().setGravity(Gravity.CENTER);
        getTextView().setSingleLine();
        getTextView().setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        getTextView().setTextColor(mSelectedColor);
        // A drawable takes priority over mSelectedBgColor; passing null to setSelectedBgDrawable
        // makes selection fall back to the color.
        if (mSelectedBgDrawable != null) {
            getRootView().setBackground(mSelectedBgDrawable);
        } else {
            getRootView().setBackgroundColor(mSelectedBgColor);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        getTextView().setTextColor(mNormalColor);
        if (mNormalBgDrawable != null) {
            getRootView().setBackground(mNormalBgDrawable);
        } else {
            getRootView().setBackgroundColor(mNormalBgColor);
        }
    }

    /**
     * Left empty, so color and background switch only when the pager settles and calls onSelected
     * or onDeselected.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // Centers the measured text width in this view's frame: with left 100, width 80 and text
        // 40 wide, this returns 100 + 40 - 20 = 120, and integer division drops half pixels.
        Rect bound = new Rect();
        getTextView().getPaint().getTextBounds(getTextView().getText().toString(), 0, getTextView().getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        // The height comes from font metrics rather than the glyphs, so it is the same for any
        // string, and getTop() is not added: a view 40 high with a metrics span of 20 gives 20 -
        // 10 = 10.
        Paint.FontMetrics metrics = getTextView().getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        // Mirrors getContentLeft; the same example gives 100 + 40 + 20 = 160.
        getTextView().getPaint().getTextBounds(getTextView().getText().toString(), 0, getTextView().getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        // Same example as getContentTop: 20 + 10 = 30.
        Paint.FontMetrics metrics = getTextView().getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }

    public TextView getTextView() {
        return mBinding.mTvName;
    }

    public ImageView getImageView() {
        return mBinding.mIvIcon;
    }

    @Override
    public ViewGroup getRootView() {
        return mBinding.mLlRoot;
    }

    public void setBackgroundColorNormal(@ColorInt int normalBgColor) {
        this.mNormalBgColor = normalBgColor;
    }

    public void setBackgroundColorSelected(@ColorInt int selectedBgColor) {
        this.mSelectedBgColor = selectedBgColor;
    }

    /**
     * A null or empty URL hides the icon; a non-empty one is handed to ImageLoadUtils and
     * visibility is not changed, so an icon hidden by an earlier empty call stays hidden.
     */
    public void setIcon(String iconUrl) {
        this.mIconUrl = iconUrl;
        if (!TextUtils.isEmpty(mIconUrl)) {
            ImageLoadUtils.loadImage(mBinding.mIvIcon, mIconUrl);
        } else {
            mBinding.mIvIcon.setVisibility(GONE);
        }
    }

    public void setSelectedBgDrawable(Drawable selectedBgDrawable) {
        this.mSelectedBgDrawable = selectedBgDrawable;
    }

    public void setNormalBgDrawable(Drawable normalBgDrawable) {
        this.mNormalBgDrawable = normalBgDrawable;
        // Unlike setSelectedBgDrawable, this applies at once, so the title shows its normal
        // background before any selection callback arrives.
        getRootView().setBackground(this.mNormalBgDrawable);
    }
}
