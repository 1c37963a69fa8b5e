/*
 * Exposes the six views of the dialog_hit_monster layout as typed fields and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_hit_monster. The concrete subclass picks the views out of the inflated tree and
 * passes them to the constructor.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public abstract class DialogHitMonsterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQiang;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  /**
   * Stores each view exactly as passed, and the subclass decides which tree view lands in which
   * field. _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  public DialogHitMonsterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivClose, ImageView ivQiang, SVGAImageView svga, TextView tvTime,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivQiang = ivQiang;
    this.svga = svga;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @NonNull
  public static DialogHitMonsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHitMonsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterBinding>inflateInternal(inflater, R.layout.dialog_hit_monster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHitMonsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHitMonsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterBinding>inflateInternal(inflater, R.layout.dialog_hit_monster, null, false, component);
  }

  public static DialogHitMonsterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHitMonsterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_hit_monster inflation.
    return (DialogHitMonsterBinding)bind(component, view, R.layout.dialog_hit_monster);
  }
}
