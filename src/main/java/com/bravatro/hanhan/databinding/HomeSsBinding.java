/*
 * Declares the typed fields for the home_ss layout: a LinearLayout, two AppCompatTextView titles
 * and five RView views, plus a bindable click listener. The inflate and bind overloads without a
 * component argument forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those call the library's inflateInternal or bind with
 * R.layout.home_ss, which selects the binding class for that layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;

public abstract class HomeSsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final RView top1;

  @NonNull
  public final RView top2;

  @NonNull
  public final RView top3;

  @NonNull
  public final RView top3other;

  @NonNull
  public final RView top4;

  /**
   * Stored by the subclass's setClick, which also marks it dirty and announces the change through
   * notifyPropertyChanged.
   */
  @Bindable
  public View.OnClickListener mClick;

  public HomeSsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFriend, AppCompatTextView title1, AppCompatTextView title2, RView top1,
      RView top2, RView top3, RView top3other, RView top4) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFriend = layoutFriend;
    this.title1 = title1;
    this.title2 = title2;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top3other = top3other;
    this.top4 = top4;
  }

  @NonNull
  public static HomeSsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the binding still wraps
    // the inflated layout.
    return ViewDataBinding.<HomeSsBinding>inflateInternal(inflater, R.layout.home_ss, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the root gets no parent layout params.
    return ViewDataBinding.<HomeSsBinding>inflateInternal(inflater, R.layout.home_ss, null, false, component);
  }

  public static HomeSsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSsBinding)bind(component, view, R.layout.home_ss);
  }
}
