/*
 * Gives typed, non-null access to the views of R.layout.activity_setting and carries one bindable
 * value, a click listener. A subclass passes in the resolved views through the protected
 * constructor and implements setClick. getClick reads mClick back. The static inflate and bind
 * overloads all reach the library with this layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.xchat_android_library.widget.shape.ShapeRelativeLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

/**
 * Holds the id'd views of R.layout.activity_setting and its variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAuthRight;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lab;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final ShapeRelativeLayout rlyAccountManager;

  @NonNull
  public final RelativeLayout rlyAccountSafe;

  @NonNull
  public final RelativeLayout rlyCheck;

  @NonNull
  public final RelativeLayout rlyLab;

  @NonNull
  public final RelativeLayout rlyLogout;

  @NonNull
  public final RelativeLayout rlyNotifySetting;

  @NonNull
  public final RelativeLayout rlyPersonalityPush;

  @NonNull
  public final RelativeLayout rlyPrivacySetting;

  @NonNull
  public final RelativeLayout rlySdkList;

  @NonNull
  public final RelativeLayout rlyUpdate;

  @NonNull
  public final Switch switchPersonality;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBlackManager;

  @NonNull
  public final TextView tvSimulatorFluencyMode;

  @NonNull
  public final TextView tvTeenagerModel;

  @NonNull
  public final TextView versions;

  @NonNull
  public final ShapeView viewAccountDot;

  @NonNull
  public final RelativeLayout vipSetting;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive in a fixed order that a subclass must match, and each is assigned once to a
   * final field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAuthRight, View lab, RelativeLayout rlAuth, RelativeLayout rlLoginOut, ShapeRelativeLayout rlyAccountManager, RelativeLayout rlyAccountSafe, RelativeLayout rlyCheck, RelativeLayout rlyLab, RelativeLayout rlyLogout, RelativeLayout rlyNotifySetting, RelativeLayout rlyPersonalityPush, RelativeLayout rlyPrivacySetting, RelativeLayout rlySdkList, RelativeLayout rlyUpdate, Switch switchPersonality, TitleBar titleBar, TextView tv1, TextView tvAuth, TextView tvBlackManager, TextView tvSimulatorFluencyMode, TextView tvTeenagerModel, TextView versions, ShapeView viewAccountDot, RelativeLayout vipSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAuthRight = imgAuthRight;
    this.lab = lab;
    this.rlAuth = rlAuth;
    this.rlLoginOut = rlLoginOut;
    this.rlyAccountManager = rlyAccountManager;
    this.rlyAccountSafe = rlyAccountSafe;
    this.rlyCheck = rlyCheck;
    this.rlyLab = rlyLab;
    this.rlyLogout = rlyLogout;
    this.rlyNotifySetting = rlyNotifySetting;
    this.rlyPersonalityPush = rlyPersonalityPush;
    this.rlyPrivacySetting = rlyPrivacySetting;
    this.rlySdkList = rlySdkList;
    this.rlyUpdate = rlyUpdate;
    this.switchPersonality = switchPersonality;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvAuth = tvAuth;
    this.tvBlackManager = tvBlackManager;
    this.tvSimulatorFluencyMode = tvSimulatorFluencyMode;
    this.tvTeenagerModel = tvTeenagerModel;
    this.versions = versions;
    this.viewAccountDot = viewAccountDot;
    this.vipSetting = vipSetting;
  }

  /**
   * Abstract, so the subclass decides how a new listener reaches the views; the parameter may be
   * null.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever mClick currently holds, with no copy or default.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on as given, together with the activity_setting layout id.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created detached, with the root element's layout
    // attributes not applied against any container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting, the layout id used for the
    // lookup.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
