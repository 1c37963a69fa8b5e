/*
 * Abstract data-binding holder for layout_gift_named_honor, with an empty-state text, a list, a
 * frame-layout root, a title and a count text. Inflate overloads without a component fall back to
 * DataBindingUtil's default, and all of them reach ViewDataBinding.inflateInternal with this
 * layout id. bind wraps a view that is already inflated. The constructor stores the views that
 * LayoutGiftNamedHonorBindingImpl maps.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class LayoutGiftNamedHonorBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from slot 0 of the subclass's mapping.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  /**
   * The parameter order differs from the subclass's slot order, where empty is slot 3 and root is
   * slot 0. A change here must be matched by the casts there.
   */
  public LayoutGiftNamedHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, RecyclerView recyclerView, FrameLayout root, TextView title,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.root = root;
    this.title = title;
    this.tvCount = tvCount;
  }

  @NonNull
  public static LayoutGiftNamedHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftNamedHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutGiftNamedHonorBinding>inflateInternal(inflater, R.layout.layout_gift_named_honor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftNamedHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftNamedHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<LayoutGiftNamedHonorBinding>inflateInternal(inflater, R.layout.layout_gift_named_honor, null, false, component);
  }

  public static LayoutGiftNamedHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftNamedHonorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of layout_gift_named_honor.
    return (LayoutGiftNamedHonorBinding)bind(component, view, R.layout.layout_gift_named_honor);
  }
}
