/*
 * Abstract binding for the fragment_simple_good layout that exposes two RecyclerViews and a
 * SmartRefreshLayout as final fields and declares no variables. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal with the layout id. The bind overloads wrap an already inflated view in the same
 * way.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentSimpleGoodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView tagRcv;

  /**
   * Subclasses pass the views in the order rcv, refresh, tagRcv. _localFieldCount sets how many
   * observed fields the binding can track.
   */
  public FragmentSimpleGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshLayout refresh, RecyclerView tagRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.refresh = refresh;
    this.tagRcv = tagRcv;
  }

  @NonNull
  public static FragmentSimpleGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSimpleGoodBinding>inflateInternal(inflater, R.layout.fragment_simple_good, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSimpleGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is inflated detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentSimpleGoodBinding>inflateInternal(inflater, R.layout.fragment_simple_good, null, false, bindingComponent);
  }

  public static FragmentSimpleGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleGoodBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (FragmentSimpleGoodBinding)bind(bindingComponent, view, R.layout.fragment_simple_good);
  }
}
