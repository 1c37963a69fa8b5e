/*
 * Declares the abstract data-binding type for the fm_pk_record_item layout, exposing a result
 * image, two TextViews, a TagsView and a shapeable avatar, plus a bindable PkRoomInfo item. All
 * the static inflate and bind overloads end in the library's inflateInternal or bind with
 * R.layout.fm_pk_record_item. The overloads without a component argument use DataBindingUtil's
 * default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FmPkRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView oneMorePk;

  @NonNull
  public final TagsView tagsName;

  @NonNull
  public final TextView unionName;

  @NonNull
  public final ShapeableImageView userAvatar;

  // @Bindable marks this room record as an observable property that the layout's binding
  // expressions can read.
  @Bindable
  public PkRoomInfo mItemInfo;

  // _localFieldCount tells the base class how many observable local fields to track; the view
  // arguments arrive already resolved.
  public FmPkRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResult, TextView oneMorePk, TagsView tagsName, TextView unionName,
      ShapeableImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.oneMorePk = oneMorePk;
    this.tagsName = tagsName;
    this.unionName = unionName;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static FmPkRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the call and adds the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmPkRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmPkRecordItemBinding>inflateInternal(inflater, R.layout.fm_pk_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static FmPkRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmPkRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the item root are not resolved against any
    // parent.
    return ViewDataBinding.<FmPkRecordItemBinding>inflateInternal(inflater, R.layout.fm_pk_record_item, null, false, component);
  }

  public static FmPkRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmPkRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fm_pk_record_item, because the library picks the
    // binding class by layout id.
    return (FmPkRecordItemBinding)bind(component, view, R.layout.fm_pk_record_item);
  }
}
