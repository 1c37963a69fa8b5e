/*
 * Gives typed access to the fragment_hot_living layout: a pointer image, a recycler list, a frame
 * and a DrawableCenterTextView for the empty state. It also holds one bindable BaseListViewModel
 * slot. The factories all reach ViewDataBinding with R.layout.fragment_hot_living, and a concrete
 * subclass passes the mapped views to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;

public abstract class FragmentHotLivingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPointer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout skRoot;

    @NonNull
    public final DrawableCenterTextView tvEmpty;

    /**
     * This class declares neither a setter nor a getter for this field.
     */
    @Bindable
    public BaseListViewModel mViewModel;

    /**
     * Views are stored in final fields. A subclass must pass them in the order ivPointer,
     * recyclerView, skRoot, tvEmpty, because each argument is assigned to the field at its
     * position.
     */
    public FragmentHotLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivPointer, RecyclerView recyclerView, FrameLayout skRoot,
                                       DrawableCenterTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPointer = ivPointer;
        this.recyclerView = recyclerView;
        this.skRoot = skRoot;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentHotLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component and passes attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHotLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHotLivingBinding>inflateInternal(inflater, R.layout.fragment_hot_living, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHotLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHotLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and a false attach flag leave the returned root detached.
        return ViewDataBinding.<FragmentHotLivingBinding>inflateInternal(inflater, R.layout.fragment_hot_living, null, false, bindingComponent);
    }

    public static FragmentHotLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotLivingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes that the view's binding belongs to fragment_hot_living.
        return (FragmentHotLivingBinding)bind(bindingComponent, view, R.layout.fragment_hot_living);
    }
}
