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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;

/**
 * Base type for the fm_room_pk_item layout. It holds the views with ids and the item variable; the
 * concrete class does the binding.
 */
public abstract class FmRoomPkItemBinding extends ViewDataBinding {
  /**
   * The view.
   */
  @NonNull
  public final TextView invitePk;

  /**
   * The view.
   */
  @NonNull
  public final TagsView tagsName;

  /**
   * The view.
   */
  @NonNull
  public final TextView unionName;

  /**
   * The view.
   */
  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Set through setItemInfo, which marks the item dirty and requests a rebind; assigning this
   * field directly does not refresh the views.
   */
  @Bindable
  public PkRoomInfo mItemInfo;

  public FmRoomPkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invitePk, TagsView tagsName, TextView unionName, ShapeableImageView userAvatar) {
    // _localFieldCount is how many observable fields the binding watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.invitePk = invitePk;
    this.tagsName = tagsName;
    this.unionName = unionName;
    this.userAvatar = userAvatar;
  }

  /**
   * Inflates and binds the layout.
   * @param inflater Layout inflater for the layout to be inflated
   * @param root The view to which the binding contained view to be attached to
   * @param attachToRoot {@code true} to allow the generated binding to be attached to the
   * {@code root}, or {@code false} otherwise
   * @return The binding class corresponding to the view
   */
  @NonNull
  public static FmRoomPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   * @param inflater Layout inflater for the layout to be inflated
   * @param root The view to which the binding contained view to be attached to
   * @param attachToRoot {@code true} to allow the generated binding to be attached to the
   * {@code root}, or {@code false} otherwise
   * @param component Component to be bound
   * @return The binding class corresponding to the view
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FmRoomPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fm_room_pk_item; attachToRoot follows the usual LayoutInflater rule for root.
    return (FmRoomPkItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fm_room_pk_item, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout.
   * @param inflater Layout inflater for the layout to be inflated
   * @return The binding class corresponding to the view
   */
  @NonNull
  public static FmRoomPkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   * @param inflater Layout inflater for the layout to be inflated
   * @param component Component to be bound
   * @return The binding class corresponding to the view
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FmRoomPkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the root view itself.
    return (FmRoomPkItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fm_room_pk_item, null, false, component);
  }

  /**
   * Binds the view given to the layout. Additionally binds it to the component
   * given as passed.
   * @param view The view corresponding to the layout
   * @param component Component to be bound
   * @return The binding class corresponding to the view
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FmRoomPkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmRoomPkItemBinding)bind(component, view, R.layout.fm_room_pk_item);
  }

  /**
   * Binds the view given to the layout using the default component.
   * @param view The view corresponding to the layout
   * @return The binding class corresponding to the view
   */
  public static FmRoomPkItemBinding bind(@NonNull View view) {
    // view must be the root of an fm_room_pk_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
