/*
 * Declares the view fields, bindable variables and factory methods for the personal medal layout,
 * leaving the binding logic of the variable setters to a subclass. Every inflate and bind overload
 * ends in the base class's inflateInternal or bind with the activity_personal_medal layout and
 * casts the result to this type. Overloads without a component pass DataBindingUtil's default
 * component. The constructor hands the observable slot count to the base class and then only
 * stores the view references it is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ActivityPersonalMedalBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These reference views inside the inflated layout and are assigned once, by the constructor.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGiftLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout ctlPersonalToolbar;
    @NonNull
    public final android.widget.ImageView ivHeadBackground;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlMedal;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefresh;
    @NonNull
    public final com.bravatro.hanhan.base.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvMedalCount;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * Bindable variables written by the subclass setters; getUserInfo reads mUserInfo directly.
     */
    @Bindable
    public UserInfo mUserInfo;
    @Bindable
    public View.OnClickListener mClick;
    @Bindable
    public BaseListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes one per observable it registers.
     */
    public ActivityPersonalMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.imageview.ShapeableImageView avatar
        , androidx.constraintlayout.widget.ConstraintLayout clGiftLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout ctlPersonalToolbar
        , android.widget.ImageView ivHeadBackground
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlMedal
        , com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefresh
        , com.bravatro.hanhan.base.TitleBar titleBar
        , android.widget.TextView tvMedalCount
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.avatar = avatar;
        this.clGiftLayout = clGiftLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ctlPersonalToolbar = ctlPersonalToolbar;
        this.ivHeadBackground = ivHeadBackground;
        this.recyclerView = recyclerView;
        this.rlMedal = rlMedal;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvMedalCount = tvMedalCount;
        this.tvUserName = tvUserName;
    }
    /**
     * Only userInfo has an abstract setter here. The click and viewModel setters are declared by
     * the subclass.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
    @Nullable
    public UserInfo getUserInfo() { return mUserInfo; }
    @NonNull
    public static ActivityPersonalMedalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalMedalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root according to attachToRoot, and
        // returns the binding cast to this type.
        return androidx.databinding.ViewDataBinding.<ActivityPersonalMedalBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.activity_personal_medal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonalMedalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalMedalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is inflated detached.
        return androidx.databinding.ViewDataBinding.<ActivityPersonalMedalBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.activity_personal_medal, null, false, component);
    }
    public static ActivityPersonalMedalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonalMedalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from the medal layout.
        return (ActivityPersonalMedalBinding)bind(component, view, com.bravatro.hanhan.R.layout.activity_personal_medal);
    }
}
