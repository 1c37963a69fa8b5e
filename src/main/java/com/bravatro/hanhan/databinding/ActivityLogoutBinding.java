/*
 * Holds the check box, text view and web view of the logout layout, plus a click-listener
 * variable. Static factories either inflate the layout or attach to a view that is already
 * inflated. Each factory ends in inflateInternal or the base bind with this layout's id. The
 * subclass implements setClick and applies the listener.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_logout and its variables.
 */
public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbKnow;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final WebView webView;

  /**
   * Read back by getClick; written by the subclass's setClick, which also schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbKnow, TextView tvOff, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbKnow = cbKnow;
    this.tvOff = tvOff;
    this.webView = webView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; either way, the binding for
    // the new views is returned.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's binding type.
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
