/*
 * Gives typed access to the include_fm_author_wish_contributelist layout as a plain view holder.
 * It exposes three RoundedImageView avatars, an AppCompatImageView and the ConstraintLayout root,
 * with no bindable variables. The static inflate and bind overloads all pass
 * R.layout.include_fm_author_wish_contributelist to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). Callers fill the views directly through the final fields,
 * because the subclass binds no data into them.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;

public abstract class IncludeFmAuthorWishContributelistBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * The root ConstraintLayout of the layout, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout layoutGiftContribute;

  /**
   * Stores the five views the subclass maps from the root; _localFieldCount is how many observable
   * slots are tracked.
   */
  public IncludeFmAuthorWishContributelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAvatar1, RoundedImageView ivAvatar2,
      RoundedImageView ivAvatar3, AppCompatImageView ivMore, ConstraintLayout layoutGiftContribute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivMore = ivMore;
    this.layoutGiftContribute = layoutGiftContribute;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static IncludeFmAuthorWishContributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IncludeFmAuthorWishContributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFmAuthorWishContributelistBinding>inflateInternal(inflater, R.layout.include_fm_author_wish_contributelist, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFmAuthorWishContributelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IncludeFmAuthorWishContributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's layout parameters are ignored and nothing is attached.
    return ViewDataBinding.<IncludeFmAuthorWishContributelistBinding>inflateInternal(inflater, R.layout.include_fm_author_wish_contributelist, null, false, component);
  }

  /**
   * Expects the root view of an inflated include_fm_author_wish_contributelist layout.
   */
  public static IncludeFmAuthorWishContributelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static IncludeFmAuthorWishContributelistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument is passed through to the binding; a null component works the same as
    // having none.
    return ViewDataBinding.<IncludeFmAuthorWishContributelistBinding>bind(component, view, R.layout.include_fm_author_wish_contributelist);
  }
}
