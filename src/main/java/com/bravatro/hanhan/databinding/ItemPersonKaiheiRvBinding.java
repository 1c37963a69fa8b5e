/*
 * Declares the typed row binding for the item_person_kaihei_rv layout: two public view references,
 * the bindable mKaiheiModel, and static inflate and bind entry points. Every entry point ends in
 * inflateInternal or bind with that one layout id, and the non-deprecated overloads differ from
 * the deprecated ones only by supplying DataBindingUtil.getDefaultComponent() as the component.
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
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;

public abstract class ItemPersonKaiheiRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final CircleImageView ivRoomHeader;

  @Bindable
  public PersonKaiheiModel mKaiheiModel;

  /**
   * _localFieldCount goes straight to the base class; ItemPersonKaiheiRvBindingImpl passes 0
   * because it observes no fields.
   */
  public ItemPersonKaiheiRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGender, CircleImageView ivRoomHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.ivRoomHeader = ivRoomHeader;
  }

  @NonNull
  public static ItemPersonKaiheiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonKaiheiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonKaiheiRvBinding>inflateInternal(inflater, R.layout.item_person_kaihei_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonKaiheiRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonKaiheiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemPersonKaiheiRvBinding>inflateInternal(inflater, R.layout.item_person_kaihei_rv, null, false, component);
  }

  public static ItemPersonKaiheiRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonKaiheiRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_person_kaihei_rv, since the binding is
    // looked up by that layout id.
    return (ItemPersonKaiheiRvBinding)bind(component, view, R.layout.item_person_kaihei_rv);
  }
}
