/*
 * Holds the four id'd views of dialog_my_labels, a close ImageView, a RecyclerView and two
 * TextViews, as final fields, along with the static factories that produce a binding for that
 * layout. All inflate overloads reach inflateInternal with R.layout.dialog_my_labels, differing in
 * parent, attach flag and component, and the bind overloads wrap a view already inflated. A
 * subclass locates the views and passes them to the constructor in declared order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_my_labels.
 */
public abstract class DialogMyLabelsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelClose;

  @NonNull
  public final RecyclerView rvLabelsContainer;

  @NonNull
  public final TextView tvChooseLabel;

  @NonNull
  public final TextView tvLikeLabelCount;

  /**
   * Parameter order must match the subclass's super call, since views of the same type, such as
   * the two TextViews, would be swapped silently.
   */
  protected DialogMyLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLabelClose, RecyclerView rvLabelsContainer, TextView tvChooseLabel, TextView tvLikeLabelCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelClose = ivLabelClose;
    this.rvLabelsContainer = rvLabelsContainer;
    this.tvChooseLabel = tvChooseLabel;
    this.tvLikeLabelCount = tvLikeLabelCount;
  }

  @NonNull
  public static DialogMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the attach choice is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding created for R.layout.dialog_my_labels, cast to this type.
    return ViewDataBinding.<DialogMyLabelsBinding>inflateInternal(inflater, R.layout.dialog_my_labels, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout params are not built from any container.
    return ViewDataBinding.<DialogMyLabelsBinding>inflateInternal(inflater, R.layout.dialog_my_labels, null, false, component);
  }

  public static DialogMyLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of a dialog_my_labels layout.
    return (DialogMyLabelsBinding)bind(component, view, R.layout.dialog_my_labels);
  }
}
