/*
 * Declares the binding for the gold tree layout. Final fields hold its 25 typed views, filled once
 * by the constructor, and two @Bindable variables hold a type and a click listener whose setters
 * subclasses supply. Static inflate overloads create the layout through the data binding library
 * and return the matching binding, while bind wraps a view that already carries this layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.PrizeView;
import com.bravatro.hanhan.ui.widget.DMTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityGoldTreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ballPumpBang;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SVGAImageView ivBox;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final ImageView ivGetWater;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOpenBox;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final SVGAImageView ivWater;

  @NonNull
  public final LinearLayout llBoxCount;

  @NonNull
  public final LinearLayout llWaterNum;

  @NonNull
  public final ImageView pointBottom;

  @NonNull
  public final ImageView pointCenter;

  @NonNull
  public final PrizeView prizeView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Switch stAnim;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final DMTextView tvNum;

  @NonNull
  public final TextView tvOpenBox;

  @NonNull
  public final TextView tvWaterNum;

  /**
   * Written by a subclass's setType; the base class only exposes it through getType.
   */
  @Bindable
  public Integer mType;

  /**
   * Written through setClick; getClick returns the last listener stored, which may be null.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Takes every view already resolved by the caller, and each parameter is assigned to the field
   * of the same name. _localFieldCount goes to ViewDataBinding as the number of observable fields
   * the subclass tracks.
   */
  public ActivityGoldTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ballPumpBang, ConstraintLayout box, EditText etNum, RelativeLayout flRoot,
      ImageView ivAdd, SVGAImageView ivBox, ImageView ivDes, ImageView ivGetWater,
      ImageView ivMore, ImageView ivOpenBox, ImageView ivRank, ImageView ivReport, ImageView ivSub,
      SVGAImageView ivWater, LinearLayout llBoxCount, LinearLayout llWaterNum, ImageView pointBottom,
      ImageView pointCenter, PrizeView prizeView, ConstraintLayout rootView, Switch stAnim,
      TextView tvHint, DMTextView tvNum, TextView tvOpenBox, TextView tvWaterNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballPumpBang = ballPumpBang;
    this.box = box;
    this.etNum = etNum;
    this.flRoot = flRoot;
    this.ivAdd = ivAdd;
    this.ivBox = ivBox;
    this.ivDes = ivDes;
    this.ivGetWater = ivGetWater;
    this.ivMore = ivMore;
    this.ivOpenBox = ivOpenBox;
    this.ivRank = ivRank;
    this.ivReport = ivReport;
    this.ivSub = ivSub;
    this.ivWater = ivWater;
    this.llBoxCount = llBoxCount;
    this.llWaterNum = llWaterNum;
    this.pointBottom = pointBottom;
    this.pointCenter = pointCenter;
    this.prizeView = prizeView;
    this.rootView = rootView;
    this.stAnim = stAnim;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvOpenBox = tvOpenBox;
    this.tvWaterNum = tvWaterNum;
  }

  /**
   * Each subclass decides whether a new type triggers a rebind.
   */
  public abstract void setType(@Nullable Integer Type);
  @Nullable
  public Integer getType() { return mType; }

  public abstract void setClick(@Nullable View.OnClickListener Click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * Inflates with the default component from DataBindingUtil, and the layout is added to root when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityGoldTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_gold_tree through inflateInternal with a caller-chosen component.
   * The explicit type argument gives the result this class's type.
   */
  @NonNull
  @Deprecated
  public static ActivityGoldTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldTreeBinding>inflateInternal(inflater, R.layout.activity_gold_tree, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityGoldTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldTreeBinding>inflateInternal(inflater, R.layout.activity_gold_tree, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static ActivityGoldTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view as R.layout.activity_gold_tree with the given component and casts the result to
   * this class.
   */
  @Deprecated
  public static ActivityGoldTreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoldTreeBinding)bind(component, view, R.layout.activity_gold_tree);
  }
}
