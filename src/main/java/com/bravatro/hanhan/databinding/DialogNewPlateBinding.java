/*
 * Exposes four views of R.layout.dialog_new_plate plus two @Bindable variables, a click listener
 * and a MyPlateInfo, for the layout to bind against. The setters are abstract, so a concrete
 * subclass decides how a new value is stored and applied. The getters here only return the stored
 * fields. The static inflate and bind factories each resolve to this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public abstract class DialogNewPlateBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Holds the last value given to setMyPlateInfo, if the subclass stores it there; it stays null
   * until set.
   */
  @Bindable
  public MyPlateInfo mMyPlateInfo;

  @NonNull
  public final ImageButton closeImage;

  @NonNull
  public final EditText etPlate;

  @NonNull
  public final RvSVGAImageView ivPlate;

  @NonNull
  public final TextView tvTrue;

  /**
   * Views come in alphabetical field order. etPlate and ivPlate must not be swapped, since each is
   * cast to its own type.
   */
  public DialogNewPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImage, EditText etPlate, RvSVGAImageView ivPlate, TextView tvTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.etPlate = etPlate;
    this.ivPlate = ivPlate;
    this.tvTrue = tvTrue;
  }

  @NonNull
  public static DialogNewPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload reaches this call with the dialog_new_plate layout id.
    return ViewDataBinding.<DialogNewPlateBinding>inflateInternal(inflater, R.layout.dialog_new_plate, parent, attachToParent, component);
  }

  @NonNull
  public static DialogNewPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewPlateBinding>inflateInternal(inflater, R.layout.dialog_new_plate, null, false, component);
  }

  public static DialogNewPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_new_plate, because the result is cast to this binding type.
    return (DialogNewPlateBinding)bind(component, view, R.layout.dialog_new_plate);
  }

  /**
   * A null listener is allowed. getClick reads mClick, so an implementation has to assign that
   * field for the getter to reflect it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * A null value is allowed. getMyPlateInfo returns mMyPlateInfo, so the implementation has to
   * keep that field in step with what it binds.
   */
  public abstract void setMyPlateInfo(@Nullable MyPlateInfo myPlateInfo);
  @Nullable
  public MyPlateInfo getMyPlateInfo() { return mMyPlateInfo; }
}
