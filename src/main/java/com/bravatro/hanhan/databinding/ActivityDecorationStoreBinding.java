/*
 * Holds typed references to the views of the activity_decoration_store layout, plus five bindable
 * variables, and leaves four of the variable setters abstract for a concrete subclass to
 * implement. The static inflate overloads build a new view tree from the layout resource, and the
 * bind overloads wrap a tree that already exists. Each pair routes through a variant that takes a
 * binding component, and fills in the default component when the caller gives none. A getter
 * returns whatever was last stored in its field and triggers no view update.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.viewmodel.DecorationVm;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityDecorationStoreBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, from the argument in the same
   * position, and is marked non-null, so callers can use it directly after inflate or bind.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final ImageView ivVouchers;

  @NonNull
  public final LinearLayout llVouchers;

  @NonNull
  public final RelativeLayout rlCarDetail;

  @NonNull
  public final RelativeLayout rlVouchers;

  @NonNull
  public final SVGAImageView svgaCarPlay;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyCancel;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final DMTextView tvCarPrice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final DMDrawableCenterTextView tvEdit;

  @NonNull
  public final TextView tvGoSend;

  @NonNull
  public final DMTextView tvOldPrice;

  @NonNull
  public final DMTextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTagDesc;

  @NonNull
  public final TextView tvTagSecondDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * These fields are public, so they can be written directly, but a direct write skips the setter
   * and so schedules no view update.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public Boolean mIsLimit;

  @Bindable
  public View.OnClickListener mClick;

  @Bindable
  public Boolean mIsSelf;

  /**
   * This class declares no setter or getter for mViewmodel, so code holding only this type can set
   * it through setVariable or by writing the field.
   */
  @Bindable
  public DecorationVm mViewmodel;

  /**
   * Arguments are stored by position, so two views of the same type passed in swapped order would
   * end up in the wrong fields without any error; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ActivityDecorationStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, CircleImageView ivAvatar, ImageView ivBack,
      ImageView ivBg, ImageView ivClose, ImageView ivHeadWear, ImageView ivVouchers,
      LinearLayout llVouchers, RelativeLayout rlCarDetail, RelativeLayout rlVouchers,
      SVGAImageView svgaCarPlay, TextView tvBuy, TextView tvBuyCancel, TextView tvBuyNow,
      TextView tvCarName, DMTextView tvCarPrice, TextView tvDay, DMDrawableCenterTextView tvEdit,
      TextView tvGoSend, DMTextView tvOldPrice, DMTextView tvPrice, TextView tvSend,
      TextView tvTagDesc, TextView tvTagSecondDesc, TextView tvTitle, MagicIndicator viewIndicator,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHeadWear = ivHeadWear;
    this.ivVouchers = ivVouchers;
    this.llVouchers = llVouchers;
    this.rlCarDetail = rlCarDetail;
    this.rlVouchers = rlVouchers;
    this.svgaCarPlay = svgaCarPlay;
    this.tvBuy = tvBuy;
    this.tvBuyCancel = tvBuyCancel;
    this.tvBuyNow = tvBuyNow;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvDay = tvDay;
    this.tvEdit = tvEdit;
    this.tvGoSend = tvGoSend;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTagDesc = tvTagDesc;
    this.tvTagSecondDesc = tvTagSecondDesc;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
    this.viewpager = viewpager;
  }

  /**
   * Each abstract setter is implemented by the subclass, which decides whether a change marks
   * views for update.
   */
  public abstract void setPosition(@Nullable Integer Position);
  @Nullable
  public Integer getPosition() { return mPosition; }

  public abstract void setIsLimit(@Nullable Boolean IsLimit);
  @Nullable
  public Boolean getIsLimit() { return mIsLimit; }

  public abstract void setClick(@Nullable View.OnClickListener Click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  public abstract void setIsSelf(@Nullable Boolean IsSelf);
  @Nullable
  public Boolean getIsSelf() { return mIsSelf; }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityDecorationStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root during inflation.
   */
  @NonNull
  public static ActivityDecorationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecorationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; both non-deprecated overloads reach inflateInternal through this one or
    // the next, with the layout id fixed to R.layout.activity_decoration_store.
    return ViewDataBinding.<ActivityDecorationStoreBinding>inflateInternal(inflater, R.layout.activity_decoration_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDecorationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityDecorationStoreBinding>inflateInternal(inflater, R.layout.activity_decoration_store, null, false, component);
  }

  public static ActivityDecorationStoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecorationStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the returned binding is cast to this type.
    return (ActivityDecorationStoreBinding)bind(component, view, R.layout.activity_decoration_store);
  }
}
