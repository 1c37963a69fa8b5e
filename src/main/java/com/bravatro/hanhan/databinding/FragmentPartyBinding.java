/*
 * Exposes the views of the fragment_party layout as public final fields plus a bindable click
 * listener, and offers static inflate and bind entry points that go through ViewDataBinding. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin. That twin asks ViewDataBinding to build the binding for
 * R.layout.fragment_party. A concrete subclass passes the looked-up views to the constructor and
 * applies mClick to views when bindings run.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentPartyBinding extends ViewDataBinding {
  @NonNull
  public final Group groupHomeAction;

  @NonNull
  public final Group groupHomePartyAction;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final LinearLayoutCompat imgSearch;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView vGuideTaskTip;

  @NonNull
  public final FrameLayout vgTask;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  public View.OnClickListener mClick;

  public FragmentPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupHomeAction, Group groupHomePartyAction, ImageView imgRank,
      LinearLayoutCompat imgSearch, ImageView imgTask, MagicIndicator indicator,
      ImageView ivSearch, ConstraintLayout root, ImageView vGuideTaskTip, FrameLayout vgTask,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHomeAction = groupHomeAction;
    this.groupHomePartyAction = groupHomePartyAction;
    this.imgRank = imgRank;
    this.imgSearch = imgSearch;
    this.imgTask = imgTask;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.root = root;
    this.vGuideTaskTip = vGuideTaskTip;
    this.vgTask = vgTask;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // a container.
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, null, false, component);
  }

  public static FragmentPartyBinding bind(@NonNull View view) {
    // Works on a view tree that has already been inflated from fragment_party.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (FragmentPartyBinding)bind(component, view, R.layout.fragment_party);
  }
}
