/*
 * Abstract data-binding holder for the layout_gift_hank_book layout, with the root constraint
 * layout, a page indicator, a list and a count text view as final fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. When no component is given,
 * DataBindingUtil's default component is used. bind wraps a view tree that is already inflated.
 * LayoutGiftHankBookBindingImpl maps the views, passes them to the constructor and does the
 * binding work.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.zhpan.indicator.IndicatorView;

public abstract class LayoutGiftHankBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout giftHankRoot;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  /**
   * The base class takes the component, root and local field count first, then the views are
   * stored as given with no null checks, so the caller must pass views that match this layout.
   */
  public LayoutGiftHankBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout giftHankRoot, IndicatorView indicatorView, RecyclerView recyclerView,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftHankRoot = giftHankRoot;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
  }

  @NonNull
  public static LayoutGiftHankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the missing component to DataBindingUtil's default and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftHankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding is built. root supplies layout params even when
    // attachToRoot is false, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutGiftHankBookBinding>inflateInternal(inflater, R.layout.layout_gift_hank_book, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftHankBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftHankBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.<LayoutGiftHankBookBinding>inflateInternal(inflater, R.layout.layout_gift_hank_book, null, false, component);
  }

  public static LayoutGiftHankBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftHankBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_gift_hank_book. A view from another
    // layout fails here.
    return (LayoutGiftHankBookBinding)bind(component, view, R.layout.layout_gift_hank_book);
  }
}
