/*
 * Gives typed access to four views in the include_personal_homepage_bottom layout: three held as
 * plain View and one ImageView. A concrete subclass passes them to the protected constructor,
 * which stores them in final fields. The static inflate overloads create the view tree, and the
 * bind overloads wrap an existing one, through the ViewDataBinding helpers with this layout's id.
 * Overloads without a component argument use DataBindingUtil's default component.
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

/**
 * Holds the id'd views of R.layout.include_personal_homepage_bottom.
 */
public abstract class IncludePersonalHomepageBottomBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can set visibility or listeners but need a cast for any
   * container-specific methods.
   */
  @NonNull
  public final View bottomViewLayout;

  /**
   * The only field with a specific widget type, so image methods can be called on it without a
   * cast.
   */
  @NonNull
  public final android.widget.ImageView ivAttention;

  @NonNull
  public final View sendMsgLayout;

  /**
   * sendMsgLayout and sendMsgLayoutTip are distinct views, even though both are held as View.
   */
  @NonNull
  public final View sendMsgLayoutTip;

  /**
   * The three View parameters share one type, so passing them in the wrong order would compile but
   * assign the wrong views.
   */
  protected IncludePersonalHomepageBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomViewLayout, android.widget.ImageView ivAttention, View sendMsgLayout, View sendMsgLayoutTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewLayout = bottomViewLayout;
    this.ivAttention = ivAttention;
    this.sendMsgLayout = sendMsgLayout;
    this.sendMsgLayoutTip = sendMsgLayoutTip;
  }

  @NonNull
  public static IncludePersonalHomepageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePersonalHomepageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<IncludePersonalHomepageBottomBinding>inflateInternal(inflater, R.layout.include_personal_homepage_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePersonalHomepageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePersonalHomepageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller must attach.
    return ViewDataBinding.<IncludePersonalHomepageBottomBinding>inflateInternal(inflater, R.layout.include_personal_homepage_bottom, null, false, component);
  }

  public static IncludePersonalHomepageBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePersonalHomepageBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_personal_homepage_bottom.
    return (IncludePersonalHomepageBottomBinding)bind(component, view, R.layout.include_personal_homepage_bottom);
  }
}
