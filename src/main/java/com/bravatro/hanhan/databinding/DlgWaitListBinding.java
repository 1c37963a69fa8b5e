/*
 * Declares the abstract data-binding type for the dlg_wait_list layout: an invite Button, a
 * SlidingTabLayout and a ViewPager, plus a bindable click listener. A subclass supplies the
 * listener setter and applies the listener to the views. The static inflate and bind overloads all
 * end in the library's inflateInternal or bind with R.layout.dlg_wait_list, and the default
 * DataBindingComponent is used unless the caller passes one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class DlgWaitListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpContainer;

  // Holds the last listener given to setClick; getClick and the subclass's rebind both read it.
  @Bindable
  public View.OnClickListener mClick;

  // _localFieldCount tells the base class how many observable local fields to track. The view
  // arguments arrive already resolved from the inflated layout.
  public DlgWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite, SlidingTabLayout tabLayout, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.tabLayout = tabLayout;
    this.vpContainer = vpContainer;
  }

  // Implemented by the layout-specific subclass, which decides when the listener reaches the
  // views.
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }


  @NonNull
  public static DlgWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as bound.
    return ViewDataBinding.<DlgWaitListBinding>inflateInternal(inflater, R.layout.dlg_wait_list, root, attachToRoot, component);
  }

  @NonNull
  public static DlgWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgWaitListBinding>inflateInternal(inflater, R.layout.dlg_wait_list, null, false, component);
  }

  public static DlgWaitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgWaitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dlg_wait_list, because the library picks the
    // binding class from the layout id.
    return (DlgWaitListBinding)bind(component, view, R.layout.dlg_wait_list);
  }
}
