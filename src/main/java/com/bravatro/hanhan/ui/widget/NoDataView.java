/*
 * An empty-state view that inflates its layout into itself through view binding and offers
 * chainable setters for the background color, icon and message text. init runs from the
 * three-argument constructor, which the other two delegate to, so the binding is ready before any
 * setter can be called.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.databinding.FragmentNoDataBinding;

/**
 * @FileName: com.bravatro.hanhan.ui.widget.NoDataView.java
 * @Description: 公共的无数据的View
 */
public class NoDataView extends RelativeLayout {

    private FragmentNoDataBinding mBinding;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The binding is attached directly to this RelativeLayout, so the inflated layout becomes
        // its child.
        mBinding = FragmentNoDataBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }


    /**
     * 设置背景的颜色
     *
     * @param color 颜色
     * @return this
     */
    public NoDataView setBg(int color) {
        mBinding.noDataBg.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置无数据View的图标
     *
     * @param resId 图标ID
     * @return this
     */
    public NoDataView setIcon(int resId) {
        mBinding.noDataIcon.setImageResource(resId);
        return this;
    }

    /**
     * 设置无数据View的文本
     *
     * @param text  内容文本
     * @param color 字体色
     * @return this
     */
    public NoDataView setText(String text, int color) {
        // Null or empty text leaves both the current text and its color unchanged, because the
        // color is applied only together with new text.
        if (text != null && !TextUtils.isEmpty(text)) {
            mBinding.noDataText.setText(text);
            mBinding.noDataText.setTextColor(color);
        }
        return this;
    }
}
