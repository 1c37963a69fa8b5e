/*
 * Declares the id'd views of the dialog_room_pwd layout: an EditText, an ImageView and three
 * TextViews, with no bindable variables. inflate and bind resolve R.layout.dialog_room_pwd through
 * ViewDataBinding and cast the result to this type. The overloads that take no component fill in
 * DataBindingUtil's default one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_room_pwd.
 */
public abstract class DialogRoomPwdBinding extends ViewDataBinding {
  /**
   * Final and non-null: each view is fixed for the binding's lifetime once the constructor assigns
   * it.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the order the subclass passes them. Swapping two views of the same type
   * still compiles but binds the wrong view.
   */
  protected DialogRoomPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhone, ImageView ivClearPhone, TextView tvNum, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivClearPhone = ivClearPhone;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_room_pwd under root and returns the binding attached to the new
    // view.
    return ViewDataBinding.<DialogRoomPwdBinding>inflateInternal(inflater, R.layout.dialog_room_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is left unattached for the caller to add.
    return ViewDataBinding.<DialogRoomPwdBinding>inflateInternal(inflater, R.layout.dialog_room_pwd, null, false, component);
  }

  public static DialogRoomPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (DialogRoomPwdBinding)bind(component, view, R.layout.dialog_room_pwd);
  }
}
