/*
 * Declares the typed view holder for the item_circle_info_visitors layout: one avatar view,
 * ivAvatar, and a bindable mUserInfo that a concrete subclass turns into view updates. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, using the default component unless one is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemCircleInfoVisitorsBinding extends ViewDataBinding {
    @NonNull
    public final VImageView ivAvatar;

    /**
     * ItemCircleInfoVisitorsBindingImpl.setUserInfo writes this field and also schedules the
     * rebind; assigning the field directly schedules nothing.
     */
    @Bindable
    public UserInfo mUserInfo;

    public ItemCircleInfoVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    /**
     * Adds the view to root only when attachToRoot is true; with false, root may be null.
     */
    @NonNull
    public static ItemCircleInfoVisitorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCircleInfoVisitorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCircleInfoVisitorsBinding>inflateInternal(inflater, R.layout.item_circle_info_visitors, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCircleInfoVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout parameters that a parent would supply are not applied.
     */
    @NonNull
    @Deprecated
    public static ItemCircleInfoVisitorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCircleInfoVisitorsBinding>inflateInternal(inflater, R.layout.item_circle_info_visitors, null, false, component);
    }

    public static ItemCircleInfoVisitorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from item_circle_info_visitors, cast to this
     * type.
     */
    @Deprecated
    public static ItemCircleInfoVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCircleInfoVisitorsBinding)ViewDataBinding.bind(component, view, R.layout.item_circle_info_visitors);
    }
}
