/*
 * Declares the typed view fields and the userInfo variable for the list_item_friend data-binding
 * layout, leaving the binding work to a subclass that ViewDataBinding picks by layout id. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.list_item_friend. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public abstract class ListItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TagsView tagsView1;

  @NonNull
  public final TagsView tagsView2;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUserDesc;

  /**
   * Set through the subclass's setUserInfo, or through setVariable with BR.userInfo; it may be
   * null.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive here
   * already found by the subclass, so this constructor does no lookups.
   */
  public ListItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, RelativeLayout container, TagsView tagsView1, TagsView tagsView2,
      TextView tvSend, TextView tvUserDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.container = container;
    this.tagsView1 = tagsView1;
    this.tagsView2 = tagsView2;
    this.tvSend = tvSend;
    this.tvUserDesc = tvUserDesc;
  }

  @NonNull
  public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The layout id is what lets data
    // binding choose the binding class for this layout.
    return ViewDataBinding.<ListItemFriendBinding>inflateInternal(inflater, R.layout.list_item_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ListItemFriendBinding>inflateInternal(inflater, R.layout.list_item_friend, null, false, component);
  }

  public static ListItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_friend, since the layout id passed
    // here decides which binding is built.
    return (ListItemFriendBinding)bind(component, view, R.layout.list_item_friend);
  }
}
