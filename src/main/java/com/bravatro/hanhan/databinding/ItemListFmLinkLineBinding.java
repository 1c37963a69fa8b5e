/*
 * Declares the binding for the item_list_fm_link_line layout. It exposes final references to the
 * avatar ImageView, a user-name TextView and two role-state TextViews, plus a bindable UserInfo
 * field. The static inflate and bind methods are how callers obtain an instance. Each overload
 * without a component supplies DataBindingUtil's default and forwards to the overload that hands
 * R.layout.item_list_fm_link_line to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemListFmLinkLineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView tvManagerRoleState;
    @NonNull
    public final TextView tvNormalRoleState;
    @NonNull
    public final TextView userName;
    /**
     * Holds the last UserInfo given to the setter; it is null until one is set.
     */
    @Bindable
    public UserInfo mLinkUserInfo;

    /**
     * The view arguments are stored once and never reassigned. Three of them share the TextView
     * type, so a swapped argument order would still compile and would bind the wrong view.
     */
    public ItemListFmLinkLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView tvManagerRoleState, TextView tvNormalRoleState, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvManagerRoleState = tvManagerRoleState;
        this.tvNormalRoleState = tvNormalRoleState;
        this.userName = userName;
    }

    @NonNull
    public static ItemListFmLinkLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListFmLinkLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used as the parent, and the new view is attached to it only when attachToRoot is
        // true.
        return ((ItemListFmLinkLineBinding) ViewDataBinding.<ItemListFmLinkLineBinding>inflateInternal(inflater, R.layout.item_list_fm_link_line, root, attachToRoot, component));
    }

    @NonNull
    public static ItemListFmLinkLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListFmLinkLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches getRoot() itself.
        return ((ItemListFmLinkLineBinding) ViewDataBinding.<ItemListFmLinkLineBinding>inflateInternal(inflater, R.layout.item_list_fm_link_line, null, false, component));
    }

    public static ItemListFmLinkLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListFmLinkLineBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of creating one; the view is expected to be this
        // layout's root.
        return (ItemListFmLinkLineBinding) bind(component, view, R.layout.item_list_fm_link_line);
    }
}
