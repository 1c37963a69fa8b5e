/*
 * Declares the view references for the dialog_magic_ball layout. It has twenty fields: two
 * AnimEffectViews, two RvSVGAImageViews, a PrizeView, a DMTextView, a LinearLayout, a Space, a
 * TextView, ten ImageViews, and vgRoot, which holds the layout's root. The class is abstract.
 * inflate and bind route through ViewDataBinding, which supplies the concrete class and passes the
 * found views to the constructor. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.PrizeView;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;

public abstract class DialogMagicBallBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView avMagicBall;

  @NonNull
  public final ImageView ivAutoOpen;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivGiftPool;

  @NonNull
  public final RvSVGAImageView ivGreenBall;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RvSVGAImageView ivPurpleBall;

  /**
   * Despite the iv prefix, this field holds a TextView.
   */
  @NonNull
  public final TextView ivPurpleTime;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llWaterNum;

  @NonNull
  public final AnimEffectView magicAnim;

  @NonNull
  public final ImageView pointBottom;

  @NonNull
  public final ImageView pointCenter;

  @NonNull
  public final PrizeView prizeView;

  @NonNull
  public final Space space;

  @NonNull
  public final DMTextView tvNum;

  /**
   * The Impl fills this from slot 0, the layout's root, and clears its tag.
   */
  @NonNull
  public final RelativeLayout vgRoot;

  /**
   * Arguments follow the alphabetical field order, not the Impl's slot numbers, so callers must
   * match by position. For example, the second argument, ivAutoOpen, comes from slot 18.
   */
  public DialogMagicBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView avMagicBall, ImageView ivAutoOpen, ImageView ivBg, ImageView ivExchange,
      ImageView ivGet, ImageView ivGiftPool, RvSVGAImageView ivGreenBall, ImageView ivMore,
      ImageView ivOpen, RvSVGAImageView ivPurpleBall, TextView ivPurpleTime, ImageView ivRank,
      LinearLayout llWaterNum, AnimEffectView magicAnim, ImageView pointBottom,
      ImageView pointCenter, PrizeView prizeView, Space space, DMTextView tvNum,
      RelativeLayout vgRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avMagicBall = avMagicBall;
    this.ivAutoOpen = ivAutoOpen;
    this.ivBg = ivBg;
    this.ivExchange = ivExchange;
    this.ivGet = ivGet;
    this.ivGiftPool = ivGiftPool;
    this.ivGreenBall = ivGreenBall;
    this.ivMore = ivMore;
    this.ivOpen = ivOpen;
    this.ivPurpleBall = ivPurpleBall;
    this.ivPurpleTime = ivPurpleTime;
    this.ivRank = ivRank;
    this.llWaterNum = llWaterNum;
    this.magicAnim = magicAnim;
    this.pointBottom = pointBottom;
    this.pointCenter = pointCenter;
    this.prizeView = prizeView;
    this.space = space;
    this.tvNum = tvNum;
    this.vgRoot = vgRoot;
  }

  @NonNull
  public static DialogMagicBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMagicBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_magic_ball under root and returns the binding;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<DialogMagicBallBinding>inflateInternal(inflater, R.layout.dialog_magic_ball, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMagicBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the no-parent overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMagicBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogMagicBallBinding>inflateInternal(inflater, R.layout.dialog_magic_ball, null, false, component);
  }

  public static DialogMagicBallBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMagicBallBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is narrowed to this type for dialog_magic_ball.
    return (DialogMagicBallBinding)bind(component, view, R.layout.dialog_magic_ball);
  }
}
