/*
 * Abstract data binding for the dlg_room_more_pk layout, exposing two image views and three text
 * views. The constructor only stores the views; a concrete subclass maps them from the inflated
 * layout and passes them in. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with this layout ID. They use DataBindingUtil's default
 * component unless a component is passed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DlgRoomMorePkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvNormalPk;

  @NonNull
  public final TextView tvRoomPk;

  @NonNull
  public final TextView tvTeamPk;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must arrive
   * in this parameter order.
   */
  public DlgRoomMorePkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivHelp, TextView tvNormalPk, TextView tvRoomPk,
      TextView tvTeamPk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.tvNormalPk = tvNormalPk;
    this.tvRoomPk = tvRoomPk;
    this.tvTeamPk = tvTeamPk;
  }

  @NonNull
  public static DlgRoomMorePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgRoomMorePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgRoomMorePkBinding>inflateInternal(inflater, R.layout.dlg_room_more_pk, root, attachToRoot, component);
  }

  @NonNull
  public static DlgRoomMorePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgRoomMorePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root to a container itself.
    return ViewDataBinding.<DlgRoomMorePkBinding>inflateInternal(inflater, R.layout.dlg_room_more_pk, null, false, component);
  }

  public static DlgRoomMorePkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgRoomMorePkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type. The object returned is whichever subclass the view's
    // layout produces.
    return (DlgRoomMorePkBinding)bind(component, view, R.layout.dlg_room_more_pk);
  }
}
