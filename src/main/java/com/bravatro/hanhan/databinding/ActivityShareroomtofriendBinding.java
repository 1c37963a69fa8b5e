/*
 * Holds typed references to the five views of the share-room-to-friend layout and offers static
 * ways to create the binding, either by inflating the layout or by wrapping a view that is already
 * inflated. Each overload without a component argument fetches the default binding component and
 * forwards to the deprecated overload that takes one. That overload calls the library's internal
 * inflate or bind with this layout's id, and a concrete subclass fills the fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityShareroomtofriendBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The fields are final and set only here. _localFieldCount tells the base class how many
     * observable slots a subclass may register.
     */
    public ActivityShareroomtofriendBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, EditText searchEdit,
            ImageView searchIcon, SmartRefreshLayout swipeRefresh, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareroomtofriendBinding>inflateInternal(inflater, R.layout.activity_shareroomtofriend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and does not attach, so the root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityShareroomtofriendBinding>inflateInternal(inflater, R.layout.activity_shareroomtofriend, null, false, component);
    }

    public static ActivityShareroomtofriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareroomtofriendBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library pick the implementation class. The cast assumes view was
        // inflated from activity_shareroomtofriend.
        return (ActivityShareroomtofriendBinding)bind(component, view, R.layout.activity_shareroomtofriend);
    }
}
