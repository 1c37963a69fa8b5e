/*
 * Declares the data-binding class for dialog_cartoon_load, whose one exposed view is an
 * SVGAImageView. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and bind goes through ViewDataBinding.bind. The data-binding runtime creates the concrete
 * instance these calls return.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public abstract class DialogCartoonLoadBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView imgLoad;

  public DialogCartoonLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView imgLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoad = imgLoad;
  }

  @NonNull
  public static DialogCartoonLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default DataBindingComponent, which is null unless one has been
    // set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCartoonLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartoonLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this passes attachToRoot straight through, so attaching
    // happens during inflation rather than in a separate addView.
    return ViewDataBinding.<DialogCartoonLoadBinding>inflateInternal(inflater, R.layout.dialog_cartoon_load, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCartoonLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCartoonLoadBinding>inflateInternal(inflater, R.layout.dialog_cartoon_load, null, false, component);
  }

  public static DialogCartoonLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartoonLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for this view, and the result is cast
    // back to this type.
    return (DialogCartoonLoadBinding)bind(component, view, R.layout.dialog_cartoon_load);
  }
}
