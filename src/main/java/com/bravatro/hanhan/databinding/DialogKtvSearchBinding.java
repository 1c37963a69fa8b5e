/*
 * Declares the fifteen view fields of the KTV search dialog layout, from the search bar and
 * history labels to the refreshable result list. It also provides static factories that inflate
 * R.layout.dialog_ktv_search or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to deprecated variants, which alone call
 * inflateInternal or bind. A subclass built by the library passes the located views to the
 * constructor, and since the fields are final they never change afterwards.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class DialogKtvSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHistoryClear;

  @NonNull
  public final AppCompatImageView ivWordClear;

  @NonNull
  public final LabelsView labelsHistory;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView is a plain field for a FrameLayout in the layout, separate from the getRoot accessor
   * inherited from ViewDataBinding.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvHistoryClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the fields, so callers must pass the views in
   * exactly this sequence. _localFieldCount goes to ViewDataBinding, and each view is stored once.
   */
  public DialogKtvSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, AppCompatImageView ivClose, AppCompatImageView ivHistoryClear,
      AppCompatImageView ivWordClear, LabelsView labelsHistory, LinearLayout layoutHistory,
      LinearLayout layoutSearch, RecyclerView recyclerView, FrameLayout rootView,
      AppCompatEditText searchEdit, AppCompatImageView searchIcon, SmartRefreshLayout swipeRefresh,
      AppCompatTextView tvHistoryClear, TextView tvSearch, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.ivHistoryClear = ivHistoryClear;
    this.ivWordClear = ivWordClear;
    this.labelsHistory = labelsHistory;
    this.layoutHistory = layoutHistory;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.swipeRefresh = swipeRefresh;
    this.tvHistoryClear = tvHistoryClear;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogKtvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The result is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKtvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the parentless variant, and both name the same
    // layout resource.
    return ViewDataBinding.<DialogKtvSearchBinding>inflateInternal(inflater, R.layout.dialog_ktv_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKtvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKtvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and has no parent to take
    // layout parameters from.
    return ViewDataBinding.<DialogKtvSearchBinding>inflateInternal(inflater, R.layout.dialog_ktv_search, null, false, component);
  }

  public static DialogKtvSearchBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKtvSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The library's generic result is cast down to
    // this type.
    return (DialogKtvSearchBinding)bind(component, view, R.layout.dialog_ktv_search);
  }
}
