/*
 * Holds typed references to the views of the VIP power-setting layout: three ConstraintLayout
 * rows, two Switches, an arrow image, a title bar and six TextViews. It also holds a bindable
 * click listener. Static factories inflate activity_vip_power_setting or bind an existing view;
 * each overload without a component argument forwards with DataBindingUtil's default component.
 * The constructor only stores the views it receives, so the calling subclass must already have
 * found and cast them.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityVipPowerSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClearUserCharm;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ConstraintLayout clHideId;

  @NonNull
  public final Switch followSwitch;

  @NonNull
  public final Switch hideIdSwitch;

  @NonNull
  public final ImageView ivClearUserCharmArrow;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClearUserCharmDesc;

  @NonNull
  public final TextView tvClearUserCharmTitle;

  @NonNull
  public final TextView tvFollowDesc;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvHideIdDesc;

  @NonNull
  public final TextView tvHideIdTitle;

  /**
   * Set through setClick or through setVariable with BR.click. In the concrete binding, this is
   * the listener that executeBindings attaches to clClearUserCharm.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Thirteen views are stored in parameter order. Several arguments share a type (three
   * ConstraintLayouts, two Switches, six TextViews), so a misordered call still compiles but wires
   * the wrong views. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public ActivityVipPowerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClearUserCharm, ConstraintLayout clFollow, ConstraintLayout clHideId,
      Switch followSwitch, Switch hideIdSwitch, ImageView ivClearUserCharmArrow, TitleBar titleBar,
      TextView tvClearUserCharmDesc, TextView tvClearUserCharmTitle, TextView tvFollowDesc,
      TextView tvFollowTitle, TextView tvHideIdDesc, TextView tvHideIdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClearUserCharm = clClearUserCharm;
    this.clFollow = clFollow;
    this.clHideId = clHideId;
    this.followSwitch = followSwitch;
    this.hideIdSwitch = hideIdSwitch;
    this.ivClearUserCharmArrow = ivClearUserCharmArrow;
    this.titleBar = titleBar;
    this.tvClearUserCharmDesc = tvClearUserCharmDesc;
    this.tvClearUserCharmTitle = tvClearUserCharmTitle;
    this.tvFollowDesc = tvFollowDesc;
    this.tvFollowTitle = tvFollowTitle;
    this.tvHideIdDesc = tvHideIdDesc;
    this.tvHideIdTitle = tvHideIdTitle;
  }

  @NonNull
  public static ActivityVipPowerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated tree is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPowerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overload does the real inflation through ViewDataBinding with this
    // layout's resource id, so the returned object always matches the fields above.
    return ViewDataBinding.<ActivityVipPowerSettingBinding>inflateInternal(inflater, R.layout.activity_vip_power_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPowerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is detached and lacks parent layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPowerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the caller owns placing getRoot() into the view
    // hierarchy.
    return ViewDataBinding.<ActivityVipPowerSettingBinding>inflateInternal(inflater, R.layout.activity_vip_power_setting, null, false, component);
  }

  public static ActivityVipPowerSettingBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of creating one; the view must be the root of
    // activity_vip_power_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPowerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pair the given view with this layout's binding type.
    return ViewDataBinding.<ActivityVipPowerSettingBinding>bind(component, view, R.layout.activity_vip_power_setting);
  }
}
