/*
 * Declares the binding type for the item_index_hot_mingren layout, which holds one ImageView and
 * an IndexHotInfo variable. Its static inflate and bind overloads pass the layout id to
 * ViewDataBinding, which builds the concrete subclass for that layout. The forms without a
 * component fill in DataBindingUtil's default component and then delegate to their deprecated
 * counterparts.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.IndexHotInfo;

public abstract class ItemIndexHotMingrenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMingren;

  /**
   * Bound item that the subclass stores through setHotInfo; it may be null, and nothing in this
   * class reads it.
   */
  @Bindable
  public IndexHotInfo mHotInfo;

  public ItemIndexHotMingrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMingren) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMingren = ivMingren;
  }

  @NonNull
  public static ItemIndexHotMingrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the data binding runtime
    // chooses the concrete type of the result from the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotMingrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexHotMingrenBinding>inflateInternal(inflater, R.layout.item_index_hot_mingren, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexHotMingrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotMingrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemIndexHotMingrenBinding>inflateInternal(inflater, R.layout.item_index_hot_mingren, null, false, component);
  }

  public static ItemIndexHotMingrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexHotMingrenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated item_index_hot_mingren layout.
    return (ItemIndexHotMingrenBinding)bind(component, view, R.layout.item_index_hot_mingren);
  }
}
