/*
 * Declares the data-binding contract for the item_recommend_header layout, with one bindable home
 * item and no view fields. Every inflate overload reaches inflateInternal with this layout id.
 * Every bind overload reaches the library's bind with the same id, and the result is cast to this
 * type. The overloads without a component argument use DataBindingUtil's default component.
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

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.HomeItem;

public abstract class ItemRecommendHeaderBinding extends ViewDataBinding {
  /**
   * Assign this through setHomeInfo in the subclass so that a rebind is scheduled and the texts
   * update.
   */
  @Bindable
  public HomeItem mHomeInfo;

  public ItemRecommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendHeaderBinding>inflateInternal(inflater, R.layout.item_recommend_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach step.
    return ViewDataBinding.<ItemRecommendHeaderBinding>inflateInternal(inflater, R.layout.item_recommend_header, null, false, component);
  }

  public static ItemRecommendHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding that matches an already inflated view.
    return (ItemRecommendHeaderBinding)bind(component, view, R.layout.item_recommend_header);
  }
}
