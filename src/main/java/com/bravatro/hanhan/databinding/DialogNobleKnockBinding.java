/*
 * Holds typed references to the title, close icon, refresh container and list of the
 * dialog_noble_knock layout. The inflate overloads build the layout, and bind attaches the binding
 * to a view that already exists. Each path runs through ViewDataBinding, using either the given
 * component or DataBindingUtil's default one. The layout has no variables to set.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class DialogNobleKnockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive from the subclass's bindings array in this argument order, which differs from
   * their slot order there.
   */
  public DialogNobleKnockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView rvContent, SmartRefreshLayout swipeRefresh,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNobleKnockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNobleKnockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNobleKnockBinding>inflateInternal(inflater, R.layout.dialog_noble_knock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNobleKnockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNobleKnockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view anywhere.
    return ViewDataBinding.<DialogNobleKnockBinding>inflateInternal(inflater, R.layout.dialog_noble_knock, null, false, component);
  }

  public static DialogNobleKnockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNobleKnockBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is dialog_noble_knock, because the result is cast to this
    // class.
    return (DialogNobleKnockBinding)bind(component, view, R.layout.dialog_noble_knock);
  }
}
