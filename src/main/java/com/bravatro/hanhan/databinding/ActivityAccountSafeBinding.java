/*
 * Abstract binding for R.layout.activity_account_safe, with fifteen final view fields, a bindable
 * click listener and the same factory set as ActivityAccountManagerBinding. The concrete class
 * fills the fields through the constructor and implements setClick. getClick returns whatever
 * setClick last stored, or null before any call. Inflating through the overloads without a
 * component uses DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_account_safe and its variables.
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final RelativeLayout rlWechatBinder;

  @NonNull
  public final RelativeLayout rlyAlipayBinder;

  @NonNull
  public final RelativeLayout rlyBinder;

  @NonNull
  public final RelativeLayout rlyLoginPwd;

  @NonNull
  public final RelativeLayout rlyPayPwd;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvPayPwd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View viewSettingPaypwdPoint;

  @NonNull
  public final View viewSettingPwdPoint;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments arrive in field order; each is the view the subclass casts from the slot the
   * mapBindings array holds for it.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlThird, RelativeLayout rlWechatBinder, RelativeLayout rlyAlipayBinder, RelativeLayout rlyBinder, RelativeLayout rlyLoginPwd, RelativeLayout rlyPayPwd, TextView tvAlipay, TextView tvLoginPwd, TextView tvPayPwd, TextView tvPhone, TextView tvThird, TextView tvWechat, TextView tvWx, View viewSettingPaypwdPoint, View viewSettingPwdPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlThird = rlThird;
    this.rlWechatBinder = rlWechatBinder;
    this.rlyAlipayBinder = rlyAlipayBinder;
    this.rlyBinder = rlyBinder;
    this.rlyLoginPwd = rlyLoginPwd;
    this.rlyPayPwd = rlyPayPwd;
    this.tvAlipay = tvAlipay;
    this.tvLoginPwd = tvLoginPwd;
    this.tvPayPwd = tvPayPwd;
    this.tvPhone = tvPhone;
    this.tvThird = tvThird;
    this.tvWechat = tvWechat;
    this.tvWx = tvWx;
    this.viewSettingPaypwdPoint = viewSettingPaypwdPoint;
    this.viewSettingPwdPoint = viewSettingPwdPoint;
  }

  /**
   * ActivityAccountSafeBindingImpl stores the listener in mClick, sets flag 0x1 and requests a
   * rebind; the views pick the listener up in executeBindings.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; if attachToRoot is true, the inflated root is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes in the XML are ignored.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the binder lookup so that an existing view of this layout gets a
    // binding.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
