/*
 * Declares the views and the bindable moment field of the user card circle item, with static
 * inflate and bind entry points tied to the item_user_card_circle layout. ivPhoto and tvSeeMore
 * are filled in by the subclass from the layout. Each short overload defers to a component-taking
 * one using the default data binding component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;

public abstract class ItemUserCardCircleBinding extends ViewDataBinding {
  /**
   * The moment last passed to the subclass setter, or null.
   */
  @Bindable
  public UserDataCardInfo.CommonMomentsVo mDynamicInfo;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvSeeMore;

  public ItemUserCardCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvSeeMore = tvSeeMore;
  }

  @NonNull
  public static ItemUserCardCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, so root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserCardCircleBinding>inflateInternal(inflater, R.layout.item_user_card_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCardCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ItemUserCardCircleBinding>inflateInternal(inflater, R.layout.item_user_card_circle, null, false, component);
  }

  public static ItemUserCardCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCardCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one.
    return (ItemUserCardCircleBinding)bind(component, view, R.layout.item_user_card_circle);
  }
}
