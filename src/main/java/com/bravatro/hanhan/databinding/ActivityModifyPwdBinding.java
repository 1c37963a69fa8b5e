/*
 * Declares the data-binding view holder for the password-change layout. The subclass constructor
 * fills each final view field from the mapped view array, and the click listener variable is kept
 * in mClick and applied by the subclass. Every static inflate and bind overload goes through
 * ViewDataBinding with the same layout id, using the default binding component when none is given.
 * As a result, callers receive whatever concrete subclass is created for that layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.SuperEditText;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final SuperEditText edPwd;

  @NonNull
  public final SuperEditText edSurePwd;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView mTvConfirmText;

  @NonNull
  public final TextView mTvLoginText;

  @NonNull
  public final TextView mTvPwdHint;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNewHint;

  /**
   * getClick reads this field, and so does the subclass when bindings run. Writing it directly
   * sets no dirty flag, so the buttons are not updated until some other change triggers a rebind.
   */
  @Bindable
  public View.OnClickListener mClick;

  public ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView btnForget, SuperEditText edPwd, SuperEditText edSurePwd,
      LinearLayout layoutContent, TextView mTvConfirmText, TextView mTvLoginText,
      TextView mTvPwdHint, NestedScrollView scrollView, TitleBar titleBar, TextView tvNewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnForget = btnForget;
    this.edPwd = edPwd;
    this.edSurePwd = edSurePwd;
    this.layoutContent = layoutContent;
    this.mTvConfirmText = mTvConfirmText;
    this.mTvLoginText = mTvLoginText;
    this.mTvPwdHint = mTvPwdHint;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvNewHint = tvNewHint;
  }

  /**
   * The subclass implements this by storing the listener, marking it dirty and scheduling a
   * rebind. A null listener removes the buttons' click listener on the next bind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; the non-deprecated overload supplies
    // DataBindingUtil's default.
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of the password-change layout, because the layout id passed here
    // decides which binding class is created before the cast.
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}
