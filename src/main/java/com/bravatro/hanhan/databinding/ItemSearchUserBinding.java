/*
 * Declares the data-binding type for the search user item layout: an avatar, a tags view, a user
 * id TextView and a bindable UserInfo model. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_search_user, and each bind overload goes
 * through ViewDataBinding's bind with that layout id. The overloads without a component get one
 * from DataBindingUtil.getDefaultComponent, so callers normally need only an inflater or a view.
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
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvUserId;

  /**
   * Holds the user shown by this item; the views reflect it only after a rebind.
   */
  @Bindable
  public UserInfo mSearchUserModel;

  /**
   * _bindingComponent and _localFieldCount are passed straight to ViewDataBinding; the three views
   * are stored as given.
   */
  public ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, TagsView tagsView, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tagsView = tagsView;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes attachToRoot through, so a true value with a
    // non-null root attaches the inflated view there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // group itself.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemSearchUserBinding, which holds only when view is the root of an
    // item_search_user layout.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
