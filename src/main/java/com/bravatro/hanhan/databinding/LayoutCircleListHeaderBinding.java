/*
 * Declares the abstract binding for the circle list header layout: six public view fields plus
 * static inflate and bind entry points. Each entry point resolves to a concrete binding through
 * ViewDataBinding with R.layout.layout_circle_list_header. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * The two View fields are typed as plain View, so callers get only View methods on them without a
 * cast.
 */
public abstract class LayoutCircleListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvArrow;
    @NonNull
    public final ImageView mIvRabbit;
    @NonNull
    public final RelativeLayout mRlBubble;
    @NonNull
    public final TextView mTvEdit;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewGap;
  /**
   * A subclass must pass the six views in exactly this order. _localFieldCount is forwarded
   * unchanged.
   */
  public  LayoutCircleListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView mIvArrow
        ,ImageView mIvRabbit
        ,RelativeLayout mRlBubble
        ,TextView mTvEdit
        ,View viewBottom
        ,View viewGap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvArrow = mIvArrow;
        this.mIvRabbit = mIvRabbit;
        this.mRlBubble = mRlBubble;
        this.mTvEdit = mTvEdit;
        this.viewBottom = viewBottom;
        this.viewGap = viewGap;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static LayoutCircleListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCircleListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which concrete binding inflateInternal returns.
        return ViewDataBinding.<LayoutCircleListHeaderBinding>inflateInternal(inflater, R.layout.layout_circle_list_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCircleListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCircleListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCircleListHeaderBinding>inflateInternal(inflater, R.layout.layout_circle_list_header, null, false, component);
    }
    /**
     * Binds an already inflated header view using the default component.
     */
    public static LayoutCircleListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCircleListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_circle_list_header.
        return (LayoutCircleListHeaderBinding)bind(component, view, R.layout.layout_circle_list_header);
    }
}
