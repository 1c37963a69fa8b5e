/*
 * Declares the abstract data-binding type for the dialog_publish_select layout and exposes twelve
 * views as final fields. One of them, roomView, is the layout root, as the subclass's slot 0
 * shows. All inflate and bind overloads route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the library supplies the concrete subclass.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogPublishSelectBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it; moodCenter is the same.
   */
  @NonNull
  public final View dynamicCenter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDynamic;

  @NonNull
  public final AppCompatImageView ivMood;

  @NonNull
  public final ConstraintLayout layoutDynamic;

  @NonNull
  public final ConstraintLayout layoutMood;

  @NonNull
  public final View moodCenter;

  /**
   * Receives bindings slot 0 in the subclass, which makes it the same object as the root view.
   */
  @NonNull
  public final ConstraintLayout roomView;

  @NonNull
  public final AppCompatTextView tvDynamic;

  @NonNull
  public final AppCompatTextView tvDynamicTip;

  @NonNull
  public final AppCompatTextView tvMood;

  @NonNull
  public final AppCompatTextView tvMoodTip;

  /**
   * The subclass must supply views in exactly this order; _localFieldCount sizes the table of
   * observed fields, and the subclass passes 0.
   */
  public DialogPublishSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dynamicCenter, AppCompatImageView ivClose, AppCompatImageView ivDynamic,
      AppCompatImageView ivMood, ConstraintLayout layoutDynamic, ConstraintLayout layoutMood,
      View moodCenter, ConstraintLayout roomView, AppCompatTextView tvDynamic,
      AppCompatTextView tvDynamicTip, AppCompatTextView tvMood, AppCompatTextView tvMoodTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicCenter = dynamicCenter;
    this.ivClose = ivClose;
    this.ivDynamic = ivDynamic;
    this.ivMood = ivMood;
    this.layoutDynamic = layoutDynamic;
    this.layoutMood = layoutMood;
    this.moodCenter = moodCenter;
    this.roomView = roomView;
    this.tvDynamic = tvDynamic;
    this.tvDynamicTip = tvDynamicTip;
    this.tvMood = tvMood;
    this.tvMoodTip = tvMoodTip;
  }

  @NonNull
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the result to this
    // type.
    return ViewDataBinding.<DialogPublishSelectBinding>inflateInternal(inflater, R.layout.dialog_publish_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<DialogPublishSelectBinding>inflateInternal(inflater, R.layout.dialog_publish_select, null, false, component);
  }

  public static DialogPublishSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout; the binding returned for it is cast to this
    // type.
    return (DialogPublishSelectBinding)bind(component, view, R.layout.dialog_publish_select);
  }
}
