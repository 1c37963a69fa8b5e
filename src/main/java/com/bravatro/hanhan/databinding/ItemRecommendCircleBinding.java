/*
 * Declares the data-binding contract for the item_recommend_circle layout: a bindable circle value
 * and the ShapeableImageView that shows its photo. Every inflate overload ends in the library's
 * inflateInternal with this layout id. Every bind overload ends in the library's bind with the
 * same id, and the result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;

public abstract class ItemRecommendCircleBinding extends ViewDataBinding {
  @Bindable
  public RecommendUserCircle.ResourceVo mCircle;

  @NonNull
  public final ShapeableImageView ivCirclePhoto;

  public ItemRecommendCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCirclePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCirclePhoto = ivCirclePhoto;
  }

  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The generic call returns
    // the result already typed as this class.
    return ViewDataBinding.<ItemRecommendCircleBinding>inflateInternal(inflater, R.layout.item_recommend_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach step.
    return ViewDataBinding.<ItemRecommendCircleBinding>inflateInternal(inflater, R.layout.item_recommend_circle, null, false, component);
  }

  public static ItemRecommendCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_recommend_circle. The layout id is passed so the library can
    // build the matching binding.
    return (ItemRecommendCircleBinding)bind(component, view, R.layout.item_recommend_circle);
  }
}
