/*
 * Holds typed references to the views of the phone-verification layout, plus a bindable click
 * listener, and offers static factories that inflate or bind that layout. Each factory without a
 * component argument forwards to its component-taking overload with DataBindingUtil's default
 * component. Those overloads pass the activity_verify_phone resource to ViewDataBinding, which
 * returns the binding instance. The constructor only stores the views it is handed, so view lookup
 * and casting must already be done by the subclass that calls it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llOtherCheck;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBindPhoneTip;

  @NonNull
  public final TextView tvOtherCheck;

  /**
   * Assigned through setClick or through setVariable with the BR.click id; callers should use
   * those rather than write the field, so the binding's own bookkeeping runs.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Views are stored exactly in parameter order, and several share a type (two EditTexts, three
   * TextViews), so a swapped argument still compiles but binds the wrong view. _localFieldCount
   * goes straight to the base class and is the number of observable fields the binding watches.
   */
  public ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, Button btnNext, LinearLayout codeLayout, EditText etCode,
      EditText etPhone, LinearLayout llOtherCheck, TitleBar titleBar, TextView tvBindPhoneTip,
      TextView tvOtherCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.codeLayout = codeLayout;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llOtherCheck = llOtherCheck;
    this.titleBar = titleBar;
    this.tvBindPhoneTip = tvBindPhoneTip;
    this.tvOtherCheck = tvOtherCheck;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is true the inflated layout is added to
    // root, otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result always matches the fields
    // declared here.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view gets no parent layout parameters and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false means the caller must add binding.getRoot() to a parent
    // itself.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, null, false, component);
  }

  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must be the
    // root of activity_verify_phone.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can match the view to this layout's binding type.
    return ViewDataBinding.<ActivityVerifyPhoneBinding>bind(component, view, R.layout.activity_verify_phone);
  }
}
