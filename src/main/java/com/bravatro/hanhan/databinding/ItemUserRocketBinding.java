/*
 * Declares the typed view fields and one bindable UserRocketInfo variable for the item_user_rocket
 * layout, and is left to a concrete subclass to fill in. All inflate and bind overloads funnel
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_user_rocket. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Views are assigned
 * once in the constructor and never replaced, while mDynamicInfo changes each time a new rocket
 * item is bound.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.PuthiaTextView;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;

public abstract class ItemUserRocketBinding extends ViewDataBinding {
  @NonNull
  public final RvSVGAImageView animView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final FrameLayout layoutRocketProgress;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final PuthiaTextView tvTimeMinute;

  @NonNull
  public final PuthiaTextView tvTimeSecond;

  @NonNull
  public final ConstraintLayout vgRocket;

  /**
   * Written by the subclass's setDynamicInfo and read by its executeBindings to fill the avatar,
   * nickname and gift value views; null leaves the text views blank or showing 0.
   */
  @Bindable
  public UserRocketInfo mDynamicInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for change callbacks;
   * the rocket subclass passes 0 because it observes nothing.
   */
  public ItemUserRocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RvSVGAImageView animView, ShapeableImageView avatar, ImageView ivProgress, ImageView ivTips,
      FrameLayout layoutRocketProgress, TextView tvGiftValue, TextView tvNick, TextView tvProgress,
      PuthiaTextView tvTimeMinute, PuthiaTextView tvTimeSecond, ConstraintLayout vgRocket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.avatar = avatar;
    this.ivProgress = ivProgress;
    this.ivTips = ivTips;
    this.layoutRocketProgress = layoutRocketProgress;
    this.tvGiftValue = tvGiftValue;
    this.tvNick = tvNick;
    this.tvProgress = tvProgress;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
    this.vgRocket = vgRocket;
  }

  @NonNull
  public static ItemUserRocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload below, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflated layout take layout params from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding for its root view.
    return ViewDataBinding.<ItemUserRocketBinding>inflateInternal(inflater, R.layout.item_user_rocket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemUserRocketBinding>inflateInternal(inflater, R.layout.item_user_rocket, null, false, component);
  }

  public static ItemUserRocketBinding bind(@NonNull View view) {
    // Used on a view already inflated from item_user_rocket, such as one recycled in a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRocketBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for this layout id; the cast holds only
    // if the view came from item_user_rocket.
    return (ItemUserRocketBinding)bind(component, view, R.layout.item_user_rocket);
  }
}
