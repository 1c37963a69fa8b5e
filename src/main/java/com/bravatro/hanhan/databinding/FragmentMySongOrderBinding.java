/*
 * Holds the views of the fragment_my_song_order layout and a bindable click listener, and offers
 * static helpers that either inflate that layout or bind an existing view to it.
 * FragmentMySongOrderBindingImpl fills these fields and applies the listener.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class FragmentMySongOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.bravatro.hanhan.songorder.widget.EmptyMySongOrderLayout emptyView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.bravatro.xchat_android_library.widget.shape.ShapeTextView tvAdd;
    @NonNull
    public final android.widget.TextView tvTip;
    /**
     * FragmentMySongOrderBindingImpl sets this as the click listener of tvAdd; assign it through
     * setClick there so the change is flagged for rebinding.
     */
    @Bindable
    public android.view.View.OnClickListener mClick;
    /**
     * _localFieldCount sizes the observable listener slots; the views arrive already picked out by
     * the subclass from its mapped bindings array.
     */
    public FragmentMySongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bravatro.hanhan.songorder.widget.EmptyMySongOrderLayout emptyView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.bravatro.xchat_android_library.widget.shape.ShapeTextView tvAdd
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.refresh = refresh;
        this.rvList = rvList;
        this.tvAdd = tvAdd;
        this.tvTip = tvTip;
    }
    @NonNull
    public static FragmentMySongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMySongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMySongOrderBinding>inflateInternal(inflater, R.layout.fragment_my_song_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMySongOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMySongOrderBinding>inflateInternal(inflater, R.layout.fragment_my_song_order, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_my_song_order instead of inflating a new one.
     */
    public static FragmentMySongOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMySongOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMySongOrderBinding)bind(component, view, R.layout.fragment_my_song_order);
    }
}
