/*
 * Holds the tab layout and pager of the fragment_contacts layout and provides static factories to
 * inflate it or bind to a view already inflated from it. Each factory funnels into the data
 * binding library with R.layout.fragment_contacts. The concrete class passes the two views to the
 * constructor, which stores them in final fields.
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

public abstract class FragmentContactsBinding extends ViewDataBinding {
  /**
   * SlidingTabLayout from the flyco library; nothing in this binding links it to
   * vpContactsContainer.
   */
  @NonNull
  public final SlidingTabLayout contactsTabLayout;

  @NonNull
  public final ViewPager vpContactsContainer;

  public FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout contactsTabLayout, ViewPager vpContactsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsTabLayout = contactsTabLayout;
    this.vpContactsContainer = vpContactsContainer;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; attachToRoot true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
