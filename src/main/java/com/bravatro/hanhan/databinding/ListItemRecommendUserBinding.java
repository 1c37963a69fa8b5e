/*
 * Exposes the typed views and the one bindable user variable of the list_item_recommend_user
 * layout, and builds instances by inflating that layout or binding an existing view of it. The
 * concrete subclass supplies setUserInfo and the rebind logic; this class only keeps the views
 * handed to its constructor and reads the variable back through getUserInfo. Each inflate and bind
 * overload without a component argument passes the default binding component to the variant that
 * takes one.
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
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ListItemRecommendUserBinding extends ViewDataBinding {

    @NonNull
    public final VisitorStateButtonView followBtn;

    @NonNull
    public final ImageView ivCharmLevel;

    @NonNull
    public final ImageView ivLevel2;

    @NonNull
    public final AvatarView ivUserInfo;

    @NonNull
    public final TextView roomTag;

    /**
     * Holds the current user; the subclass assigns it in setUserInfo before scheduling a rebind,
     * so getUserInfo returns the last value set, or null before any set.
     */
    @Bindable
    public UserInfo mUserInfo;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the base class tracks for change callbacks.
     */
    public ListItemRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount, VisitorStateButtonView followBtn,
                                           ImageView ivCharmLevel, ImageView ivLevel2, AvatarView ivUserInfo, TextView roomTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followBtn = followBtn;
        this.ivCharmLevel = ivCharmLevel;
        this.ivLevel2 = ivLevel2;
        this.ivUserInfo = ivUserInfo;
        this.roomTag = roomTag;
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);
    @Nullable
    public UserInfo getUserInfo() { return mUserInfo; }

    @NonNull
    public static ListItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout and returns its binding; when attachToRoot is true the inflated
        // view is also added to root.
        return ViewDataBinding.<ListItemRecommendUserBinding>inflateInternal(inflater, R.layout.list_item_recommend_user, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view of the returned binding is left
        // unattached.
        return ViewDataBinding.<ListItemRecommendUserBinding>inflateInternal(inflater, R.layout.list_item_recommend_user, null, false, component);
    }

    public static ListItemRecommendUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRecommendUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the cast assumes that view was inflated from
        // list_item_recommend_user.
        return (ListItemRecommendUserBinding)bind(component, view, R.layout.list_item_recommend_user);
    }
}
