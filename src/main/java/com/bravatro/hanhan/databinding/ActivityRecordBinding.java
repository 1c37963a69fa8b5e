/*
 * Abstract data-binding base that holds typed references to the five views of the activity_record
 * layout: a sliding tab strip, a title bar, two DropFake unread counters and a ViewPager. It
 * declares no bindable variables. Its static inflate and bind methods pass
 * R.layout.activity_record and a binding component to the ViewDataBinding helpers, using the
 * default component when none is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final com.netease.nim.uikit.common.ui.drop.DropFake unreadNumberComment;
    @NonNull
    public final com.netease.nim.uikit.common.ui.drop.DropFake unreadNumberThumb;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpVisitor;

    public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tabLayout, TitleBar titleBar, com.netease.nim.uikit.common.ui.drop.DropFake unreadNumberComment
        , com.netease.nim.uikit.common.ui.drop.DropFake unreadNumberThumb, androidx.viewpager.widget.ViewPager vpVisitor
    ) {
        // _localFieldCount tells the base how many observable slots the concrete binding will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.unreadNumberComment = unreadNumberComment;
        this.unreadNumberThumb = unreadNumberThumb;
        this.vpVisitor = vpVisitor;
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; the returned binding still
        // refers to the layout's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the view comes back detached and the caller
        // must add it.
        return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
    }
    public static ActivityRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated activity_record layout.
        return (ActivityRecordBinding) bind(component, view, R.layout.activity_record);
    }
}
