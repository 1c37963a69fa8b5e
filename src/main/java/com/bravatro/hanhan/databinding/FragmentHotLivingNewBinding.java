/*
 * Declares the typed view references and the bindable view model for the fragment_hot_living_new
 * layout, plus the static entry points that create a binding. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.fragment_hot_living_new through ViewDataBinding.inflateInternal. bind wraps a view
 * already inflated from that layout. FragmentHotLivingNewBindingImpl fills the view fields in its
 * constructor and binds mViewModel to them.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;

public abstract class FragmentHotLivingNewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout skRoot;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final DrawableCenterTextView tvEmpty;

    @Bindable
    public BaseListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The views arrive already
     * located in the inflated layout and are stored unchanged.
     */
    public FragmentHotLivingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, FrameLayout skRoot, SmartRefreshLayout swipeRefresh,
        DrawableCenterTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.skRoot = skRoot;
        this.swipeRefresh = swipeRefresh;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<FragmentHotLivingNewBinding>inflateInternal(inflater, R.layout.fragment_hot_living_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHotLivingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned unattached and gets
        // no layout params from a parent.
        return ViewDataBinding.<FragmentHotLivingNewBinding>inflateInternal(inflater, R.layout.fragment_hot_living_new, null, false, component);
    }

    public static FragmentHotLivingNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotLivingNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding to build for the view, so the view
        // must come from fragment_hot_living_new.
        return (FragmentHotLivingNewBinding)bind(component, view, R.layout.fragment_hot_living_new);
    }
}
