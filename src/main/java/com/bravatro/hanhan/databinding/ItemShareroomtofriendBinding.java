/*
 * Abstract data-binding base for item_shareroomtofriend that exposes the row's AvatarView and
 * TagsView as fields and declares no bindable variables. Subclasses pass those two views into the
 * constructor. The static inflate and bind overloads fall back to DataBindingUtil's default
 * component and inflate or attach the item_shareroomtofriend layout through ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public abstract class ItemShareroomtofriendBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TagsView tagsView;

  /**
   * The views are located by the subclass and handed in here, so these final fields are set before
   * any bind pass.
   */
  public ItemShareroomtofriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, TagsView tagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tagsView = tagsView;
  }

  @NonNull
  public static ItemShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none is registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ItemShareroomtofriendBinding>inflateInternal(inflater, R.layout.item_shareroomtofriend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareroomtofriendBinding>inflateInternal(inflater, R.layout.item_shareroomtofriend, null, false, component);
  }

  public static ItemShareroomtofriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareroomtofriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_shareroomtofriend.
    return (ItemShareroomtofriendBinding)bind(component, view, R.layout.item_shareroomtofriend);
  }
}
