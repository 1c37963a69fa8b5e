/*
 * Abstract data-binding base for item_shareroomtofriend_head that exposes its one type TextView
 * and no bindable variables. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated variants. Those variants inflate the layout or attach to an existing
 * view through ViewDataBinding.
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

public abstract class ItemShareroomtofriendHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  /**
   * The subclass locates the type TextView and passes it in, so tvType is fixed once construction
   * ends.
   */
  public ItemShareroomtofriendHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  @NonNull
  public static ItemShareroomtofriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareroomtofriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ItemShareroomtofriendHeadBinding>inflateInternal(inflater, R.layout.item_shareroomtofriend_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareroomtofriendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareroomtofriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemShareroomtofriendHeadBinding>inflateInternal(inflater, R.layout.item_shareroomtofriend_head, null, false, component);
  }

  public static ItemShareroomtofriendHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareroomtofriendHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_shareroomtofriend_head.
    return (ItemShareroomtofriendHeadBinding)bind(component, view, R.layout.item_shareroomtofriend_head);
  }
}
