/*
 * Generated data binding base for the item_circle_recommend_top_head layout, exposing a
 * RecyclerView, the binding of an included item_circle_recommend_top layout, and a bindable list
 * view model. The static inflate and bind overloads without a component pass the default component
 * to the versions that take one. Those versions inflate or attach to the same layout resource, and
 * the concrete subclass does the actual binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class ItemCircleRecommendTopHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ItemCircleRecommendTopBinding rootView;

  @Bindable
  public BaseListViewModel mViewModel;

  public ItemCircleRecommendTopHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ItemCircleRecommendTopBinding rootView) {
    // The local field count sets how many observable slots the parent class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemCircleRecommendTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleRecommendTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCircleRecommendTopHeadBinding>inflateInternal(inflater, R.layout.item_circle_recommend_top_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleRecommendTopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleRecommendTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached to any
    // container.
    return ViewDataBinding.<ItemCircleRecommendTopHeadBinding>inflateInternal(inflater, R.layout.item_circle_recommend_top_head, null, false, component);
  }

  public static ItemCircleRecommendTopHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleRecommendTopHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout and casts the generic result to this
    // type.
    return (ItemCircleRecommendTopHeadBinding)bind(component, view, R.layout.item_circle_recommend_top_head);
  }
}
