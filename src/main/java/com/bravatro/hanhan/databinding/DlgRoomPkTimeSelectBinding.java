/*
 * Abstract data binding for the dlg_room_pk_time_select layout. It holds a close icon, a radio
 * group with four time radio buttons, a plain view tv1 and two text views. The constructor only
 * stores the views handed in by a concrete subclass. The static inflate and bind helpers pass this
 * layout ID to ViewDataBinding.inflateInternal or bind, with the default component unless a
 * component is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class DlgRoomPkTimeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RRadioButton rbTime10;

  @NonNull
  public final RRadioButton rbTime15;

  @NonNull
  public final RRadioButton rbTime20;

  @NonNull
  public final RRadioButton rbTime5;

  @NonNull
  public final RadioGroup rgTime;

  /**
   * tv1 is typed as a plain View, so text-specific calls need a cast.
   */
  @NonNull
  public final View tv1;

  @NonNull
  public final RTextView tvOk;

  @NonNull
  public final RTextView tvTimeX;

  /**
   * Parameters are sorted by field name, so rbTime5 comes after rbTime20 and rgTime. A subclass
   * must pass its views in exactly this order.
   */
  public DlgRoomPkTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RRadioButton rbTime10, RRadioButton rbTime15, RRadioButton rbTime20,
      RRadioButton rbTime5, RadioGroup rgTime, View tv1, RTextView tvOk, RTextView tvTimeX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rbTime10 = rbTime10;
    this.rbTime15 = rbTime15;
    this.rbTime20 = rbTime20;
    this.rbTime5 = rbTime5;
    this.rgTime = rgTime;
    this.tv1 = tv1;
    this.tvOk = tvOk;
    this.tvTimeX = tvTimeX;
  }

  @NonNull
  public static DlgRoomPkTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgRoomPkTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which concrete binding is built.
    return ViewDataBinding.<DlgRoomPkTimeSelectBinding>inflateInternal(inflater, R.layout.dlg_room_pk_time_select, root, attachToRoot, component);
  }

  @NonNull
  public static DlgRoomPkTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgRoomPkTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the root is returned unattached.
    return ViewDataBinding.<DlgRoomPkTimeSelectBinding>inflateInternal(inflater, R.layout.dlg_room_pk_time_select, null, false, component);
  }

  public static DlgRoomPkTimeSelectBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgRoomPkTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to the abstract type works when the view was inflated from this layout.
    return (DlgRoomPkTimeSelectBinding)bind(component, view, R.layout.dlg_room_pk_time_select);
  }
}
