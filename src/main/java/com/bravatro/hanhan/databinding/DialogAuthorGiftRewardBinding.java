/*
 * Exposes the reward layout's image, name text and confirm text as typed final fields, and
 * provides static factories that inflate that layout or bind to an existing view of it. Overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent(). Inflation ends in
 * ViewDataBinding.inflateInternal and binding ends in the base bind, and both are keyed by
 * R.layout.dialog_author_gift_reward. Callers keep the returned object and reach the views through
 * its fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_author_gift_reward.
 */
public abstract class DialogAuthorGiftRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  /**
   * Subclasses pass the three views in the order of layout slots 1 to 3; if this parameter order
   * stops matching the casts in the subclass constructor, a view lands in the wrong field or fails
   * its cast.
   */
  protected DialogAuthorGiftRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvName, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogAuthorGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is not null, the parent only supplies layout parameters
    // for the inflated view, which is standard LayoutInflater behavior.
    return ViewDataBinding.<DialogAuthorGiftRewardBinding>inflateInternal(inflater, R.layout.dialog_author_gift_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthorGiftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorGiftRewardBinding>inflateInternal(inflater, R.layout.dialog_author_gift_reward, null, false, component);
  }

  public static DialogAuthorGiftRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorGiftRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthorGiftRewardBinding)bind(component, view, R.layout.dialog_author_gift_reward);
  }
}
