/*
 * Gives typed view references for the activity_input_code layout, together with two bindable
 * variables: a phone string and one click listener shared by several views. The phone has an
 * abstract setter here and a getter. The click listener has neither on this type; the subclass
 * declares setClick, so code holding this type sets it with setVariable(BR.click, listener).
 * Inflate and bind overloads all end in the library with R.layout.activity_input_code.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityInputCodeBinding extends ViewDataBinding {
  /**
   * This field is public, but assigning it directly sets no dirty bit and requests no rebind. Go
   * through setPhone, or setVariable with BR.phone, so the hint text updates.
   */
  @Bindable
  public String mPhone;

  /**
   * No setter exists on this type. Assign it through setVariable(BR.click, ...), because a direct
   * write leaves the listeners on the views unchanged.
   */
  @Bindable
  public View.OnClickListener mClick;

  @NonNull
  public final PinView gpvCode;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetVoiceCode;

  @NonNull
  public final TextView tvPhoneHint;

  /**
   * Views arrive in alphabetical order of the field names. rootView is the layout's root
   * ConstraintLayout, which the subclass takes from slot 0.
   */
  public ActivityInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinView gpvCode, ImageView imgTips, ConstraintLayout rootView, TitleBar titleBar,
      TextView tvCodeHint, TextView tvGetCode, TextView tvGetVoiceCode, TextView tvPhoneHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpvCode = gpvCode;
    this.imgTips = imgTips;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCodeHint = tvCodeHint;
    this.tvGetCode = tvGetCode;
    this.tvGetVoiceCode = tvGetVoiceCode;
    this.tvPhoneHint = tvPhoneHint;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, null, false, component);
  }

  public static ActivityInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputCodeBinding)bind(component, view, R.layout.activity_input_code);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the text view changes on
   * the next binding pass, not immediately.
   */
  public abstract void setPhone(@Nullable String phone);
  /**
   * Returns the last value stored in the field, or null if nothing has set it.
   */
  @Nullable
  public String getPhone() { return mPhone; }
}
