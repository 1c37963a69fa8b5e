/*
 * Declares the data-binding base type for the item_new_user_work layout, holding five child views
 * as final fields. Its static methods create or attach the binding through ViewDataBinding. Each
 * overload without a component argument forwards to its counterpart, passing the default
 * DataBindingUtil component. The concrete subclass that maps and updates the views is supplied
 * separately through inflateInternal and bind, selected by the layout ID.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class ItemNewUserWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomTag;

  @NonNull
  public final RConstraintLayout content;

  @NonNull
  public final RFrameLayout contentBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RTextView tag;

  /**
   * The subclass passes the views already resolved from the layout. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  public ItemNewUserWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomTag, RConstraintLayout content, RFrameLayout contentBg, ImageView image,
      RTextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTag = bottomTag;
    this.content = content;
    this.contentBg = contentBg;
    this.image = image;
    this.tag = tag;
  }

  @NonNull
  public static ItemNewUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates this layout and returns its binding, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the item_new_user_work layout and builds its registered binding.
    // parent and attachToParent behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemNewUserWorkBinding>inflateInternal(inflater, R.layout.item_new_user_work, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNewUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewUserWorkBinding>inflateInternal(inflater, R.layout.item_new_user_work, null, false, component);
  }

  public static ItemNewUserWorkBinding bind(@NonNull View view) {
    // Binds an existing view using the default component. The view must be the root of an inflated
    // item_new_user_work layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewUserWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding class. The cast narrows ViewDataBinding's return type to
    // this binding.
    return (ItemNewUserWorkBinding)bind(component, view, R.layout.item_new_user_work);
  }
}
