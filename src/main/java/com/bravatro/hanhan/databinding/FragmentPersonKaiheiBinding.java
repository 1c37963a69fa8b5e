/*
 * Declares the abstract binding type for the fragment_person_kaihei layout. It holds the layout's
 * RecyclerView and a bindable BaseListViewModel field that the concrete subclass fills in. The
 * static inflate and bind overloads hand the layout resource to ViewDataBinding. Overloads without
 * a component argument pass the default component from DataBindingUtil.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentPersonKaiheiBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public BaseListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers listeners on.
     */
    public FragmentPersonKaiheiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentPersonKaiheiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonKaiheiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding object that matches
        // it.
        return ViewDataBinding.<FragmentPersonKaiheiBinding>inflateInternal(inflater, R.layout.fragment_person_kaihei, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonKaiheiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonKaiheiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root is left detached and
        // has no parent's layout params applied.
        return ViewDataBinding.<FragmentPersonKaiheiBinding>inflateInternal(inflater, R.layout.fragment_person_kaihei, null, false, component);
    }
    public static FragmentPersonKaiheiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonKaiheiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_person_kaihei for the cast to this type to work.
        return (FragmentPersonKaiheiBinding)bind(component, view, R.layout.fragment_person_kaihei);
    }
}
