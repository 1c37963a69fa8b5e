/*
 * Declares the view references and the bindable list view model for the room theme layout, along
 * with static factories that inflate or bind that layout. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with the layout ID. That call returns the concrete binding
 * subclass, which is then cast to this type. Overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;

/**
 * 房间主题
 */
public abstract class ActivityRoomBgBinding extends ViewDataBinding {
    @NonNull
    public final AnimEffectView afvImagePlay;
    @NonNull
    public final ConstraintLayout clSvgaPreview;
    @NonNull
    public final ImageView imagePreview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvRoomThemeClose;
    // variables
    @Bindable
    public BaseListViewModel mViewModel;
    /**
     * Passes the number of observed field slots up to ViewDataBinding and keeps the views that
     * were already located. It does no view lookup itself.
     */
    public ActivityRoomBgBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimEffectView afvImagePlay, ConstraintLayout clSvgaPreview, ImageView imagePreview, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh, TitleBar titleBar, TextView tvRoomThemeClose) {        super(_bindingComponent, _root, _localFieldCount);
        this.afvImagePlay = afvImagePlay;
        this.clSvgaPreview = clSvgaPreview;
        this.imagePreview = imagePreview;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvRoomThemeClose = tvRoomThemeClose;
    }

    @NonNull
    public static ActivityRoomBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRoomBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal builds the binding registered for
        // R.layout.activity_room_bg.
        return (ActivityRoomBgBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_room_bg, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityRoomBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRoomBgBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_room_bg, root, attachToRoot, bindingComponent);
    }
    public static ActivityRoomBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoomBgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of an inflated activity_room_bg layout.
        return (ActivityRoomBgBinding)bind(bindingComponent, view, R.layout.activity_room_bg);
    }
}
