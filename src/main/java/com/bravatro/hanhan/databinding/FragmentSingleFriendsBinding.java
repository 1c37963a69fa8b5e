/*
 * Abstract binding for the fragment_single_friends layout, with two TextViews and a ViewPager2 as
 * final fields. It also holds two bindable variables, a SingleFriendsFragment.ProxyClick handler
 * and a SingleVM view model, which the subclass setters store. The inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and every overload inflates or binds with
 * this layout id.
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

import com.galvavia.single.SingleFriendsFragment;
import com.galvavia.vm.SingleVM;
import com.bravatro.hanhan.R;

public abstract class FragmentSingleFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The views arrive already cast by the subclass, in the order tv1, tv2, viewpager2.
   */
  public FragmentSingleFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewpager2 = viewpager2;
  }

  /**
   * The subclass stores the handler and schedules a rebind. Click listeners read the stored value
   * when a click happens.
   */
  public abstract void setProxyClick(@Nullable SingleFriendsFragment.ProxyClick ProxyClick);
  @Nullable
  public SingleFriendsFragment.ProxyClick getProxyClick() { return mProxyClick; }

  @Bindable
  public SingleFriendsFragment.ProxyClick mProxyClick;

  /**
   * This field is set through the subclass setViewModel and has no getter here.
   */
  @Bindable
  public SingleVM mViewModel;

  @NonNull
  public static FragmentSingleFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentSingleFriendsBinding>inflateInternal(inflater, R.layout.fragment_single_friends, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSingleFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSingleFriendsBinding>inflateInternal(inflater, R.layout.fragment_single_friends, null, false, bindingComponent);
  }

  public static FragmentSingleFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleFriendsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (FragmentSingleFriendsBinding)bind(bindingComponent, view, R.layout.fragment_single_friends);
  }
}
