/*
 * Gives typed references to the fragment_box_prize_record views (a LinearLayout root, a
 * SegmentTabLayout and a ViewPager) plus one bindable click-listener variable. The inflate and
 * bind overloads all resolve through the library with R.layout.fragment_box_prize_record and
 * return the concrete subclass that implements setClick. Callers inflate or bind, set the listener
 * through setClick or setVariable, and read it back with getClick.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentBoxPrizeRecordBinding extends ViewDataBinding {
  /**
   * Holds the listener last passed to setClick; it is null until one is set.
   */
  @Bindable
  public View.OnClickListener mClick;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout segTab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass passes zero for _localFieldCount, since this layout observes nothing.
   */
  public FragmentBoxPrizeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootView, SegmentTabLayout segTab, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.segTab = segTab;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass, which stores the value in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static FragmentBoxPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; the view is not added.
    return ViewDataBinding.<FragmentBoxPrizeRecordBinding>inflateInternal(inflater, R.layout.fragment_box_prize_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentBoxPrizeRecordBinding>inflateInternal(inflater, R.layout.fragment_box_prize_record, null, false, component);
  }

  public static FragmentBoxPrizeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxPrizeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only on the root view of a fragment_box_prize_record layout.
    return (FragmentBoxPrizeRecordBinding)bind(component, view, R.layout.fragment_box_prize_record);
  }
}
