/*
 * Abstract data-binding class for a robot welcome dialog. It holds twelve final view references
 * and a bindable RobotWelcomeVm field, and leaves setViewModel to a subclass. Every inflate and
 * bind overload ends in a ViewDataBinding call made with the dialog_robot_welcome layout ID. Each
 * returns whatever binding the data binding library builds for that layout, cast to this type.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm;
import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

public abstract class DialogRobotWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeLinearLayout flContent;

  @NonNull
  public final TextView tvAit;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final ShapeTextView tvLeft;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final ShapeView viewName;

  /**
   * Only getViewModel reads this field; the subclass's setViewModel writes it.
   */
  @Bindable
  public RobotWelcomeVm mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * concrete subclass passes 0.
   */
  public DialogRobotWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etName, ShapeLinearLayout flContent, TextView tvAit,
      TextView tvContentCount, ShapeTextView tvLeft, TextView tvNameCount, ShapeTextView tvRight,
      TextView tvTitle, TextView tvTitleContent, TextView tvToggle, ShapeView viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etName = etName;
    this.flContent = flContent;
    this.tvAit = tvAit;
    this.tvContentCount = tvContentCount;
    this.tvLeft = tvLeft;
    this.tvNameCount = tvNameCount;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvToggle = tvToggle;
    this.viewName = viewName;
  }

  /**
   * Left abstract, so the subclass decides whether storing a new view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RobotWelcomeVm viewModel);
  @Nullable
  public RobotWelcomeVm getViewModel() { return mViewModel; }

  @NonNull
  public static DialogRobotWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRobotWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed on unchanged, so with true the new root is added to parent during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_robot_welcome, parent, attachToParent, component);
  }

  @NonNull
  public static DialogRobotWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRobotWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root stays unattached until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogRobotWelcomeBinding>inflateInternal(inflater, R.layout.dialog_robot_welcome, null, false, component);
  }

  public static DialogRobotWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRobotWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a dialog_robot_welcome
    // layout.
    return (DialogRobotWelcomeBinding)bind(component, view, R.layout.dialog_robot_welcome);
  }
}
