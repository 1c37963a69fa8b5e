/*
 * Declares the abstract binding type for the fragment_personal_gift_named layout. It keeps final
 * references to an ImageView, a RelativeLayout root, a RecyclerView and two RTextViews, together
 * with the nested binding of an included layout. A bindable BaseListViewModel field is set by a
 * subclass setter. The static inflate and bind overloads give the fragment_personal_gift_named
 * resource to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentPersonalGiftNamedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDetail;
    /**
     * This field is a binding object, not a view. The views of the included layout are reached
     * through its own fields.
     */
    @NonNull
    public final PersonHomeBanLayoutBinding mBanView;
    @NonNull
    public final RelativeLayout mRlRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RTextView tvManage;
    @NonNull
    public final RTextView tvManageExit;

    /**
     * Carries no listener registration by itself. A change becomes visible only when a subclass
     * setter writes this field and requests a rebind.
     */
    @Bindable
    public BaseListViewModel mViewModel;

    /**
     * The subclass passes the inflated views and the included layout's binding in this exact
     * order. Two arguments of the same type, such as the two RTextViews, can be swapped without
     * any compile error.
     */
    public FragmentPersonalGiftNamedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDetail
        , PersonHomeBanLayoutBinding mBanView
        , RelativeLayout mRlRoot
        , RecyclerView recyclerView
        , RTextView tvManage
        , RTextView tvManageExit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDetail = ivDetail;
        this.mBanView = mBanView;
        this.mRlRoot = mRlRoot;
        this.recyclerView = recyclerView;
        this.tvManage = tvManage;
        this.tvManageExit = tvManageExit;
    }
    @NonNull
    public static FragmentPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component. Whether the root gets
        // attached depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalGiftNamedBinding>inflateInternal(inflater, R.layout.fragment_personal_gift_named, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with no attachment, so the root is returned on its own.
        return ViewDataBinding.<FragmentPersonalGiftNamedBinding>inflateInternal(inflater, R.layout.fragment_personal_gift_named, null, false, component);
    }
    public static FragmentPersonalGiftNamedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonalGiftNamedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_personal_gift_named; otherwise the cast to this
        // type fails.
        return (FragmentPersonalGiftNamedBinding)bind(component, view, R.layout.fragment_personal_gift_named);
    }
}
