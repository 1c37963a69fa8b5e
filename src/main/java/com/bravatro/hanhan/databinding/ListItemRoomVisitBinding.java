/*
 * Holds typed references to the views of the list_item_room_visit layout plus one bindable
 * room-visit bean, as the abstract base the data-binding runtime instantiates. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component. Drawing the bean into the views happens in the concrete subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;

public abstract class ListItemRoomVisitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AvatarView imageView;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by the subclass's executeBindings. Assign it through setRoomVisitBean so a dirty flag is
   * raised and a rebind is requested, which a direct field write does not do.
   */
  @Bindable
  public RoomVisitBean mRoomVisitBean;

  public ListItemRoomVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AvatarView imageView, TagsView tagsUserName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.tagsUserName = tagsUserName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ListItemRoomVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRoomVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params to the
    // inflated view.
    return ViewDataBinding.<ListItemRoomVisitBinding>inflateInternal(inflater, R.layout.list_item_room_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRoomVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRoomVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against any container.
    return ViewDataBinding.<ListItemRoomVisitBinding>inflateInternal(inflater, R.layout.list_item_room_visit, null, false, component);
  }

  public static ListItemRoomVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRoomVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_item_room_visit, since that layout id
    // selects the binding class the runtime returns.
    return (ListItemRoomVisitBinding)bind(component, view, R.layout.list_item_room_visit);
  }
}
