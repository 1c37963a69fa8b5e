/*
 * Abstract data-binding holder for the dialog_room_more layout, with eight view references: the
 * dialog container, an options list, a playing section with its title and RecyclerView, a
 * ProgressBar, and an error box with a retry button. The root FrameLayout is not a field here;
 * DialogRoomMoreBindingImpl keeps it as mboundView0. There are no bindable variables. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, using DataBindingUtil's default component when none is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogRoomMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxErr;

  @NonNull
  public final RelativeLayout boxRoomMorePlaying;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout rvOptList;

  @NonNull
  public final RecyclerView rvPlaying;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in name order, not layout order; the subclass casts each bindings slot to
   * match this order, so reordering a parameter means changing that cast list too.
   */
  public DialogRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxErr, RelativeLayout boxRoomMorePlaying, Button btnRetry,
      FrameLayout dialogContainer, ProgressBar loading, LinearLayout rvOptList,
      RecyclerView rvPlaying, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxErr = boxErr;
    this.boxRoomMorePlaying = boxRoomMorePlaying;
    this.btnRetry = btnRetry;
    this.dialogContainer = dialogContainer;
    this.loading = loading;
    this.rvOptList = rvOptList;
    this.rvPlaying = rvPlaying;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be the parent that should receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the result is cast to this abstract type.
    return ViewDataBinding.<DialogRoomMoreBinding>inflateInternal(inflater, R.layout.dialog_room_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomMoreBinding>inflateInternal(inflater, R.layout.dialog_room_more, null, false, component);
  }

  public static DialogRoomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_room_more.
    return (DialogRoomMoreBinding)bind(component, view, R.layout.dialog_room_more);
  }
}
