/*
 * Declares typed references to three views of the fragment_game_invite_firend layout (a
 * RecyclerView, an AppCompatEditText and a SmartRefreshLayout), plus static factories that inflate
 * or attach that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it, which pass the
 * layout id to ViewDataBinding. The views themselves come from a subclass constructor such as
 * FragmentGameInviteFirendBindingImpl.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentGameInviteFirendBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCommonList;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    public FragmentGameInviteFirendBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvCommonList, AppCompatEditText searchEdit,
            SmartRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommonList = rvCommonList;
        this.searchEdit = searchEdit;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentGameInviteFirendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameInviteFirendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, so root must be non-null
        // then.
        return ViewDataBinding.<FragmentGameInviteFirendBinding>inflateInternal(inflater, R.layout.fragment_game_invite_firend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameInviteFirendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameInviteFirendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attachment; the caller adds the root view itself.
        return ViewDataBinding.<FragmentGameInviteFirendBinding>inflateInternal(inflater, R.layout.fragment_game_invite_firend, null, false, component);
    }

    public static FragmentGameInviteFirendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameInviteFirendBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding the library creates for this layout id
        // is of another type.
        return (FragmentGameInviteFirendBinding)bind(component, view, R.layout.fragment_game_invite_firend);
    }
}
