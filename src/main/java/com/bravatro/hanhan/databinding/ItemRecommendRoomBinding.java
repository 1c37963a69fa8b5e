/*
 * Declares the data-binding contract for the item_recommend_room layout: a bindable room info
 * value and a ViewStubProxy for the guide stub. Every inflate overload goes through
 * inflateInternal with this layout id. Every bind overload goes through the library's bind, and
 * its result is cast to this type. The overloads without a component argument use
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
import androidx.databinding.ViewStubProxy;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public abstract class ItemRecommendRoomBinding extends ViewDataBinding {
  /**
   * Set this through setRoomInfo in the subclass so that the views are refreshed.
   */
  @Bindable
  public FunRoomInfo mRoomInfo;

  /**
   * Wraps the stub so the guide layout can be inflated later and its binding reached through this
   * proxy.
   */
  @NonNull
  public final ViewStubProxy vsGuide;

  public ItemRecommendRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy vsGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsGuide = vsGuide;
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendRoomBinding>inflateInternal(inflater, R.layout.item_recommend_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach step.
    return ViewDataBinding.<ItemRecommendRoomBinding>inflateInternal(inflater, R.layout.item_recommend_room, null, false, component);
  }

  public static ItemRecommendRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the matching binding for an already inflated
    // view.
    return (ItemRecommendRoomBinding)bind(component, view, R.layout.item_recommend_room);
  }
}
