/*
 * Declares the view fields and the factory methods for the living_recommend_ss layout. The inflate
 * overloads build the view tree and its binding through ViewDataBinding.inflateInternal, and the
 * bind overloads attach a binding to a view that already exists. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The
 * constructor only stores the views a subclass has resolved, and mClick holds the listener a
 * subclass setter writes.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;

public abstract class LivingRecommendSsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMore1;

  @NonNull
  public final ConstraintLayout layoutHot;

  @NonNull
  public final LinearLayout layoutTop1;

  @NonNull
  public final LinearLayout layoutTop2;

  /**
   * The RView fields are top1 and then top3 to top7; this class declares no top2.
   */
  @NonNull
  public final RView top1;

  @NonNull
  public final RView top3;

  @NonNull
  public final RView top4;

  @NonNull
  public final RView top5;

  @NonNull
  public final RView top6;

  @NonNull
  public final RView top7;

  @NonNull
  public final AppCompatTextView tvMore1;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * Parameters follow the alphabetical order of the field names rather than the layout order, so a
   * subclass must pass each view in exactly this position; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  public LivingRecommendSsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMore1, ConstraintLayout layoutHot, LinearLayout layoutTop1,
      LinearLayout layoutTop2, RView top1, RView top3, RView top4, RView top5, RView top6,
      RView top7, AppCompatTextView tvMore1, AppCompatTextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore1 = ivMore1;
    this.layoutHot = layoutHot;
    this.layoutTop1 = layoutTop1;
    this.layoutTop2 = layoutTop2;
    this.top1 = top1;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
    this.tvMore1 = tvMore1;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static LivingRecommendSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component once here and hands it to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingRecommendSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates living_recommend_ss and returns the binding created for that layout
    // id, which is then typed as this class.
    return ViewDataBinding.<LivingRecommendSsBinding>inflateInternal(inflater, R.layout.living_recommend_ss, root, attachToRoot, component);
  }

  @NonNull
  public static LivingRecommendSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingRecommendSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view to a hierarchy itself.
    return ViewDataBinding.<LivingRecommendSsBinding>inflateInternal(inflater, R.layout.living_recommend_ss, null, false, component);
  }

  public static LivingRecommendSsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingRecommendSsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view; the result is cast
    // to this type.
    return (LivingRecommendSsBinding)bind(component, view, R.layout.living_recommend_ss);
  }
}
