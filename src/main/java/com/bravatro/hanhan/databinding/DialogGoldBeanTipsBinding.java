/*
 * Exposes the one id'd TextView of the dialog_gold_bean_tips layout and a bindable click listener,
 * and provides the static factories that create a binding or attach one to an existing view. Each
 * inflate overload and the single-argument bind pass R.layout.dialog_gold_bean_tips to
 * ViewDataBinding, which returns an instance of the concrete subclass. Callers then pass a
 * listener to setClick, and the subclass applies it to mTvKnow on the next binding pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_gold_bean_tips and its variables.
 */
public abstract class DialogGoldBeanTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvKnow;

  /**
   * Only setClick in the subclass writes this field. getClick reads it straight back without
   * waiting for the pending rebind, so it can report a listener the view does not have yet.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogGoldBeanTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvKnow = mTvKnow;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind. Null is accepted, and
   * at that pass it removes the listener from the view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogGoldBeanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoldBeanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoldBeanTipsBinding>inflateInternal(inflater, R.layout.dialog_gold_bean_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoldBeanTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoldBeanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoldBeanTipsBinding>inflateInternal(inflater, R.layout.dialog_gold_bean_tips, null, false, component);
  }

  public static DialogGoldBeanTipsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoldBeanTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoldBeanTipsBinding)bind(component, view, R.layout.dialog_gold_bean_tips);
  }
}
