/*
 * Abstract data binding for R.layout.layout_guide_entertain_ktv that exposes two TextViews as
 * public final fields, set once through the protected constructor. Instances come from the static
 * inflate and bind factories. The short overloads supply DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.layout_guide_entertain_ktv.
 */
public abstract class LayoutGuideEntertainKtvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKnock;

  @NonNull
  public final TextView tvLook;

  /**
   * tvKnock and tvLook arrive in field order from the subclass's mapped views, and
   * _localFieldCount is the number of observables it tracks.
   */
  protected LayoutGuideEntertainKtvBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvKnock, TextView tvLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnock = tvKnock;
    this.tvLook = tvLook;
  }

  @NonNull
  public static LayoutGuideEntertainKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideEntertainKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and binds it in one step.
    return ViewDataBinding.<LayoutGuideEntertainKtvBinding>inflateInternal(inflater, R.layout.layout_guide_entertain_ktv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideEntertainKtvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideEntertainKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideEntertainKtvBinding>inflateInternal(inflater, R.layout.layout_guide_entertain_ktv, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static LayoutGuideEntertainKtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideEntertainKtvBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for the layout id, so it is cast to this
    // type.
    return (LayoutGuideEntertainKtvBinding)bind(component, view, R.layout.layout_guide_entertain_ktv);
  }
}
