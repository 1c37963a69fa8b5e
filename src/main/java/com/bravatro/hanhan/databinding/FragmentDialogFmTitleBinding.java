/*
 * Holds typed references to nine views of the fragment_dialog_fm_title layout and offers static
 * factories that inflate the layout or bind to a view already inflated from it. Every factory goes
 * through the data binding library with R.layout.fragment_dialog_fm_title. The concrete class for
 * that layout then passes the located views into the constructor, which stores them in final
 * fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.MaxHeightScrollView;

public abstract class FragmentDialogFmTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final AppCompatImageView topIndicator;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvDialogDesc;

  /**
   * Typed as the coorchice SuperTextView, so its extra methods are usable without a cast, unlike
   * the plain TextView fields.
   */
  @NonNull
  public final SuperTextView tvEdit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final MaxHeightScrollView vgDesc;

  /**
   * Arguments are matched by position; swapping two of the same type, such as the three TextViews,
   * would still compile but store the wrong views.
   */
  public FragmentDialogFmTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flTitle, AppCompatImageView topIndicator, ImageView tvCancel,
      TextView tvDialogDesc, SuperTextView tvEdit, TextView tvTime, TextView tvTopic, View vLine,
      MaxHeightScrollView vgDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.topIndicator = topIndicator;
    this.tvCancel = tvCancel;
    this.tvDialogDesc = tvDialogDesc;
    this.tvEdit = tvEdit;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.vLine = vLine;
    this.vgDesc = vgDesc;
  }

  @NonNull
  public static FragmentDialogFmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; attachToRoot true adds the inflated tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogFmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFmTitleBinding>inflateInternal(inflater, R.layout.fragment_dialog_fm_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFmTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogFmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFmTitleBinding>inflateInternal(inflater, R.layout.fragment_dialog_fm_title, null, false, component);
  }

  public static FragmentDialogFmTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogFmTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (FragmentDialogFmTitleBinding)bind(component, view, R.layout.fragment_dialog_fm_title);
  }
}
