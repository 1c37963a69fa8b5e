/*
 * Holds the list view and title bar of the shield-dynamic layout, plus a bindable view-model
 * reference, and provides inflate and bind factory overloads. Overloads without a component
 * forward to the ones with a component, using the default binding component. Those call the
 * library's internal inflate or bind with the activity_shield_dynamic layout id, and the concrete
 * subclass fills the view fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityShieldDynamicBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvShieldList;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Set it through the subclass's setViewModel, which also marks the binding dirty. Assigning
     * the field directly triggers no rebind.
     */
    @Bindable
    public BaseListViewModel mViewModel;

    public ActivityShieldDynamicBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvShieldList, TitleBar titleBar) {
        // _localFieldCount reserves slots for the observables a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvShieldList = rvShieldList;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityShieldDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShieldDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityShieldDynamicBinding>inflateInternal(inflater, R.layout.activity_shield_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShieldDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShieldDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityShieldDynamicBinding>inflateInternal(inflater, R.layout.activity_shield_dynamic, null, false, component);
    }

    public static ActivityShieldDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShieldDynamicBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view came from activity_shield_dynamic, whose id selects the
        // implementation.
        return (ActivityShieldDynamicBinding)bind(component, view, R.layout.activity_shield_dynamic);
    }
}
