/*
 * Declares the binding for R.layout.fragment_blind_friends: two TextViews and a ViewPager2 as
 * fixed fields, plus a bindable view model and click proxy that a subclass turns into view state.
 * Every static inflate and bind overload resolves that same layout through ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvavia.blindbox.BlindFriendsFragment;
import com.galvavia.vm.BlindVM;
import com.bravatro.hanhan.R;

public abstract class FragmentBlindFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ViewPager2 viewpager2;

  @Bindable
  public BlindVM mViewModel;

  @Bindable
  public BlindFriendsFragment.ProxyClick mProxyClick;

  public FragmentBlindFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewpager2 = viewpager2;
  }

  /**
   * An implementation must store the value and schedule a rebind; the getter below only returns
   * the stored field.
   */
  public abstract void setProxyClick(@Nullable BlindFriendsFragment.ProxyClick proxyClick);
  @Nullable
  public BlindFriendsFragment.ProxyClick getProxyClick() { return mProxyClick; }

  @NonNull
  public static FragmentBlindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, the
    // view is created but not added to root.
    return ViewDataBinding.<FragmentBlindFriendsBinding>inflateInternal(inflater, R.layout.fragment_blind_friends, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBlindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlindFriendsBinding>inflateInternal(inflater, R.layout.fragment_blind_friends, null, false, component);
  }

  public static FragmentBlindFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of fragment_blind_friends.
    return (FragmentBlindFriendsBinding)bind(component, view, R.layout.fragment_blind_friends);
  }
}
