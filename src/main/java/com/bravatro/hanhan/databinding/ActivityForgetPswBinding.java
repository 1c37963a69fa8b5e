/*
 * Declares the typed binding for the activity_forget_psw layout: nine final view references and
 * one bindable click listener, filled in by a generated subclass. Every static factory funnels
 * into ViewDataBinding.inflateInternal or bind with R.layout.activity_forget_psw. The overloads
 * without a component argument first look up DataBindingUtil.getDefaultComponent(). The listener
 * is assigned through the abstract setClick, whose implementation marks the binding dirty, so the
 * listener reaches the views on the next binding pass rather than at once.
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
import com.bravatro.hanhan.ui.widget.SuperEditText;

public abstract class ActivityForgetPswBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final SuperEditText edPwd;

  @NonNull
  public final SuperEditText edSurePwd;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPhone;

  /**
   * Current click listener, kept here so getClick can return it. Only setClick in the subclass
   * writes it, and the subclass's binding pass hands this same listener to btnGetCode and
   * btnModify.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The view arguments come from the subclass's bindings array, so their order here must match the
   * casts there.
   */
  public ActivityForgetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, Button btnModify, LinearLayout codeLayout, SuperEditText edPwd,
      SuperEditText edSurePwd, EditText etCode, LinearLayout layoutContent, TitleBar titleBar,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnModify = btnModify;
    this.codeLayout = codeLayout;
    this.edPwd = edPwd;
    this.edSurePwd = edSurePwd;
    this.etCode = etCode;
    this.layoutContent = layoutContent;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * attachToRoot decides whether the inflated layout is added to root; a null root is accepted.
   */
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPswBinding>inflateInternal(inflater, R.layout.activity_forget_psw, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPswBinding>inflateInternal(inflater, R.layout.activity_forget_psw, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityForgetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPswBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPswBinding)bind(component, view, R.layout.activity_forget_psw);
  }
}
