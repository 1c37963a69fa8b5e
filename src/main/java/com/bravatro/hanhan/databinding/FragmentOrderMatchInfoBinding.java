/*
 * Gives typed access to the three TextViews that have ids in fragment_order_match_info: btnOk,
 * tvMessage and tvTitle. The inflate overloads resolve this layout's id through
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to the base bind. The concrete
 * subclass locates the views and passes them in to the protected constructor, which fills the
 * final fields.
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

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_order_match_info.
 */
public abstract class FragmentOrderMatchInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextViews arrive by position, so their order here must match the subclass's
   * bindings[1] to bindings[3].
   */
  protected FragmentOrderMatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOk, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOrderMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderMatchInfoBinding>inflateInternal(inflater, R.layout.fragment_order_match_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentOrderMatchInfoBinding>inflateInternal(inflater, R.layout.fragment_order_match_info, null, false, component);
  }

  public static FragmentOrderMatchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderMatchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (FragmentOrderMatchInfoBinding)bind(component, view, R.layout.fragment_order_match_info);
  }
}
