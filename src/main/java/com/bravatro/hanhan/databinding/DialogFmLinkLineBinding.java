/*
 * Exposes the views of the dialog_fm_link_line layout as typed fields, together with a @Bindable
 * RoomFmLinkLineVm view model variable, and gives static factories for them. Inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and bind overloads end in
 * ViewDataBinding.bind. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomFmLinkLineVm;

public abstract class DialogFmLinkLineBinding extends ViewDataBinding {
  @NonNull
  public final Button joinLinkLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public RoomFmLinkLineVm mViewModel;

  /**
   * The view model is not a constructor argument; only the three views are.
   */
  public DialogFmLinkLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button joinLinkLine, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinLinkLine = joinLinkLine;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFmLinkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmLinkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmLinkLineBinding>inflateInternal(inflater, R.layout.dialog_fm_link_line, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmLinkLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmLinkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmLinkLineBinding>inflateInternal(inflater, R.layout.dialog_fm_link_line, null, false, component);
  }

  public static DialogFmLinkLineBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated copy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmLinkLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFmLinkLineBinding)bind(component, view, R.layout.dialog_fm_link_line);
  }
}
