/*
 * Declares the abstract data binding for the fragment_order_again layout. It holds a
 * CircleImageView, several ImageViews, a RecyclerView, TextViews, shape-library views and two
 * container layouts. A subclass resolves the views and passes them to the constructor, which
 * stores each one in a final field. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout ID, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

public abstract class FragmentOrderAgainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvMatchingTip;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final ShapeView vBg;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final LinearLayoutCompat vgCancel;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ShapeLinearLayout vgMatch;

  /**
   * Views are stored exactly as passed, so a subclass must supply them in this parameter order;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public FragmentOrderAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivCharmLevel, ImageView ivWealthLevel,
      RecyclerView recyclerView, ShapeTextView tvCancel, TextView tvMatchingTip, TextView tvNick,
      TextView tvPrice, TextView tvWaitTime, ShapeView vBg, ImageView vClose,
      LinearLayoutCompat vgCancel, ConstraintLayout vgContent, ShapeLinearLayout vgMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCharmLevel = ivCharmLevel;
    this.ivWealthLevel = ivWealthLevel;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvMatchingTip = tvMatchingTip;
    this.tvNick = tvNick;
    this.tvPrice = tvPrice;
    this.tvWaitTime = tvWaitTime;
    this.vBg = vBg;
    this.vClose = vClose;
    this.vgCancel = vgCancel;
    this.vgContent = vgContent;
    this.vgMatch = vgMatch;
  }

  @NonNull
  public static FragmentOrderAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the binding typed as this class;
    // attachToRoot decides whether root receives the view.
    return ViewDataBinding.<FragmentOrderAgainBinding>inflateInternal(inflater, R.layout.fragment_order_again, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attach set to false, matching the one-argument form above.
    return ViewDataBinding.<FragmentOrderAgainBinding>inflateInternal(inflater, R.layout.fragment_order_again, null, false, component);
  }

  public static FragmentOrderAgainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, rather than a fresh inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets bind choose the binding for this layout before the cast.
    return (FragmentOrderAgainBinding)bind(component, view, R.layout.fragment_order_again);
  }
}
