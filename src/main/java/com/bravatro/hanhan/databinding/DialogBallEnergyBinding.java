/*
 * Holds typed references to the ball-energy layout's three progress bars, its confirm text and its
 * three number texts. Static factories either inflate R.layout.dialog_ball_energy or bind an
 * already inflated view of it. Overloads without a component fall through to their component
 * variants with DataBindingUtil.getDefaultComponent(). The views are fixed in final fields set
 * once by the subclass constructor, so callers read and update them through this object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_ball_energy.
 */
public abstract class DialogBallEnergyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pro1;

  @NonNull
  public final ProgressBar pro2;

  @NonNull
  public final ProgressBar pro3;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  /**
   * Progress bars fill slots 1 to 3, the confirm text fills slot 4 and the number texts fill slots
   * 5 to 7, in the same order as these parameters.
   */
  protected DialogBallEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pro1, ProgressBar pro2, ProgressBar pro3, TextView tvConfirm, TextView tvNum1, TextView tvNum2, TextView tvNum3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pro1 = pro1;
    this.pro2 = pro2;
    this.pro3 = pro3;
    this.tvConfirm = tvConfirm;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
  }

  @NonNull
  public static DialogBallEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed through unchanged; whether the inflated view is added to it depends
    // only on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBallEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBallEnergyBinding>inflateInternal(inflater, R.layout.dialog_ball_energy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBallEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBallEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, so the caller must
    // add it to a window or container.
    return ViewDataBinding.<DialogBallEnergyBinding>inflateInternal(inflater, R.layout.dialog_ball_energy, null, false, component);
  }

  public static DialogBallEnergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBallEnergyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBallEnergyBinding)bind(component, view, R.layout.dialog_ball_energy);
  }
}
