/*
 * Declares the view fields and the bound HotLivingInfo for the item_hot_living_new layout. Its
 * static inflate and bind entry points all hand that layout id to ViewDataBinding. Unlike
 * ItemHotLivingBinding, it holds an online counter and a title tip view and has no audio bar or
 * wave view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_core.bean.HotLivingInfo;

public abstract class ItemHotLivingNewBinding extends ViewDataBinding {
  @NonNull
  public final VImageView ivAvatar;

  @NonNull
  public final RvSVGAImageView ivPking;

  @NonNull
  public final VImageView ivTag;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RTextView tvGo;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final SuperTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTip;

  /**
   * Holds the info a subclass binds to the views; assigning the field alone requests no rebind.
   */
  @Bindable
  public HotLivingInfo mHotLivingInfo;

  /**
   * Stores each view argument in its field in the order given; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ItemHotLivingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivAvatar, RvSVGAImageView ivPking, VImageView ivTag, ConstraintLayout root,
      RTextView tvGo, TextView tvNick, SuperTextView tvOnline, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPking = ivPking;
    this.ivTag = ivTag;
    this.root = root;
    this.tvGo = tvGo;
    this.tvNick = tvNick;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @NonNull
  public static ItemHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // the layout parameters.
    return ViewDataBinding.<ItemHotLivingNewBinding>inflateInternal(inflater, R.layout.item_hot_living_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotLivingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotLivingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply and the caller attaches the
    // root.
    return ViewDataBinding.<ItemHotLivingNewBinding>inflateInternal(inflater, R.layout.item_hot_living_new, null, false, component);
  }

  public static ItemHotLivingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotLivingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_hot_living_new.
    return (ItemHotLivingNewBinding)bind(component, view, R.layout.item_hot_living_new);
  }
}
