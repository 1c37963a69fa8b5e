/*
 * Holds typed references to the views of the item_mine_rocket layout and a bindable UserRocketInfo
 * that the concrete subclass renders into them. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and that call creates the concrete
 * binding, which passes the views it located into the constructor. Callers then set the rocket
 * info through the subclass setter, which copies its values into the views on the next binding
 * pass.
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

public abstract class ItemMineRocketBinding extends ViewDataBinding {
  @NonNull
  public final RvSVGAImageView animView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final FrameLayout layoutRocketProgress;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvName;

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
   * Rocket data read by the layout's expressions; assigning this field directly sets no dirty bit
   * and requests no rebind, unlike the subclass setter.
   */
  @Bindable
  public UserRocketInfo mDynamicInfo;

  /**
   * Receives views already located by the subclass and only stores them; _localFieldCount is the
   * number of observable fields watched, which the subclass passes as 0.
   */
  public ItemMineRocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RvSVGAImageView animView, ShapeableImageView avatar, ImageView ivBg, ImageView ivProgress,
      ImageView ivTips, FrameLayout layoutRocketProgress, TextView tvGiftValue, TextView tvName,
      TextView tvNick, TextView tvProgress, PuthiaTextView tvTimeMinute, PuthiaTextView tvTimeSecond,
      ConstraintLayout vgRocket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.avatar = avatar;
    this.ivBg = ivBg;
    this.ivProgress = ivProgress;
    this.ivTips = ivTips;
    this.layoutRocketProgress = layoutRocketProgress;
    this.tvGiftValue = tvGiftValue;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvProgress = tvProgress;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
    this.vgRocket = vgRocket;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot decides whether the
   * inflated root is added to it.
   */
  @NonNull
  public static ItemMineRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other overloads that take a parent end here; component is passed through untyped and may
   * be null.
   */
  @Deprecated
  @NonNull
  public static ItemMineRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineRocketBinding>inflateInternal(inflater, R.layout.item_mine_rocket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the root gets no layout parameters from a parent and
   * stays detached until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ItemMineRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineRocketBinding>inflateInternal(inflater, R.layout.item_mine_rocket, null, false, component);
  }

  /**
   * For a view already inflated from item_mine_rocket, using the default component.
   */
  public static ItemMineRocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineRocketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_mine_rocket, since the layout id selects
    // which binding class is built.
    return (ItemMineRocketBinding)bind(component, view, R.layout.item_mine_rocket);
  }
}
