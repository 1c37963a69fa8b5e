/*
 * Holds typed references to the four views of the item_change_account_list layout and a bindable
 * account slot, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Each factory ends in the data binding library's inflateInternal or bind,
 * passing R.layout.item_change_account_list so the library builds the concrete binding for that
 * layout. The constructor only stores the views it is given, so the caller decides how they are
 * found and in what order they arrive.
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
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

public abstract class ItemChangeAccountListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCurrentUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Public and bindable, so code holding the binding can assign it directly, and property-change
   * listeners can refer to it by its BR id.
   */
  @Bindable
  public UserLoginBean mAccount;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the observable-field
   * listener slots; the views must arrive already found and cast, in this parameter order.
   */
  public ItemChangeAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCurrentUser, ImageView ivAvatar, TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCurrentUser = icCurrentUser;
    this.ivAvatar = ivAvatar;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemChangeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it also supplies the layout params for the new view, even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemChangeAccountListBinding>inflateInternal(inflater, R.layout.item_change_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent-derived layout params are
    // applied.
    return ViewDataBinding.<ItemChangeAccountListBinding>inflateInternal(inflater, R.layout.item_change_account_list, null, false, component);
  }

  public static ItemChangeAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view, which must be the root of an inflated
    // item_change_account_list layout.
    return (ItemChangeAccountListBinding)bind(component, view, R.layout.item_change_account_list);
  }
}
