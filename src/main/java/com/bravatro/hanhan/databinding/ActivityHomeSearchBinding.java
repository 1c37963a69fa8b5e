/*
 * Declares the home search screen's binding: nine views held as final fields and a bindable click
 * listener. The views include an EditText, a RecyclerView inside a LinearLayout, a
 * SearchLabelLayout, a SlidingTabLayout and a ViewPager. Static factories inflate
 * R.layout.activity_home_search or bind a view that is already inflated. A subclass implements
 * setClick, and getClick reads the stored field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.SearchLabelLayout;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the id'd views of R.layout.activity_home_search and its variables.
 */
public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SearchLabelLayout labelLayout;

  @NonNull
  public final LinearLayout mLlRecent;

  @NonNull
  public final RecyclerView mRvRecent;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view is stored exactly as passed; the subclass resolves them from its bindings array and
   * supplies them in this parameter order.
   */
  protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgClose, SearchLabelLayout labelLayout, LinearLayout mLlRecent, RecyclerView mRvRecent, EditText searchEdit, SlidingTabLayout tabLayout, TextView tvSearch, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.labelLayout = labelLayout;
    this.mLlRecent = mLlRecent;
    this.mRvRecent = mRvRecent;
    this.searchEdit = searchEdit;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick has stored a listener.
    return mClick;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root to build the layout
    // params of the inflated root.
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
  }

  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call chooses the binding class from the layout id, and the cast assumes the
    // view belongs to R.layout.activity_home_search.
    return (ActivityHomeSearchBinding)bind(component, view, R.layout.activity_home_search);
  }
}
