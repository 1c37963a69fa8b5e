/*
 * Holds typed references to five views of the fragment_star_home layout: a SmartRefreshLayout, an
 * image, a RecyclerView and two LinearLayoutCompat containers. Static factories build an instance
 * by inflating the layout or by wrapping a root already inflated from it. There is no bindable
 * variable, so the instance acts only as a view holder. Overloads without a component forward to
 * those passing DataBindingUtil.getDefaultComponent(), which resolve the layout id through
 * ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentStarHomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fresh;

  @NonNull
  public final AppCompatImageView rankIv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final LinearLayoutCompat searchLL;

  @NonNull
  public final LinearLayoutCompat topLL;

  /**
   * The view arguments arrive already located and cast by a subclass; the fields are final and set
   * only here.
   */
  public FragmentStarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fresh, AppCompatImageView rankIv, RecyclerView rcv,
      LinearLayoutCompat searchLL, LinearLayoutCompat topLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fresh = fresh;
    this.rankIv = rankIv;
    this.rcv = rcv;
    this.searchLL = searchLL;
    this.topLL = topLL;
  }

  /**
   * When attachToParent is true the root is added to parent; otherwise parent, if given, only
   * supplies layout params.
   */
  @NonNull
  public static FragmentStarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Component-taking inflates name fragment_star_home, so the binding always matches this
    // layout.
    return ViewDataBinding.<FragmentStarHomeBinding>inflateInternal(inflater, R.layout.fragment_star_home, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller receives a detached root and must attach it.
   */
  @NonNull
  public static FragmentStarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStarHomeBinding>inflateInternal(inflater, R.layout.fragment_star_home, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_star_home instead of inflating a new tree.
   */
  public static FragmentStarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the generic bind, which resolves the binding class from the
   * fragment_star_home layout id.
   */
  @Deprecated
  public static FragmentStarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStarHomeBinding)bind(component, view, R.layout.fragment_star_home);
  }
}
