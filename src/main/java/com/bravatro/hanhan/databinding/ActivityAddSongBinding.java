/*
 * Exposes the views of the activity_add_song layout as final typed fields, plus one bindable click
 * listener. It provides static factories that either inflate that layout or attach to an existing
 * view inflated from it. Factories without a component argument forward to their deprecated
 * counterparts with DataBindingUtil's default component, so every path ends in a ViewDataBinding
 * call for R.layout.activity_add_song.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class ActivityAddSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  /**
   * Top-level ConstraintLayout of the layout; unrelated to the parent ViewGroup parameter, also
   * named root, in the inflate factories.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeConstraintLayout sclRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Set through the subclass's setClick, which also schedules a rebind; null until then.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Arguments are stored unchanged in matching fields, so their order must follow this signature.
   */
  public ActivityAddSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, ConstraintLayout root, RecyclerView rvList,
      ShapeConstraintLayout sclRoot, TextView tv1, ShapeTextView tvCancel, ShapeTextView tvSubmit,
      TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.root = root;
    this.rvList = rvList;
    this.sclRoot = sclRoot;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * With attachToRoot true the inflated view joins the given parent; with false the parent only
   * lends layout parameters.
   */
  @NonNull
  public static ActivityAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSongBinding>inflateInternal(inflater, R.layout.activity_add_song, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the returned view detached.
   */
  @NonNull
  public static ActivityAddSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSongBinding>inflateInternal(inflater, R.layout.activity_add_song, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_song instead of inflating again.
   */
  public static ActivityAddSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddSongBinding)bind(component, view, R.layout.activity_add_song);
  }
}
