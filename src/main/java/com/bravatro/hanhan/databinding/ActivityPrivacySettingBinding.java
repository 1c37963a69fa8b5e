/*
 * Gives typed access to the views of the activity_privacy_setting layout, plus one bindable
 * variable, mClick, a click listener for the layout to apply. The static inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach the library's bind, both with this
 * layout's id. When no component is given, they use the default one. The views are fixed in the
 * constructor. mClick starts null; the subclass's setter changes it and schedules a rebind, but
 * writing the field directly does not.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHideWealth;

  @NonNull
  public final Switch hideWealthSwitch;

  @NonNull
  public final Switch locationSwitch;

  @NonNull
  public final RelativeLayout rlyCleanHistory;

  @NonNull
  public final RelativeLayout rlyShieldList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCleanHistory;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvShield;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * Holds the ten located views. The argument order must match the order in which the subclass
   * passes slots from its bindings array.
   */
  public ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHideWealth, Switch hideWealthSwitch,
      Switch locationSwitch, RelativeLayout rlyCleanHistory, RelativeLayout rlyShieldList,
      TitleBar titleBar, TextView tvCleanHistory, TextView tvLocationDesc, TextView tvLocationTitle,
      TextView tvShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHideWealth = clHideWealth;
    this.hideWealthSwitch = hideWealthSwitch;
    this.locationSwitch = locationSwitch;
    this.rlyCleanHistory = rlyCleanHistory;
    this.rlyShieldList = rlyShieldList;
    this.titleBar = titleBar;
    this.tvCleanHistory = tvCleanHistory;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationTitle = tvLocationTitle;
    this.tvShield = tvShield;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters, and a null root gives a detached view.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and produces a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view has no parent and no inherited layout
    // parameters.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for this layout id, and its result is cast to this
    // type.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
