/*
 * Exposes the banner pager, capture animation view and close button of the dialog_hot_activity
 * layout, plus an onClick listener variable. The static factories inflate that layout or bind an
 * existing view through ViewDataBinding. The subclass fills the view fields and implements
 * setOnClick, so a new listener triggers a rebind of the close button.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.weight.CaptureAnimView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class DialogHotActivityBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CaptureAnimView capView;

  @NonNull
  public final ImageView imgClose;

  @Bindable
  public View.OnClickListener mOnClick;

  /**
   * mOnClick is not a parameter, so it stays null until a listener is set after construction.
   */
  public DialogHotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, CaptureAnimView capView, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.capView = capView;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned layout is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHotActivityBinding>inflateInternal(inflater, R.layout.dialog_hot_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHotActivityBinding>inflateInternal(inflater, R.layout.dialog_hot_activity, null, false, component);
  }

  public static DialogHotActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from a dialog_hot_activity inflation for the cast to hold.
    return (DialogHotActivityBinding)bind(component, view, R.layout.dialog_hot_activity);
  }
}
