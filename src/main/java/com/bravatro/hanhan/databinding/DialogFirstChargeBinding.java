/*
 * Holds typed references to the views of the dialog_first_charge layout, so callers can reach them
 * without looking each one up. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout and return its binding, or from bind, which wraps a view already inflated
 * from that layout. Every path ends in ViewDataBinding's inflateInternal or bind with this layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed, and the concrete subclass decides which inflated
 * view goes into which field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

/**
 * Abstract: a concrete subclass finds each view in the inflated tree and passes it up through the
 * constructor.
 */
public abstract class DialogFirstChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Space giftTopSpace;

  @NonNull
  public final LinearLayoutCompat goRechargeLL;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNewPrize1;

  @NonNull
  public final ImageView ivNewPrize2;

  @NonNull
  public final ImageView ivNewPrize3;

  @NonNull
  public final ImageView ivPrize1;

  @NonNull
  public final ImageView ivPrize2;

  @NonNull
  public final ImageView ivPrize3;

  @NonNull
  public final AppCompatImageView limitedBgIv;

  @NonNull
  public final Space limitedTopSpace;

  @NonNull
  public final AppCompatImageView moneyBgIv;

  @NonNull
  public final Space moneyBgTopSpace;

  /**
   * A ShapeTextView from the shared widget library, not a plain platform TextView.
   */
  @NonNull
  public final ShapeTextView tvCountDown;

  @NonNull
  public final TextView tvCountDownTip;

  @NonNull
  public final TextView tvDays1;

  @NonNull
  public final TextView tvDays2;

  @NonNull
  public final TextView tvDays3;

  @NonNull
  public final TextView tvPrize1;

  @NonNull
  public final TextView tvPrize2;

  @NonNull
  public final TextView tvPrize3;

  /**
   * Declared as an ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvSure;

  @NonNull
  public final ConstraintLayout vgBagContent;

  @NonNull
  public final ConstraintLayout vgContent;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed unchanged to
   * ViewDataBinding. Views are matched by position only. Many parameters share a type, for example
   * thirteen ImageViews, so passing them in the wrong order would still compile and would bind the
   * wrong view to a field.
   */
  public DialogFirstChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, Space giftTopSpace, LinearLayoutCompat goRechargeLL, ImageView ivBg1,
      ImageView ivBg2, ImageView ivBg3, ImageView ivClose, ImageView ivNewPrize1,
      ImageView ivNewPrize2, ImageView ivNewPrize3, ImageView ivPrize1, ImageView ivPrize2,
      ImageView ivPrize3, AppCompatImageView limitedBgIv, Space limitedTopSpace,
      AppCompatImageView moneyBgIv, Space moneyBgTopSpace, ShapeTextView tvCountDown,
      TextView tvCountDownTip, TextView tvDays1, TextView tvDays2, TextView tvDays3,
      TextView tvPrize1, TextView tvPrize2, TextView tvPrize3, ImageView tvSure,
      ConstraintLayout vgBagContent, ConstraintLayout vgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.giftTopSpace = giftTopSpace;
    this.goRechargeLL = goRechargeLL;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivClose = ivClose;
    this.ivNewPrize1 = ivNewPrize1;
    this.ivNewPrize2 = ivNewPrize2;
    this.ivNewPrize3 = ivNewPrize3;
    this.ivPrize1 = ivPrize1;
    this.ivPrize2 = ivPrize2;
    this.ivPrize3 = ivPrize3;
    this.limitedBgIv = limitedBgIv;
    this.limitedTopSpace = limitedTopSpace;
    this.moneyBgIv = moneyBgIv;
    this.moneyBgTopSpace = moneyBgTopSpace;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTip = tvCountDownTip;
    this.tvDays1 = tvDays1;
    this.tvDays2 = tvDays2;
    this.tvDays3 = tvDays3;
    this.tvPrize1 = tvPrize1;
    this.tvPrize2 = tvPrize2;
    this.tvPrize3 = tvPrize3;
    this.tvSure = tvSure;
    this.vgBagContent = vgBagContent;
    this.vgContent = vgContent;
  }

  /**
   * Uses the default binding component. parent and attachToParent go through unchanged to the
   * inflation.
   */
  @NonNull
  public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component object, which the non-deprecated inflate overloads
   * delegate to.
   */
  @Deprecated
  @NonNull
  public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_first_charge and returns the binding built for its
    // root, cast to this type.
    return ViewDataBinding.<DialogFirstChargeBinding>inflateInternal(inflater, R.layout.dialog_first_charge, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<DialogFirstChargeBinding>inflateInternal(inflater, R.layout.dialog_first_charge, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static DialogFirstChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the view, and
    // the cast relies on that class being this type.
    return (DialogFirstChargeBinding)bind(component, view, R.layout.dialog_first_charge);
  }
}
