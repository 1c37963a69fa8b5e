/*
 * Declares the typed binding for the item_person_room layout: public ivGender and ivRoomHeader
 * views, the bindable mHotInfo, and static inflate and bind helpers. All helpers resolve through
 * the item_person_room layout id, and the non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.home.IndexHotInfo;

public abstract class ItemPersonRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final CircleImageView ivRoomHeader;

  @Bindable
  public IndexHotInfo mHotInfo;

  public ItemPersonRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGender, CircleImageView ivRoomHeader) {
    // _localFieldCount is handed unchanged to the base class, which uses it for observed field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.ivRoomHeader = ivRoomHeader;
  }

  @NonNull
  public static ItemPersonRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonRoomBinding>inflateInternal(inflater, R.layout.item_person_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ItemPersonRoomBinding>inflateInternal(inflater, R.layout.item_person_room, null, false, component);
  }

  public static ItemPersonRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_person_room, since the binding is looked up
    // by that layout id.
    return (ItemPersonRoomBinding)bind(component, view, R.layout.item_person_room);
  }
}
