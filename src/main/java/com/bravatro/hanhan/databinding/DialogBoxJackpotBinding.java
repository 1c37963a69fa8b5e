/*
 * Declares the data-binding type for dialog_box_jackpot, exposing an ImageView, four Space views,
 * a RecyclerView and a FrameLayout, plus one bindable PrizeVm variable. Unlike the view-only
 * types, this one carries state that binding expressions can read. mViewModel is held here, while
 * setViewModel is abstract, so storing the value and any rebind belong to the concrete subclass.
 * The factories follow the same path as the other data-binding types, through inflateInternal or
 * bind with R.layout.dialog_box_jackpot.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.PrizeVm;

public abstract class DialogBoxJackpotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space rcvBottom;

  @NonNull
  public final Space rcvEnd;

  @NonNull
  public final Space rcvStart;

  @NonNull
  public final Space rcvTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout vgList;

  @Bindable
  public PrizeVm mViewModel;

  /**
   * Parameters follow field-name order, and the four Space arguments share a type, so a subclass
   * that mixes them up still compiles but binds the wrong views.
   */
  public DialogBoxJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, Space rcvBottom, Space rcvEnd, Space rcvStart, Space rcvTop,
      RecyclerView recyclerView, FrameLayout vgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rcvBottom = rcvBottom;
    this.rcvEnd = rcvEnd;
    this.rcvStart = rcvStart;
    this.rcvTop = rcvTop;
    this.recyclerView = recyclerView;
    this.vgList = vgList;
  }

  /**
   * Implemented by the concrete subclass; getViewModel just returns the stored field.
   */
  public abstract void setViewModel(@Nullable PrizeVm viewModel);
  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public PrizeVm getViewModel() { return mViewModel; }

  @NonNull
  public static DialogBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoxJackpotBinding>inflateInternal(inflater, R.layout.dialog_box_jackpot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the inflated tree detached and without parent layout params.
    return ViewDataBinding.<DialogBoxJackpotBinding>inflateInternal(inflater, R.layout.dialog_box_jackpot, null, false, component);
  }

  public static DialogBoxJackpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoxJackpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for view; the result is cast
    // to this abstract type.
    return (DialogBoxJackpotBinding)bind(component, view, R.layout.dialog_box_jackpot);
  }
}
