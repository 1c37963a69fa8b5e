/*
 * Holds the id'd views of the share dialog: an included footer binding, a divider view, a
 * LinearLayout and three RecyclerViews. The concrete subclass fills these final fields through the
 * protected constructor. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_share. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_share.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * This field holds the footer's own binding rather than a raw view, so the footer's id'd
   * children are reached through it.
   */
  @NonNull
  public final LayoutShareFriendFooterBinding layoutMore;

  @NonNull
  public final View lineOther;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final RecyclerView rvOtherList;

  @NonNull
  public final RecyclerView rvShareFriendsList;

  @NonNull
  public final RecyclerView rvSharePlatformList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutShareFriendFooterBinding layoutMore, View lineOther, LinearLayout llApp, RecyclerView rvOtherList, RecyclerView rvShareFriendsList, RecyclerView rvSharePlatformList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.lineOther = lineOther;
    this.llApp = llApp;
    this.rvOtherList = rvOtherList;
    this.rvShareFriendsList = rvShareFriendsList;
    this.rvSharePlatformList = rvSharePlatformList;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the component overload so that inflation has a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is inflated detached (null root, attachToRoot false)
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an R.layout.dialog_share inflation.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
