/*
 * Declares the abstract binding for the fragment_xrexylerview layout, holding its RecyclerView,
 * SmartRefreshLayout and TextView. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to a view that is
 * already inflated. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the component-taking forms.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentXrexylerviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvTime;

    /**
     * The view references arrive already cast from the subclass's slot array and are fixed for the
     * life of the binding.
     */
    public FragmentXrexylerviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvTime = tvTime;
    }

    @NonNull
    public static FragmentXrexylerviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentXrexylerviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through untouched; when attachToRoot is true,
        // inflateInternal adds the layout to root.
        return ViewDataBinding.<FragmentXrexylerviewBinding>inflateInternal(inflater, R.layout.fragment_xrexylerview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentXrexylerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentXrexylerviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root stays detached until the caller
        // adds it.
        return ViewDataBinding.<FragmentXrexylerviewBinding>inflateInternal(inflater, R.layout.fragment_xrexylerview, null, false, component);
    }

    public static FragmentXrexylerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentXrexylerviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from fragment_xrexylerview; the result is cast to this binding type.
        return (FragmentXrexylerviewBinding)bind(component, view, R.layout.fragment_xrexylerview);
    }
}
