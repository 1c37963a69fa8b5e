/*
 * Exposes the views of activity_room_visitor_list, a RecyclerView, a SmartRefreshLayout and a
 * TitleBar, together with a BaseListViewModel variable. The view model is set through the abstract
 * setViewModel, which a concrete subclass implements, and read back from mViewModel through
 * getViewModel. The inflate overloads all pass this layout id to ViewDataBinding.inflateInternal,
 * using DataBindingUtil's default component when none is supplied. The bind overloads attach a
 * binding to an existing view of the layout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRoomVisitorListBinding extends ViewDataBinding {

    /**
     * Bindable view model; it may be null until setViewModel is called, and getViewModel returns
     * it unchanged.
     */
    @Bindable
    public BaseListViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Passes _localFieldCount on to ViewDataBinding and stores each view once; the fields are
     * final and annotated non-null.
     */
    public ActivityRoomVisitorListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }

    /**
     * The effect of setting the model, such as whether a rebind is scheduled, depends on the
     * implementing subclass.
     */
    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
    @Nullable
    public BaseListViewModel getViewModel() { return mViewModel; }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityRoomVisitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the tree comes back unattached, ready for setContentView or manual
     * adding.
     */
    @NonNull
    public static ActivityRoomVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomVisitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoomVisitorListBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.activity_room_visitor_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomVisitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoomVisitorListBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.activity_room_visitor_list, root, attachToRoot, component);
    }

    /**
     * bind maps the view's children for this layout id, and the two-argument form casts the result
     * to this type.
     */
    public static ActivityRoomVisitorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoomVisitorListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRoomVisitorListBinding)bind(component, view, com.bravatro.hanhan.R.layout.activity_room_visitor_list);
    }
}
