/*
 * Declares the typed view fields and the bindable click listener for the home_me layout, along
 * with the factory methods that create its binding. Each inflate and bind overload without a
 * component argument forwards to the deprecated overload with
 * DataBindingUtil.getDefaultComponent(). Those deprecated overloads call the library's
 * inflateInternal or bind with R.layout.home_me, which selects the binding class for that layout.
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

import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;

public abstract class HomeMeBinding extends ViewDataBinding {
  @NonNull
  public final RView top1;

  @NonNull
  public final RView top2;

  @NonNull
  public final RView top3;

  @NonNull
  public final RView top4;

  @NonNull
  public final RView top5;

  @NonNull
  public final RView top6;

  @NonNull
  public final RView top7;

  @NonNull
  public final RView top8;

  /**
   * Holds the listener last passed to the subclass's setClick.
   */
  @Bindable
  public View.OnClickListener mClick;

  public HomeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView top1, RView top2, RView top3, RView top4, RView top5, RView top6, RView top7, 
      RView top8) {
    // The local field count tells the library how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
    this.top8 = top8;
  }

  @NonNull
  public static HomeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the binding still wraps
    // the inflated layout.
    return ViewDataBinding.<HomeMeBinding>inflateInternal(inflater, R.layout.home_me, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the root gets no parent layout params.
    return ViewDataBinding.<HomeMeBinding>inflateInternal(inflater, R.layout.home_me, null, false, component);
  }

  public static HomeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMeBinding)bind(component, view, R.layout.home_me);
  }
}
