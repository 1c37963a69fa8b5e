/*
 * Declares the typed view fields and the bindable CarInfo for the fragment_my_car layout, and
 * provides static inflate and bind entry points that return a concrete binding. The overloads
 * without a component supply DataBindingUtil's default component. The deprecated component-taking
 * overloads pass R.layout.fragment_my_car to inflateInternal or to the base bind. setCarInfo is
 * left to a subclass, while getCarInfo only returns mCarInfo.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

public abstract class FragmentMyCarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flReview;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvUser;

    /**
     * Written by the subclass's setCarInfo, and null until a value is set.
     */
    @Bindable
    public CarInfo mCarInfo;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    public FragmentMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flReview, ImageView ivBg, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReview = flReview;
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvUser = tvUser;
    }

    public abstract void setCarInfo(@Nullable CarInfo carInfo);

    @Nullable
    public CarInfo getCarInfo() {
        return mCarInfo;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root or root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCarBinding>inflateInternal(inflater, R.layout.fragment_my_car, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCarBinding>inflateInternal(inflater, R.layout.fragment_my_car, null, false, component);
    }

    /**
     * Binds an existing view as fragment_my_car using the default component.
     */
    public static FragmentMyCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast takes the base bind's result to be a binding for this layout.
        return (FragmentMyCarBinding)bind(component, view, R.layout.fragment_my_car);
    }
}
