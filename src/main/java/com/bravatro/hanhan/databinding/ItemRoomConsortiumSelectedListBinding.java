/*
 * Declares the avatar, delete icon and avatar container of the item_room_consortium_selected_list
 * layout, plus a bindable UserInfo. Static inflate and bind helpers pass this layout id to
 * ViewDataBinding. No user setter is declared here, so code holding only this type sets the user
 * with setVariable and BR.userInfo.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemRoomConsortiumSelectedListBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Read by the subclass during binding; this class offers no getter for it.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * The views arrive already cast from the subclass's mapped array. The root ConstraintLayout and
   * the nick text are kept by the subclass, not here.
   */
  public ItemRoomConsortiumSelectedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, ImageView ivDelete, RelativeLayout rlAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivDelete = ivDelete;
    this.rlAvatar = rlAvatar;
  }

  @NonNull
  public static ItemRoomConsortiumSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomConsortiumSelectedListBinding>inflateInternal(inflater, R.layout.item_room_consortium_selected_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomConsortiumSelectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view anywhere.
    return ViewDataBinding.<ItemRoomConsortiumSelectedListBinding>inflateInternal(inflater, R.layout.item_room_consortium_selected_list, null, false, component);
  }

  public static ItemRoomConsortiumSelectedListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomConsortiumSelectedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRoomConsortiumSelectedListBinding)bind(component, view, R.layout.item_room_consortium_selected_list);
  }
}
