/*
 * Declares the abstract binding for the empty circle list layout: thirteen public view fields plus
 * static inflate and bind entry points. Each entry point resolves to a concrete binding through
 * ViewDataBinding with R.layout.layout_circle_list_empty. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, and
 * the concrete subclass decides which inflated view fills each field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * The fields are final and assigned once in the constructor, so they point at the same views for
 * the binding's whole life.
 */
public abstract class LayoutCircleListEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView circleTvAdd;
    @NonNull
    public final TextView circleTvNoDataHint;
    @NonNull
    public final ImageView mIvCard;
    @NonNull
    public final ImageView mIvEmpty;
    @NonNull
    public final ImageView mIvReward;
    @NonNull
    public final LinearLayout mLLRoot;
    @NonNull
    public final LinearLayout mLlReward;
    @NonNull
    public final LinearLayout mRewardView1;
    @NonNull
    public final LinearLayout mRewardView2;
    @NonNull
    public final TextView mTvCardName;
    @NonNull
    public final TextView mTvRewardName;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final TextView tvInvited;
  /**
   * Takes the views in a fixed order that a subclass must match argument for argument.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public  LayoutCircleListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView circleTvAdd
        ,TextView circleTvNoDataHint
        ,ImageView mIvCard
        ,ImageView mIvEmpty
        ,ImageView mIvReward
        ,LinearLayout mLLRoot
        ,LinearLayout mLlReward
        ,LinearLayout mRewardView1
        ,LinearLayout mRewardView2
        ,TextView mTvCardName
        ,TextView mTvRewardName
        ,TextView tvInvite
        ,TextView tvInvited
    ) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleTvAdd = circleTvAdd;
        this.circleTvNoDataHint = circleTvNoDataHint;
        this.mIvCard = mIvCard;
        this.mIvEmpty = mIvEmpty;
        this.mIvReward = mIvReward;
        this.mLLRoot = mLLRoot;
        this.mLlReward = mLlReward;
        this.mRewardView1 = mRewardView1;
        this.mRewardView2 = mRewardView2;
        this.mTvCardName = mTvCardName;
        this.mTvRewardName = mTvRewardName;
        this.tvInvite = tvInvite;
        this.tvInvited = tvInvited;
    }

    /**
     * Inflates the layout into root. With attachToRoot false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static LayoutCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCircleListEmptyBinding>inflateInternal(inflater, R.layout.layout_circle_list_empty, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, by way of the component overload.
     */
    @NonNull
    public static LayoutCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCircleListEmptyBinding>inflateInternal(inflater, R.layout.layout_circle_list_empty, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static LayoutCircleListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCircleListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_circle_list_empty. The result is cast to this
        // type.
        return (LayoutCircleListEmptyBinding)bind(component, view, R.layout.layout_circle_list_empty);
    }
}
