/*
 * Abstract data-binding class for the fragment_lucky_tree_tips layout, holding four of its views
 * as final fields: two image views, a text view, and tvOk, which is also an ImageView. Static
 * inflate and bind factories create or attach a binding. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated versions, which call into
 * ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class FragmentLuckyTreeTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final ImageView tvOk;

    /**
     * The concrete subclass supplies the views from its bindings array in this parameter order and
     * passes 0 local fields, since it observes nothing.
     */
    public FragmentLuckyTreeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg, ImageView ivClose, TextView textView28, ImageView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.textView28 = textView28;
        this.tvOk = tvOk;
    }

    @NonNull
    public static FragmentLuckyTreeTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLuckyTreeTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Returns the binding that inflateInternal creates for R.layout.fragment_lucky_tree_tips;
        // the layout is added to root only when attachToParent is true.
        return ViewDataBinding.<FragmentLuckyTreeTipsBinding>inflateInternal(inflater, R.layout.fragment_lucky_tree_tips, root, attachToParent, component);
    }

    @NonNull
    public static FragmentLuckyTreeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLuckyTreeTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the layout is inflated detached, and no parent supplies
        // its root layout parameters.
        return ViewDataBinding.<FragmentLuckyTreeTipsBinding>inflateInternal(inflater, R.layout.fragment_lucky_tree_tips, null, false, component);
    }

    public static FragmentLuckyTreeTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLuckyTreeTipsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on a view inflated from fragment_lucky_tree_tips; the cast turns the general
        // ViewDataBinding result into this type.
        return (FragmentLuckyTreeTipsBinding)bind(component, view, R.layout.fragment_lucky_tree_tips);
    }
}
