/*
 * Abstract data-binding base for the activity_red_record layout. It holds fifteen view references,
 * including an app bar, an avatar, a coordinator layout, a back icon, a counter row, a header,
 * tabs, several text views and a ViewPager. It also declares two bindable variables, a UserInfo
 * and a click listener. setUserInfo is left to the subclass, while getUserInfo simply returns the
 * field. The static inflate and bind methods use R.layout.activity_red_record and the default
 * binding component when none is supplied.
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

public abstract class ActivityRedRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.AvatarView avatar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clContent;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llRedCount;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvAmountType;
    @NonNull
    public final android.widget.TextView tvLuckCount;
    @NonNull
    public final android.widget.TextView tvReceiveCount;
    @NonNull
    public final android.widget.TextView tvRedAmount;
    @NonNull
    public final android.widget.TextView tvRedCount;
    @NonNull
    public final android.widget.TextView tvRedType;
    @NonNull
    public final android.widget.TextView tvUserNick;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpContent;
    /**
     * getUserInfo returns this field directly; it stays null until something assigns it.
     */
    @Bindable
    public com.bravatro.xchat_android_core.user.bean.UserInfo mUserInfo;
    /**
     * Bindable click listener; this class declares no setter or getter for it.
     */
    @Bindable
    public android.view.View.OnClickListener mClick;

    public ActivityRedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout, com.bravatro.hanhan.ui.widget.AvatarView avatar, androidx.coordinatorlayout.widget.CoordinatorLayout clContent
        , android.widget.ImageView ivBack, android.widget.LinearLayout llRedCount, android.widget.RelativeLayout rlHeader
        , com.flyco.tablayout.SlidingTabLayout tabLayout, android.widget.TextView tvAmountType, android.widget.TextView tvLuckCount
        , android.widget.TextView tvReceiveCount, android.widget.TextView tvRedAmount, android.widget.TextView tvRedCount
        , android.widget.TextView tvRedType, android.widget.TextView tvUserNick, androidx.viewpager.widget.ViewPager vpContent
    ) {
        // _localFieldCount is passed on so the base knows how many observable slots the concrete
        // binding uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.avatar = avatar;
        this.clContent = clContent;
        this.ivBack = ivBack;
        this.llRedCount = llRedCount;
        this.rlHeader = rlHeader;
        this.tabLayout = tabLayout;
        this.tvAmountType = tvAmountType;
        this.tvLuckCount = tvLuckCount;
        this.tvReceiveCount = tvReceiveCount;
        this.tvRedAmount = tvRedAmount;
        this.tvRedCount = tvRedCount;
        this.tvRedType = tvRedType;
        this.tvUserNick = tvUserNick;
        this.vpContent = vpContent;
    }

    /**
     * Abstract, so the concrete binding decides how the value is stored and when the views
     * refresh.
     */
    public abstract void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo userInfo);
    @Nullable
    public com.bravatro.xchat_android_core.user.bean.UserInfo getUserInfo() { return mUserInfo; }

    @NonNull
    public static ActivityRedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. The binding still points at
        // the layout's own views.
        return ViewDataBinding.<ActivityRedRecordBinding>inflateInternal(inflater, R.layout.activity_red_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityRedRecordBinding>inflateInternal(inflater, R.layout.activity_red_record, null, false, component);
    }
    public static ActivityRedRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRedRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated activity_red_record layout.
        return (ActivityRedRecordBinding) bind(component, view, R.layout.activity_red_record);
    }
}
