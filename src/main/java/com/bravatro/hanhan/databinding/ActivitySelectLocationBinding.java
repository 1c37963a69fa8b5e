/*
 * Gives typed access to the curLocation, dontShowLocation and flBack views of
 * activity_select_location. It also holds one bound variable, a click listener kept in mClick. The
 * concrete binding implements setClick, storing the listener and scheduling a pass that installs
 * it on the views. getClick reads the same field, so it returns null until setClick runs. Inflate
 * and bind pass the layout id to ViewDataBinding helpers that return the concrete binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_select_location and its variables.
 */
public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView curLocation;

  @NonNull
  public final TextView dontShowLocation;

  @NonNull
  public final FrameLayout flBack;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes the views in the order curLocation, dontShowLocation, flBack, which
   * differs from their slot order in the bindings array.
   */
  protected ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView curLocation, TextView dontShowLocation, FrameLayout flBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curLocation = curLocation;
    this.dontShowLocation = dontShowLocation;
    this.flBack = flBack;
  }

  /**
   * Implementations must store the value in mClick, since getClick reads that field.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view for the caller to place.
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, null, false, component);
  }

  public static ActivitySelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_location.
    return (ActivitySelectLocationBinding)bind(component, view, R.layout.activity_select_location);
  }
}
