/*
 * Abstract binding for the fm_pk_start_dialog layout. It holds final references to nine views of
 * that layout and the bindable BaseListViewModel, and it offers static inflate and bind entry
 * points. The overloads that take no component pass DataBindingUtil's default component. Every
 * inflate path goes through ViewDataBinding.inflateInternal with this layout id. A concrete
 * subclass supplies setViewModel and decides which views it reads.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FmPkStartDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llPicker;

  @NonNull
  public final RecyclerView pkList;

  @NonNull
  public final ImageView pkRecord;

  @NonNull
  public final ImageView pkSetting;

  @NonNull
  public final ImageView randomStartPkBottom;

  @NonNull
  public final ImageView randomStartPkTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView wings;

  /**
   * setViewModel writes this field and also marks the dirty flags and requests a rebind; assigning
   * the field directly does neither of these.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name. Two ImageView parameters swapped by mistake
   * would still compile but would bind the wrong views.
   */
  public FmPkStartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llPicker, RecyclerView pkList, ImageView pkRecord, ImageView pkSetting,
      ImageView randomStartPkBottom, ImageView randomStartPkTop, SmartRefreshLayout refresh,
      TextView tvSearch, ImageView wings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPicker = llPicker;
    this.pkList = pkList;
    this.pkRecord = pkRecord;
    this.pkSetting = pkSetting;
    this.randomStartPkBottom = randomStartPkBottom;
    this.randomStartPkTop = randomStartPkTop;
    this.refresh = refresh;
    this.tvSearch = tvSearch;
    this.wings = wings;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
  @Nullable
  public BaseListViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FmPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root; the standard LayoutInflater
    // then uses root only for layout params.
    return ViewDataBinding.<FmPkStartDialogBinding>inflateInternal(inflater, R.layout.fm_pk_start_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FmPkStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container until it is
    // attached somewhere.
    return ViewDataBinding.<FmPkStartDialogBinding>inflateInternal(inflater, R.layout.fm_pk_start_dialog, null, false, component);
  }

  public static FmPkStartDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmPkStartDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmPkStartDialogBinding)bind(component, view, R.layout.fm_pk_start_dialog);
  }
}
