/*
 * Declares the data-binding holder for the dialog_share_home layout. It keeps seven view
 * references and one bindable click listener. All the static inflate and bind overloads pass the
 * layout id to the data binding library, using the default binding component when none is given.
 * They return a subclass that implements setClick and the rebinding work. Callers get an instance
 * from these factories, then call setClick so the listener reaches the clickable views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogShareHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvText;

  /**
   * Starts as null. The subclass's setClick writes it and marks the binding dirty, so the next
   * binding pass pushes it to the views.
   */
  @Bindable
  public View.OnClickListener mClick;

  public DialogShareHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChange, TextView tv1, TextView tv2, TextView tv3, TextView tvChange,
      TextView tvPublish, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvChange = tvChange;
    this.tvPublish = tvPublish;
    this.tvText = tvText;
  }

  /**
   * The subclass does not touch views here; it stores the listener, sets a dirty bit and schedules
   * a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static DialogShareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareHomeBinding>inflateInternal(inflater, R.layout.dialog_share_home, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogShareHomeBinding>inflateInternal(inflater, R.layout.dialog_share_home, null, false, component);
  }

  public static DialogShareHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout. The cast relies on the library returning
    // the binding class registered for dialog_share_home.
    return (DialogShareHomeBinding)bind(component, view, R.layout.dialog_share_home);
  }
}
