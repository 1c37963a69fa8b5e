/*
 * Abstract data binding for the blind list screen with a search field. Besides the view fields, it
 * carries a bindable view-model reference that the generated subclass fills in and observes.
 * Static factories inflate this layout or bind an existing view through the library, which creates
 * the concrete subclass by layout ID.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvavia.vm.BlindVM;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityBlindNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout vgSearch;

  /**
   * Written by the subclass setter, which also schedules a rebind; assigning this field directly
   * schedules nothing.
   */
  @Bindable
  public BlindVM mViewModel;

  public ActivityBlindNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, RecyclerView recyclerView, EditText searchEdit, ImageView searchIcon,
      SmartRefreshLayout swipeRefresh, TitleBar titleBar, TextView tvTips,
      RelativeLayout vgSearch) {
    // _localFieldCount sizes the library's table of observed fields; the subclass passes 1 for the
    // search-key LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.vgSearch = vgSearch;
  }

  @NonNull
  public static ActivityBlindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates, attaches if asked, and returns the binding made for
    // activity_blind_new.
    return ViewDataBinding.<ActivityBlindNewBinding>inflateInternal(inflater, R.layout.activity_blind_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlindNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view stays detached.
    return ViewDataBinding.<ActivityBlindNewBinding>inflateInternal(inflater, R.layout.activity_blind_new, null, false, component);
  }

  public static ActivityBlindNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlindNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout ID over the given view; the cast assumes the view came
    // from this layout.
    return (ActivityBlindNewBinding)bind(component, view, R.layout.activity_blind_new);
  }
}
