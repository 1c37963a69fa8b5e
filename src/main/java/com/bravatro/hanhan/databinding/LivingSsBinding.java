/*
 * Declares ten numbered view fields and a click variable for the living_ss layout, plus the static
 * ways to obtain a binding. The inflate overloads create the views, the bind overloads wrap a view
 * that already exists, and each overload without a component supplies DataBindingUtil's default
 * component to a deprecated overload that takes one. The constructor only records the views its
 * subclass has resolved.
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

public abstract class LivingSsBinding extends ViewDataBinding {
  @NonNull
  public final RView top1;

  /**
   * The fields sort as strings, so top10 sits between top1 and top2, and the constructor uses the
   * same order.
   */
  @NonNull
  public final RView top10;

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

  @NonNull
  public final RView top9;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * A caller must pass the views in this string order (top1, top10, top2 … top9); _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  public LivingSsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView top1, RView top10, RView top2, RView top3, RView top4, RView top5, RView top6,
      RView top7, RView top8, RView top9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top1 = top1;
    this.top10 = top10;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
    this.top8 = top8;
    this.top9 = top9;
  }

  @NonNull
  public static LivingSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingSsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from living_ss under root and returns the matching binding typed as this
    // class.
    return ViewDataBinding.<LivingSsBinding>inflateInternal(inflater, R.layout.living_ss, root, attachToRoot, component);
  }

  @NonNull
  public static LivingSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views without a parent; the caller attaches the root view.
    return ViewDataBinding.<LivingSsBinding>inflateInternal(inflater, R.layout.living_ss, null, false, component);
  }

  public static LivingSsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingSsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base class creates for the view, which is then cast
    // to this type.
    return (LivingSsBinding)bind(component, view, R.layout.living_ss);
  }
}
