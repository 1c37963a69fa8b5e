/*
 * Declares the binding for the fragment_single_list layout. It holds final references to six views
 * and two bindable observable fields, a credit value string and an integer status, whose setters
 * the concrete subclass implements. The inflate and bind factories pass the layout id to
 * ViewDataBinding and fall back to DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.StatusLayout;

public abstract class FragmentSingleListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final View vBg;

    /**
     * Credit value text; the subclass shows it in tvPoint after a fixed prefix and observes the
     * field, so later set calls update the text.
     */
    @Bindable
    public ObservableField<String> mCreditValue;

    /**
     * Status code; the subclass treats 1 as one state for tvState's text and colour, and every
     * other value, null included, as the other state.
     */
    @Bindable
    public ObservableField<Integer> mStatus;

    public FragmentSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
        StatusLayout statusLayout, TextView tvPoint, TextView tvState, View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusLayout = statusLayout;
        this.tvPoint = tvPoint;
        this.tvState = tvState;
        this.vBg = vBg;
    }

    /**
     * The implementation registers the new field for change tracking before storing it, so passing
     * a different field stops updates from the old one.
     */
    public abstract void setCreditValue(@Nullable ObservableField<String> creditValue);
    @Nullable
    public ObservableField<String> getCreditValue() { return mCreditValue; }

    /**
     * Same contract as setCreditValue, tracked in local slot 0.
     */
    public abstract void setStatus(@Nullable ObservableField<Integer> status);
    @Nullable
    public ObservableField<Integer> getStatus() { return mStatus; }

    @NonNull
    public static FragmentSingleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot follow LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSingleListBinding>inflateInternal(inflater, R.layout.fragment_single_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSingleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSingleListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the returned root is not attached and the caller adds it.
        return ViewDataBinding.<FragmentSingleListBinding>inflateInternal(inflater, R.layout.fragment_single_list, null, false, component);
    }

    public static FragmentSingleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSingleListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of this layout; the result is cast to this type.
        return (FragmentSingleListBinding)bind(component, view, R.layout.fragment_single_list);
    }
}
