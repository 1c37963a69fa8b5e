/*
 * Declares the typed view fields of the FM PK bar layout and the static entry points that create
 * its binding. Every inflate and bind overload ends in the ViewDataBinding machinery with layout
 * id layout_fm_pk_bar, and the overloads without a component argument supply DataBindingUtil's
 * default component. LayoutFmPkBarBindingImpl in this package fills the fields through the
 * constructor and later sets padding on avatarLayout and mvpLayout and visibility on the two count
 * texts.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.CountDownTextView;

public abstract class LayoutFmPkBarBinding extends ViewDataBinding {
  /**
   * Receives equal start and end padding from LayoutFmPkBarBindingImpl.executeBindings, chosen
   * from AvRoomDataManager's isFmAvatarPkRoom().
   */
  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageView ivLeftAvatar1;

  @NonNull
  public final ImageView ivLeftAvatar2;

  @NonNull
  public final ImageView ivLeftAvatar3;

  @NonNull
  public final ImageView ivRightAvatar1;

  @NonNull
  public final ImageView ivRightAvatar2;

  @NonNull
  public final ImageView ivRightAvatar3;

  @NonNull
  public final ConstraintLayout mvpLayout;

  @NonNull
  public final RelativeLayout pkContent;

  @NonNull
  public final CountDownTextView pkCountDown;

  @NonNull
  public final TextView pkLeftText;

  @NonNull
  public final ProgressBar pkProgress;

  @NonNull
  public final SVGAImageView pkProgressIcon;

  @NonNull
  public final TextView pkRightText;

  /**
   * Hidden together with tvRightCount by LayoutFmPkBarBindingImpl when isFmAvatarPkRoom() returns
   * true.
   */
  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final SVGAImageView vLeftHeart;

  @NonNull
  public final View vMvp1;

  @NonNull
  public final View vMvp2;

  @NonNull
  public final View vMvp3;

  @NonNull
  public final View vMvp4;

  @NonNull
  public final View vMvp5;

  @NonNull
  public final View vMvp6;

  @NonNull
  public final SVGAImageView vRightHeart;

  /**
   * Takes the number of observable local fields for the superclass and stores each view unchanged;
   * the subclass passes views cast from its bindings array.
   */
  public LayoutFmPkBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avatarLayout, ImageView ivLeftAvatar1, ImageView ivLeftAvatar2,
      ImageView ivLeftAvatar3, ImageView ivRightAvatar1, ImageView ivRightAvatar2,
      ImageView ivRightAvatar3, ConstraintLayout mvpLayout, RelativeLayout pkContent,
      CountDownTextView pkCountDown, TextView pkLeftText, ProgressBar pkProgress,
      SVGAImageView pkProgressIcon, TextView pkRightText, TextView tvLeftCount, TextView tvRightCount,
      SVGAImageView vLeftHeart, View vMvp1, View vMvp2, View vMvp3, View vMvp4, View vMvp5,
      View vMvp6, SVGAImageView vRightHeart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.ivLeftAvatar1 = ivLeftAvatar1;
    this.ivLeftAvatar2 = ivLeftAvatar2;
    this.ivLeftAvatar3 = ivLeftAvatar3;
    this.ivRightAvatar1 = ivRightAvatar1;
    this.ivRightAvatar2 = ivRightAvatar2;
    this.ivRightAvatar3 = ivRightAvatar3;
    this.mvpLayout = mvpLayout;
    this.pkContent = pkContent;
    this.pkCountDown = pkCountDown;
    this.pkLeftText = pkLeftText;
    this.pkProgress = pkProgress;
    this.pkProgressIcon = pkProgressIcon;
    this.pkRightText = pkRightText;
    this.tvLeftCount = tvLeftCount;
    this.tvRightCount = tvRightCount;
    this.vLeftHeart = vLeftHeart;
    this.vMvp1 = vMvp1;
    this.vMvp2 = vMvp2;
    this.vMvp3 = vMvp3;
    this.vMvp4 = vMvp4;
    this.vMvp5 = vMvp5;
    this.vMvp6 = vMvp6;
    this.vRightHeart = vRightHeart;
  }

  @NonNull
  public static LayoutFmPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFmPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_fm_pk_bar and creates the binding, which is
    // returned as this type.
    return ViewDataBinding.<LayoutFmPkBarBinding>inflateInternal(inflater, R.layout.layout_fm_pk_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFmPkBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFmPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutFmPkBarBinding>inflateInternal(inflater, R.layout.layout_fm_pk_bar, null, false, component);
  }

  public static LayoutFmPkBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFmPkBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding found for the
    // layout id is this type.
    return (LayoutFmPkBarBinding)bind(component, view, R.layout.layout_fm_pk_bar);
  }
}
