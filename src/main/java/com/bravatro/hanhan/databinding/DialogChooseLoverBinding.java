/*
 * Gives typed access to the confirm text and the RecyclerView of the choose-lover layout. Static
 * factories either inflate R.layout.dialog_choose_lover, attaching it to a parent or not, or bind
 * an existing view of that layout. Overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to their component variants. Those variants use
 * ViewDataBinding.inflateInternal or the base bind, and the library returns the matching subclass.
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

/**
 * Holds the id'd views of R.layout.dialog_choose_lover.
 */
public abstract class DialogChooseLoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the confirm text from slot 1 and the RecyclerView from slot 2 in this order.
   */
  protected DialogChooseLoverBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogChooseLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding, so the result is the binding
    // subclass rather than a bare view.
    return ViewDataBinding.<DialogChooseLoverBinding>inflateInternal(inflater, R.layout.dialog_choose_lover, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseLoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseLoverBinding>inflateInternal(inflater, R.layout.dialog_choose_lover, null, false, component);
  }

  public static DialogChooseLoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseLoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view passed in was inflated from this layout.
    return (DialogChooseLoverBinding)bind(component, view, R.layout.dialog_choose_lover);
  }
}
