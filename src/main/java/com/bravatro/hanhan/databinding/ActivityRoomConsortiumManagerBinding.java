/*
 * Declares the views of the room consortium manager layout (two lists, a refresh layout, a title
 * bar and a selection count label) and static factories that create a binding for it. No bindable
 * variables are declared here. Each inflate and bind overload hands the layout ID to the library's
 * inflateInternal or bind and casts the concrete subclass it returns. The default component is
 * filled in when none is passed.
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
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRoomConsortiumManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView selectedList;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvSelectCount;
    /**
     * Receives views already found by the subclass and passes the observed-field count up to
     * ViewDataBinding.
     */
    public ActivityRoomConsortiumManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RecyclerView selectedList, SmartRefreshLayout swipeRefresh, TitleBar titleBar, TextView tvSelectCount) {        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.selectedList = selectedList;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvSelectCount = tvSelectCount;
    }

    @NonNull
    public static ActivityRoomConsortiumManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoomConsortiumManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRoomConsortiumManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRoomConsortiumManagerBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_room_consortium_manager, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityRoomConsortiumManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRoomConsortiumManagerBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_room_consortium_manager, root, attachToRoot, bindingComponent);
    }
    /**
     * Expects the root view of an inflated activity_room_consortium_manager layout and uses
     * DataBindingUtil's default component.
     */
    public static ActivityRoomConsortiumManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoomConsortiumManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRoomConsortiumManagerBinding)bind(bindingComponent, view, R.layout.activity_room_consortium_manager);
    }
}
