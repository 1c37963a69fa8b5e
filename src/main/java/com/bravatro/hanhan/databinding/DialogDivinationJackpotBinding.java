/*
 * Abstract data-binding class for the dialog_divination_jackpot layout. It holds the close
 * ImageView, the RecyclerView and a bindable PrizeVm that a subclass reads when it rebinds. The
 * static inflate and bind overloads all lead to ViewDataBinding's inflateInternal or bind with
 * this layout id. When the caller passes no component, DataBindingUtil's default component is
 * used, so callers get a binding without building one themselves.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.PrizeVm;

public abstract class DialogDivinationJackpotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass reads this field in executeBindings. Assign it through setViewModel so the dirty
   * flag is set and a rebind is requested; a plain field write does neither.
   */
  @Bindable
  public PrizeVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 4, one
   * for each observable field read from the view model.
   */
  public DialogDivinationJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogDivinationJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDivinationJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The container is passed to the inflater, and the root is attached to it only when
    // attachToParent is true.
    return ViewDataBinding.<DialogDivinationJackpotBinding>inflateInternal(inflater, R.layout.dialog_divination_jackpot, container, attachToParent, component);
  }

  @NonNull
  public static DialogDivinationJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDivinationJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no container and attachToParent is false, so the returned root is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<DialogDivinationJackpotBinding>inflateInternal(inflater, R.layout.dialog_divination_jackpot, null, false, component);
  }

  public static DialogDivinationJackpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDivinationJackpotBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from this layout and binds it instead of inflating a new one.
    return (DialogDivinationJackpotBinding)bind(component, view, R.layout.dialog_divination_jackpot);
  }
}
