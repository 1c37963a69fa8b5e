/*
 * Abstract data-binding holder for the dialog_room_gift_history layout, exposing five view
 * references and one bindable click listener. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and they use
 * DataBindingUtil's default component when the caller passes none. The listener is stored in
 * mClick, but setClick is left to a subclass; DialogRoomGiftHistoryBindingImpl stores it, marks it
 * dirty and schedules the rebind that applies it to tvSelection.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogRoomGiftHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final View vBgTitleBar;

  /**
   * Written only by setClick, and read by getClick without waiting for bindings to run, so a
   * getter call returns the last value set even before the rebind happens.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the parent tracks; this constructor only
   * stores the view references it is given.
   */
  public DialogRoomGiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivClose, RecyclerView recyclerView, TextView tvSelection,
      View vBgTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSelection = tvSelection;
    this.vBgTitleBar = vBgTitleBar;
  }

  /**
   * Implementations decide when the new listener reaches the views; callers should not expect it
   * to be applied right away.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }


  @NonNull
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (no root, no attachment) using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding gets built; the result is cast to this abstract type.
    return ViewDataBinding.<DialogRoomGiftHistoryBinding>inflateInternal(inflater, R.layout.dialog_room_gift_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomGiftHistoryBinding>inflateInternal(inflater, R.layout.dialog_room_gift_history, null, false, component);
  }

  public static DialogRoomGiftHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomGiftHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast assumes the view came from
    // dialog_room_gift_history.
    return (DialogRoomGiftHistoryBinding)bind(component, view, R.layout.dialog_room_gift_history);
  }
}
