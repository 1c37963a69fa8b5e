/*
 * Declares the typed handle for the fragment_recreation_child layout, which exposes its header
 * image and its RecyclerView. Static factories either inflate the layout or bind to a view already
 * inflated from it. Every factory ends in the library's inflateInternal or bind, which pick the
 * concrete binding class for the layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class FragmentRecreationChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives the two views the subclass has already resolved from the layout; the layout
     * declares no variables, so the subclass passes a local field count of 0.
     */
    public FragmentRecreationChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView headImage, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.recyclerView = recyclerView;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the returned view stays
     * detached.
     */
    @NonNull
    public static FragmentRecreationChildBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecreationChildBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecreationChildBinding>inflateInternal(inflater, R.layout.fragment_recreation_child, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static FragmentRecreationChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecreationChildBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<FragmentRecreationChildBinding>inflateInternal(inflater, R.layout.fragment_recreation_child, null, false, component);
    }

    /**
     * view must be the root of a fragment_recreation_child layout; the result of bind is cast to
     * this type.
     */
    public static FragmentRecreationChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecreationChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecreationChildBinding)bind(component, view, R.layout.fragment_recreation_child);
    }
}
