/*
 * Abstract data-binding class for the `item_ice_world_result` layout, exposing a name text, a gift
 * image and a cost text. It declares no bindable variables. The `inflate` overloads create the
 * layout through `ViewDataBinding` with either the default or a given component, and `bind` wraps
 * a view already inflated from this layout.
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

import com.bravatro.hanhan.R;

/**
 * Callers hold this type; the runtime supplies the implementation subclass, which does the view
 * mapping.
 */
public abstract class ItemIceWorldResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView costTv;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * The three views arrive already resolved from the subclass's mapped array.
   */
  public ItemIceWorldResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView costTv, AppCompatImageView giftIv, AppCompatTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costTv = costTv;
    this.giftIv = giftIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemIceWorldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIceWorldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` is honoured by the runtime's inflation rather than by a manual `addView`.
    return ViewDataBinding.<ItemIceWorldResultBinding>inflateInternal(inflater, R.layout.item_ice_world_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIceWorldResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: no parent is given, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIceWorldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both standalone inflate paths end here, with a null parent and no attachment.
    return ViewDataBinding.<ItemIceWorldResultBinding>inflateInternal(inflater, R.layout.item_ice_world_result, null, false, component);
  }

  public static ItemIceWorldResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIceWorldResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from `item_ice_world_result`.
    return (ItemIceWorldResultBinding)bind(component, view, R.layout.item_ice_world_result);
  }
}
