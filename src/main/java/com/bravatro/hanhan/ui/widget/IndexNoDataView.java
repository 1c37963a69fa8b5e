/*
 * Empty-state panel: it inflates its binding into itself and offers chainable setters for the
 * background color, icon, tip text and visibility of a create-room view. Taps on that create view
 * are passed on to an optional OnCreateRoomListener.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.databinding.FragmentIndexNoDataBinding;

/**
 * 首页没数据
 */
public class IndexNoDataView extends RelativeLayout {

    private FragmentIndexNoDataBinding mBinding;

    public IndexNoDataView(Context context) {
        this(context, null);
    }

    public IndexNoDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexNoDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with attachToParent true, so the bound views become children of this panel.
        mBinding = FragmentIndexNoDataBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The listener field is read at click time, so setOnCreateRoomListener can be called
        // before or after inflation; with no listener the tap does nothing.
        mBinding.noDataCreate.setOnClickListener(v -> {
            if (mOnCreateRoomListener != null) {
                mOnCreateRoomListener.onCreateRoom();
            }
        });
    }

    /**
     * 设置背景
     *
     * @param color
     * @return
     */
    public IndexNoDataView setBg(int color) {
        mBinding.noDataBg.setBackgroundColor(color);
        // Each setter returns this so calls can be chained, such as setIcon(...).setText(...).
        return IndexNoDataView.this;
    }

    /**
     * 设置图标
     *
     * @param resId
     * @return
     */
    public IndexNoDataView setIcon(int resId) {
        mBinding.noDataIcon.setImageResource(resId);
        return IndexNoDataView.this;
    }

    /**
     * 设置文字
     *
     * @param tips
     * @return
     */
    public IndexNoDataView setText(String tips) {
        mBinding.noDataText.setText(tips);
        return IndexNoDataView.this;
    }

    /**
     * 设置创建房间的点击视图
     *
     * @param isVis
     * @return
     */
    public IndexNoDataView setCreateViewVis(boolean isVis) {
        // GONE rather than INVISIBLE, so a hidden create view takes no layout space.
        mBinding.noDataCreate.setVisibility(isVis ? VISIBLE : GONE);
        return IndexNoDataView.this;
    }

    /**
     * 设置文字
     *
     * @param txt
     * @param color
     * @return
     */
    public IndexNoDataView setText(String txt, int color) {
        // Null or empty text changes nothing: both the previous text and the previous color stay.
        if (txt != null && !TextUtils.isEmpty(txt)) {
            mBinding.noDataText.setText(txt);
            mBinding.noDataText.setTextColor(color);
            return IndexNoDataView.this;
        }
        return IndexNoDataView.this;
    }

    /**
     * Optional; while null, create-room taps are ignored.
     */
    private OnCreateRoomListener mOnCreateRoomListener;

    public void setOnCreateRoomListener(OnCreateRoomListener onCreateRoomListener) {
        mOnCreateRoomListener = onCreateRoomListener;
    }

    public interface OnCreateRoomListener{
        void onCreateRoom();
    }
}
