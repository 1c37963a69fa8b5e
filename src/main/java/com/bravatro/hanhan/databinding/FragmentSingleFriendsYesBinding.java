/*
 * Declares the binding for the fragment_single_friends_yes layout. It holds final references to
 * five views and two bindable variables, an option list and a SingleYesVM, whose setter logic
 * lives in the concrete subclass. The inflate and bind factories pass the layout id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given, so callers get a
 * binding whose views are already looked up.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvavia.vm.SingleYesVM;
import com.bravatro.hanhan.R;

import java.util.ArrayList;

public abstract class FragmentSingleFriendsYesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final CheckBox tvChoose;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final LinearLayout vgRankMy;

    /**
     * Labels indexed by the view model's current option index; the subclass shows the chosen one
     * as tvChoose's text.
     */
    @Bindable
    public ArrayList<String> mOptions;

    @Bindable
    public SingleYesVM mViewModel;

    public FragmentSingleFriendsYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, CheckBox tvChoose,
        TextView tvPoint, LinearLayout vgRankMy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvChoose = tvChoose;
        this.tvPoint = tvPoint;
        this.vgRankMy = vgRankMy;
    }

    /**
     * Implemented to store the list, mark it dirty and request a rebind, so views change on the
     * next binding pass rather than at once.
     */
    public abstract void setOptions(@Nullable ArrayList<String> options);
    @Nullable
    public ArrayList<String> getOptions() { return mOptions; }

    @NonNull
    public static FragmentSingleFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<FragmentSingleFriendsYesBinding>inflateInternal(inflater, R.layout.fragment_single_friends_yes, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSingleFriendsYesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached anywhere and the caller
        // adds it.
        return ViewDataBinding.<FragmentSingleFriendsYesBinding>inflateInternal(inflater, R.layout.fragment_single_friends_yes, null, false, component);
    }

    public static FragmentSingleFriendsYesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSingleFriendsYesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast assumes the binding found for it is
        // of this type.
        return (FragmentSingleFriendsYesBinding)bind(component, view, R.layout.fragment_single_friends_yes);
    }
}
