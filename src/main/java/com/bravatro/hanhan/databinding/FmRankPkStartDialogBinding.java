/*
 * Abstract binding for the fm_rank_pk_start_dialog layout. It holds final references to 25 views,
 * including the list, the refresh layout and several text, image and line views, as well as the
 * bindable BaseListViewModel. Static inflate and bind methods build an instance from this layout
 * id. The overloads without a component use DataBindingUtil's default component, and every inflate
 * path goes through ViewDataBinding.inflateInternal. A concrete subclass supplies setViewModel and
 * the view lookup; the view model type is the same one the plain start dialog binding uses.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FmRankPkStartDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRankingProduct;

  @NonNull
  public final AppCompatImageView ivRankingSeg;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRanking;

  @NonNull
  public final ConstraintLayout layoutSeq;

  @NonNull
  public final FrameLayout llPicker;

  @NonNull
  public final ProgressBar pgSeg;

  @NonNull
  public final RecyclerView pkList;

  @NonNull
  public final AppCompatImageView pkRecord;

  @NonNull
  public final AppCompatImageView pkSetting;

  @NonNull
  public final AppCompatImageView randomStartPkBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppBarLayout squareAppBar;

  @NonNull
  public final AppCompatTextView tvPkFirst;

  @NonNull
  public final AppCompatTextView tvPkSecond;

  @NonNull
  public final AppCompatTextView tvRankingProduct;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSegName;

  @NonNull
  public final AppCompatTextView tvSegNum;

  @NonNull
  public final AppCompatTextView tvTitleFirst;

  @NonNull
  public final AppCompatTextView tvTitleSecond;

  @NonNull
  public final View vPkLine;

  @NonNull
  public final View vRankingLine;

  @NonNull
  public final AppCompatImageView wings;

  /**
   * Writing this through setViewModel is what marks the bindings dirty; assigning the field
   * directly does not schedule a rebind.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name. Many parameters share a type, such as
   * AppCompatImageView and AppCompatTextView, so a swapped pair would compile silently but bind
   * the wrong views.
   */
  public FmRankPkStartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRankingProduct, AppCompatImageView ivRankingSeg,
      AppCompatImageView ivStart, ConstraintLayout layoutContent, ConstraintLayout layoutRanking,
      ConstraintLayout layoutSeq, FrameLayout llPicker, ProgressBar pgSeg, RecyclerView pkList,
      AppCompatImageView pkRecord, AppCompatImageView pkSetting,
      AppCompatImageView randomStartPkBottom, SmartRefreshLayout refresh, AppBarLayout squareAppBar,
      AppCompatTextView tvPkFirst, AppCompatTextView tvPkSecond,
      AppCompatTextView tvRankingProduct, TextView tvSearch, AppCompatTextView tvSegName,
      AppCompatTextView tvSegNum, AppCompatTextView tvTitleFirst, AppCompatTextView tvTitleSecond,
      View vPkLine, View vRankingLine, AppCompatImageView wings) {
    // _localFieldCount is the number of observable slots the subclass may register with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankingProduct = ivRankingProduct;
    this.ivRankingSeg = ivRankingSeg;
    this.ivStart = ivStart;
    this.layoutContent = layoutContent;
    this.layoutRanking = layoutRanking;
    this.layoutSeq = layoutSeq;
    this.llPicker = llPicker;
    this.pgSeg = pgSeg;
    this.pkList = pkList;
    this.pkRecord = pkRecord;
    this.pkSetting = pkSetting;
    this.randomStartPkBottom = randomStartPkBottom;
    this.refresh = refresh;
    this.squareAppBar = squareAppBar;
    this.tvPkFirst = tvPkFirst;
    this.tvPkSecond = tvPkSecond;
    this.tvRankingProduct = tvRankingProduct;
    this.tvSearch = tvSearch;
    this.tvSegName = tvSegName;
    this.tvSegNum = tvSegNum;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
    this.vPkLine = vPkLine;
    this.vRankingLine = vRankingLine;
    this.wings = wings;
  }

  /**
   * Implementations are expected to store the model, mark the dirty flags and request a rebind, as
   * the plain start dialog binding does.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
  @Nullable
  public BaseListViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FmRankPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRankPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root; the standard LayoutInflater then uses
    // root only for layout params.
    return ViewDataBinding.<FmRankPkStartDialogBinding>inflateInternal(inflater, R.layout.fm_rank_pk_start_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FmRankPkStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRankPkStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<FmRankPkStartDialogBinding>inflateInternal(inflater, R.layout.fm_rank_pk_start_dialog, null, false, component);
  }

  public static FmRankPkStartDialogBinding bind(@NonNull View view) {
    // Uses the default component; the casting overload below does the actual lookup for this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmRankPkStartDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmRankPkStartDialogBinding)bind(component, view, R.layout.fm_rank_pk_start_dialog);
  }
}
