/*
 * Exposes the three views of the fragment_blind_friends_no layout (ivKefu, recyclerView and
 * smartRefreshLayout) as final fields. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the concrete
 * subclass registered for that layout fills the fields. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentBlindFriendsNoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Called by the concrete subclass with views it has already located in the inflated hierarchy;
   * _localFieldCount is the number of observable slots that subclass tracks.
   */
  public FragmentBlindFriendsNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKefu, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKefu = ivKefu;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentBlindFriendsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindFriendsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlindFriendsNoBinding>inflateInternal(inflater, R.layout.fragment_blind_friends_no, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlindFriendsNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindFriendsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentBlindFriendsNoBinding>inflateInternal(inflater, R.layout.fragment_blind_friends_no, null, false, component);
  }

  public static FragmentBlindFriendsNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindFriendsNoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view that must come from fragment_blind_friends_no; the cast relies on
    // the library returning the binding class registered for that layout id.
    return (FragmentBlindFriendsNoBinding)bind(component, view, R.layout.fragment_blind_friends_no);
  }
}
