/*
 * Declares the abstract binding for the fragment_work_float_detail layout. It holds final
 * references to six views, typed RTextView, ImageView, RecyclerView, RRelativeLayout, LinearLayout
 * and TextView, and offers static factories to create it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while the bind overloads wrap a view that
 * is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so all creation paths meet in the two component-taking
 * forms.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class FragmentWorkFloatDetailBinding extends ViewDataBinding {
    @NonNull
    public final RTextView btnSubmit;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final RecyclerView llGift;

    @NonNull
    public final RRelativeLayout llTimeWork;

    @NonNull
    public final LinearLayout llWork;

    @NonNull
    public final TextView tvTimeWork;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored once in
     * final fields that never change afterwards.
     */
    public FragmentWorkFloatDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RTextView btnSubmit, ImageView ivGift, RecyclerView llGift,
        RRelativeLayout llTimeWork, LinearLayout llWork, TextView tvTimeWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivGift = ivGift;
        this.llGift = llGift;
        this.llTimeWork = llTimeWork;
        this.llWork = llWork;
        this.tvTimeWork = tvTimeWork;
    }

    @NonNull
    public static FragmentWorkFloatDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Serves callers that supply their own binding component; root and attachToRoot reach
     * inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentWorkFloatDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkFloatDetailBinding>inflateInternal(inflater, R.layout.fragment_work_float_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkFloatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWorkFloatDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentWorkFloatDetailBinding>inflateInternal(inflater, R.layout.fragment_work_float_detail, null, false, component);
    }

    public static FragmentWorkFloatDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkFloatDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view as fragment_work_float_detail and casts the result to this type.
        return (FragmentWorkFloatDetailBinding)bind(component, view, R.layout.fragment_work_float_detail);
    }
}
