/*
 * Pager title in a RelativeLayout inflated from a layout holding a title text and a red dot image,
 * and callers show or hide the dot. Selection swaps the text color between two public fields and
 * then reports to an optional listener; swipe progress is ignored. The content edges are this
 * view's own frame, so an indicator spans the whole tab, including its 10 dp side padding.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.bravatro.xchat_android_library.utils.ViewUtils;

/**
 * 测量宽度和高度的标题
 */

public class RedTipPagerTitleView extends RelativeLayout implements IMeasurablePagerTitleView {

    private TextView mTextView;
    public int mSelectedColor;
    public int mNormalColor;
    private ImageView redTip;
    /**
     * At most one listener; it gets both selection callbacks after the text color has changed.
     */
    private RedTipPagerTitleView.OnStateListener mOnStateListener;

    public RedTipPagerTitleView(Context context) {
        super(context);
        init(context);
    }

    public void setShowRedTip() {
        // The null check covers a layout without R.id.iv_red; then these calls do nothing and
        // isRedTipVisible returns false.
        if (redTip != null) {
            ViewUtils.setVisible(redTip);
        }
    }

    public void setGoneRedTip() {
        if (redTip != null) {
            ViewUtils.setGone(redTip);
        }
    }

    public boolean isRedTipVisible() {
        if (redTip == null) return false;
        return redTip.getVisibility() == View.VISIBLE;
    }


    private void init(Context context) {
        // Inflating with this as the root attaches the layout's views as children, which is why
        // the findViewById calls below can find them.
        inflate(context, R.layout.view_red_tip_pager_title, this);
        mTextView = findViewById(R.id.title);
        redTip = findViewById(R.id.iv_red);
        setGravity(Gravity.CENTER);

        // The same 10 dp goes on both sides; top and bottom padding are zero.
        int leftPadding = ScreenUtils.dp2px(10f);
        setPadding(leftPadding, 0, leftPadding, 0);
        if (mTextView != null) {
            mTextView.setSingleLine();
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setEllipsize(TextUtils.TruncateAt.END);
        }

    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mTextView != null) {
            mTextView.setTextColor(mSelectedColor);
        }
        // Passes this view and the selected index; the deselect callback carries neither.
        if (mOnStateListener != null) {
            mOnStateListener.onSelected(RedTipPagerTitleView.this, index);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mTextView != null) {
            mTextView.setTextColor(mNormalColor);
        }
        if (mOnStateListener != null) {
            mOnStateListener.onDeselected();
        }
    }

    /**
     * Left empty, so the text color switches only when the pager settles.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // Uses the view's full frame in parent coordinates rather than measuring the text, so the
        // indicator covers padding and any space around the title.
        return getLeft();
    }

    @Override
    public int getContentTop() {
        return getTop();
    }

    @Override
    public int getContentRight() {
        return getRight();
    }

    @Override
    public int getContentBottom() {
        return getBottom();
    }


    public void setText(String text) {
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    /**
     * The value goes to TextView.setTextSize(float), which reads it as sp.
     */
    public void setTextSize(float size) {
        if (mTextView != null) {
            mTextView.setTextSize(size);
        }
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

    /**
     * Replaces any earlier listener; passing null stops both callbacks.
     */
    public void setOnStateListener(OnStateListener listener) {
        mOnStateListener = listener;
    }

    public interface OnStateListener {
        void onSelected(RedTipPagerTitleView view, int index);
        void onDeselected();
    }
}
