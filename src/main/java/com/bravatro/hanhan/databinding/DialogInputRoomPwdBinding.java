/*
 * Abstract data binding for dialog_input_room_pwd. It holds final references to an image button, a
 * password EditText, an SVGA animation view, a LinearLayout, a SuperTextView and a Button, plus
 * one bindable variable, a click listener. Factories follow the other data bindings: overloads
 * without a component pass the default component, and inflate and bind resolve the concrete
 * binding through ViewDataBinding using the layout ID.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public abstract class DialogInputRoomPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeImage;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvKnockDoor;

  @NonNull
  public final Button tvSure;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * Views are passed in already looked up by the concrete binding and stored unchanged;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public DialogInputRoomPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImage, EditText etPassword, SVGAImageView ivSvga, LinearLayout rootView,
      SuperTextView tvKnockDoor, Button tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.etPassword = etPassword;
    this.ivSvga = ivSvga;
    this.rootView = rootView;
    this.tvKnockDoor = tvKnockDoor;
    this.tvSure = tvSure;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is kept and applied to the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static DialogInputRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params; attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<DialogInputRoomPwdBinding>inflateInternal(inflater, R.layout.dialog_input_room_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputRoomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogInputRoomPwdBinding>inflateInternal(inflater, R.layout.dialog_input_room_pwd, null, false, component);
  }

  public static DialogInputRoomPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputRoomPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on dialog_input_room_pwd resolving to a subclass of this type.
    return (DialogInputRoomPwdBinding)bind(component, view, R.layout.dialog_input_room_pwd);
  }
}
