/*
 * Declares the abstract binding type for the fragment_personal_circle layout. It keeps final
 * references to a progress ImageView, its RRelativeLayout container and a RecyclerView, all set
 * once by the constructor. The static inflate and bind overloads send fragment_personal_circle to
 * ViewDataBinding, and the overloads without a component argument supply DataBindingUtil's default
 * component. This binding declares no bindable variable, so callers use it only to reach these
 * three views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RRelativeLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentPersonalCircleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView progressBar;
    @NonNull
    public final RRelativeLayout progressRoot;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass picks which inflated view goes into each parameter, and the parameters are
     * matched only by position.
     */
    public FragmentPersonalCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView progressBar
        , RRelativeLayout progressRoot
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressRoot = progressRoot;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentPersonalCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload together with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalCircleBinding>inflateInternal(inflater, R.layout.fragment_personal_circle, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonalCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching. The caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentPersonalCircleBinding>inflateInternal(inflater, R.layout.fragment_personal_circle, null, false, component);
    }
    public static FragmentPersonalCircleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonalCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only when the view is the root of fragment_personal_circle, since the result is
        // cast to this type.
        return (FragmentPersonalCircleBinding)bind(component, view, R.layout.fragment_personal_circle);
    }
}
