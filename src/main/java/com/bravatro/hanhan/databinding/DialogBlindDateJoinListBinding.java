/*
 * Declares the data-binding surface of the dialog_blind_date_join_list layout: final references to
 * eleven views and one bindable click listener. The static inflate and bind methods go through
 * ViewDataBinding with this layout's id, so callers get this abstract type and the concrete
 * subclass stays hidden. setClick is abstract. DialogBlindDateJoinListBindingImpl implements it by
 * storing the listener and scheduling a rebind that puts it onto the tab buttons.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.FadingEdgeBottomRecyclerView;

public abstract class DialogBlindDateJoinListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowCheck;

  @NonNull
  public final RadioGroup llTabs;

  @NonNull
  public final TextView mBtnOk;

  @NonNull
  public final FadingEdgeBottomRecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvJoinCount;

  @NonNull
  public final LinearLayout rlDialogGiftLayout;

  @NonNull
  public final RadioButton tvAll;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final RadioButton tvMagic;

  @NonNull
  public final RadioButton tvNobleGiftTab;

  /**
   * Holds the last listener given to setClick, and getClick returns it as is. Assigning the field
   * directly skips the dirty flag and the rebind, so the views would keep their old listener.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * straight to the superclass. The view arguments are stored in the same order they are declared.
   */
  public DialogBlindDateJoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivShowCheck, RadioGroup llTabs, TextView mBtnOk,
      FadingEdgeBottomRecyclerView mRecyclerView, TextView mTvJoinCount,
      LinearLayout rlDialogGiftLayout, RadioButton tvAll, TextView tvCheck, RadioButton tvMagic,
      RadioButton tvNobleGiftTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShowCheck = ivShowCheck;
    this.llTabs = llTabs;
    this.mBtnOk = mBtnOk;
    this.mRecyclerView = mRecyclerView;
    this.mTvJoinCount = mTvJoinCount;
    this.rlDialogGiftLayout = rlDialogGiftLayout;
    this.tvAll = tvAll;
    this.tvCheck = tvCheck;
    this.tvMagic = tvMagic;
    this.tvNobleGiftTab = tvNobleGiftTab;
  }

  /**
   * Implementations must store the listener and request a rebind, so it reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static DialogBlindDateJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlindDateJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, this hands attachToRoot to the data-binding inflater and lets
    // it do the attaching.
    return ViewDataBinding.<DialogBlindDateJoinListBinding>inflateInternal(inflater, R.layout.dialog_blind_date_join_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlindDateJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlindDateJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, and returns the binding for the new root.
    return ViewDataBinding.<DialogBlindDateJoinListBinding>inflateInternal(inflater, R.layout.dialog_blind_date_join_list, null, false, component);
  }

  public static DialogBlindDateJoinListBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlindDateJoinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is of this type.
    return (DialogBlindDateJoinListBinding)bind(component, view, R.layout.dialog_blind_date_join_list);
  }
}
