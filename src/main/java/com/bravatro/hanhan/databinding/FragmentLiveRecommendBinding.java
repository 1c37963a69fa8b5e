/*
 * Data-binding class for the fragment_live_recommend layout. It holds four views of that layout as
 * final fields and offers static factories that either inflate the layout or bind a view already
 * inflated from it. Each factory without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which does the work through ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentLiveRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout skRoot;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    /**
     * The view references come from the concrete subclass, which reads them out of its mapped
     * bindings array. _localFieldCount is the number of observable fields the binding tracks, and
     * FragmentLiveRecommendBindingImpl passes 0.
     */
    public FragmentLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ConstraintLayout root, FrameLayout skRoot, SmartRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.root = root;
        this.skRoot = skRoot;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_live_recommend, adds it to root only when
        // attachToParent is true, and returns the binding created for the new view tree.
        return ViewDataBinding.<FragmentLiveRecommendBinding>inflateInternal(inflater, R.layout.fragment_live_recommend, root, attachToParent, component);
    }

    @NonNull
    public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is never attached and its layout parameters are
        // not resolved against any parent.
        return ViewDataBinding.<FragmentLiveRecommendBinding>inflateInternal(inflater, R.layout.fragment_live_recommend, null, false, component);
    }

    public static FragmentLiveRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveRecommendBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for a view inflated from this layout id; the
        // cast assumes the view came from fragment_live_recommend.
        return (FragmentLiveRecommendBinding)bind(component, view, R.layout.fragment_live_recommend);
    }
}
