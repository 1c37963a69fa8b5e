/*
 * Declares the typed binding for the dialog_box_result layout. It holds thirteen view references
 * taken from the inflated tree and one bindable PrizeVm slot. Callers get an instance through
 * inflate or bind. Each of those ends in the data binding library's inflateInternal or bind,
 * called with the dialog_box_result layout id, and the library builds the concrete subclass. That
 * subclass supplies setViewModel and pushes view-model values into the views. The view fields are
 * fixed at construction, while mViewModel can be swapped later.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.PrizeVm;

public abstract class DialogBoxResultBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnBLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final Guideline rcvBLine;

  @NonNull
  public final Guideline rcvELine;

  @NonNull
  public final Guideline rcvSLine;

  @NonNull
  public final Guideline rcvTLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final AppCompatTextView totalAmountTv;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final FrameLayout vgList;

  /**
   * The subclass reads this on each binding pass. Write it through setViewModel: assigning the
   * field directly sets no dirty flag, so no rebind follows.
   */
  @Bindable
  public PrizeVm mViewModel;

  /**
   * Receives views the subclass has already looked up and stores them unchanged. _localFieldCount
   * sizes the library's table of observable listener slots.
   */
  public DialogBoxResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline btnBLine, ImageView ivClose, Guideline midLine, Guideline rcvBLine,
      Guideline rcvELine, Guideline rcvSLine, Guideline rcvTLine, RecyclerView recyclerView,
      AppCompatImageView titleIv, AppCompatTextView totalAmountTv, TextView tvAgain, TextView tvSure,
      FrameLayout vgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBLine = btnBLine;
    this.ivClose = ivClose;
    this.midLine = midLine;
    this.rcvBLine = rcvBLine;
    this.rcvELine = rcvELine;
    this.rcvSLine = rcvSLine;
    this.rcvTLine = rcvTLine;
    this.recyclerView = recyclerView;
    this.titleIv = titleIv;
    this.totalAmountTv = totalAmountTv;
    this.tvAgain = tvAgain;
    this.tvSure = tvSure;
    this.vgList = vgList;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted and
   * leaves the views on their default values.
   */
  public abstract void setViewModel(@Nullable PrizeVm viewModel);
  @Nullable
  public PrizeVm getViewModel() { return mViewModel; }

  @NonNull
  public static DialogBoxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any adapter instances it supplies are
    // used for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<DialogBoxResultBinding>inflateInternal(inflater, R.layout.dialog_box_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBoxResultBinding>inflateInternal(inflater, R.layout.dialog_box_result, null, false, component);
  }

  public static DialogBoxResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoxResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_box_result tree. The cast relies on the library
    // producing this class for that layout id.
    return (DialogBoxResultBinding)bind(component, view, R.layout.dialog_box_result);
  }
}
