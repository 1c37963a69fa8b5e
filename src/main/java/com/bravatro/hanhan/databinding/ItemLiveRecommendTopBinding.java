/*
 * Declares the data-binding base class for the top recommend item layout: four child views plus
 * the FunRoomInfo variable that a generated subclass binds. The inflate overloads inflate
 * item_live_recommend_top, and the bind overloads wrap an existing view. All of them go through
 * ViewDataBinding, using the default component unless one is passed in.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public abstract class ItemLiveRecommendTopBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivHourTop;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Defaults to null until a room is assigned, so code reading it must allow null.
   */
  @Bindable
  public FunRoomInfo mRoomInfo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public ItemLiveRecommendTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, AppCompatImageView ivHourTop, AppCompatImageView ivTag,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivHourTop = ivHourTop;
    this.ivTag = ivTag;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLiveRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveRecommendTopBinding>inflateInternal(inflater, R.layout.item_live_recommend_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the item is not
    // attached.
    return ViewDataBinding.<ItemLiveRecommendTopBinding>inflateInternal(inflater, R.layout.item_live_recommend_top, null, false, component);
  }

  public static ItemLiveRecommendTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRecommendTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view must come from; the result is cast
    // to this type.
    return (ItemLiveRecommendTopBinding)bind(component, view, R.layout.item_live_recommend_top);
  }
}
