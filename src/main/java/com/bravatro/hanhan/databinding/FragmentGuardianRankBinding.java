/*
 * Declares the views of the fragment_guardian_rank layout (a SlidingTabLayout and a ViewPager) and
 * static factories that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which does the actual inflation or binding and returns
 * the concrete subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentGuardianRankBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only stores the two views; the concrete subclass supplies them from its mapped bindings array.
   */
  public FragmentGuardianRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Whether the inflated root is added to root follows attachToRoot, as with LayoutInflater.
   */
  @NonNull
  public static FragmentGuardianRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuardianRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardianRankBinding>inflateInternal(inflater, R.layout.fragment_guardian_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardianRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static FragmentGuardianRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardianRankBinding>inflateInternal(inflater, R.layout.fragment_guardian_rank, null, false, component);
  }

  public static FragmentGuardianRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view. The cast assumes the view came from fragment_guardian_rank.
   */
  @Deprecated
  public static FragmentGuardianRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuardianRankBinding)bind(component, view, R.layout.fragment_guardian_rank);
  }
}
