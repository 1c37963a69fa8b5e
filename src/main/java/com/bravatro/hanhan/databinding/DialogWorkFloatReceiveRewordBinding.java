/*
 * Abstract data binding for the reward-receiving dialog layout. It holds the layout's three
 * id-bearing views (a submit text view, a recycler view and a header text view) and offers static
 * factories that either inflate the layout or wrap a view that is already inflated. Each overload
 * without a component forwards to its sibling that takes one, filling in DataBindingUtil's default
 * component. Both paths pass this layout's id to ViewDataBinding, so the library builds the
 * concrete subclass registered for that layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogWorkFloatReceiveRewordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView top1;

  /**
   * The concrete subclass calls this with views it has already located in the inflated tree.
   * Because the fields are final, each one names the same view for the binding's whole life.
   */
  public DialogWorkFloatReceiveRewordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, RecyclerView recyclerView, TextView top1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.top1 = top1;
  }

  @NonNull
  public static DialogWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout with root as the parent and attaches it only when
    // attachToRoot is true. It returns the binding that the mapper creates for this layout id.
    return ViewDataBinding.<DialogWorkFloatReceiveRewordBinding>inflateInternal(inflater, R.layout.dialog_work_float_receive_reword, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no parent layout params and is left detached, so the
    // caller must add it to a window or container.
    return ViewDataBinding.<DialogWorkFloatReceiveRewordBinding>inflateInternal(inflater, R.layout.dialog_work_float_receive_reword, null, false, component);
  }

  public static DialogWorkFloatReceiveRewordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkFloatReceiveRewordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The data binding mapper builds the binding for this layout id over an existing view. The
    // cast holds only if the view was inflated from this same layout.
    return (DialogWorkFloatReceiveRewordBinding)bind(component, view, R.layout.dialog_work_float_receive_reword);
  }
}
