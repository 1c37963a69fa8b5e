/*
 * Declares the data-binding base for the item_noble_knock_list layout, exposing six child views
 * and one bindable NobleKnockListBean variable. Callers create the binding through the static
 * inflate or bind methods, then supply data through setNobleInfo. The concrete subclass implements
 * that setter and pushes the data into the views. Overloads without a component delegate to their
 * deprecated component-taking counterparts using DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockListBean;

public abstract class ItemNobleKnockListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final SuperTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final SuperTextView tvRefuse;

  @Bindable
  public NobleKnockListBean mNobleInfo;

  /**
   * The subclass passes the child views resolved from the layout. _localFieldCount tells
   * ViewDataBinding how many observed local fields to track.
   */
  public ItemNobleKnockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, AppCompatImageView ivIcon, AppCompatImageView ivSex,
      SuperTextView tvAgree, AppCompatTextView tvName, SuperTextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
  }

  /**
   * Implemented by the generated subclass, which stores the bean and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setNobleInfo(@Nullable NobleKnockListBean nobleInfo);

  @Nullable
  public NobleKnockListBean getNobleInfo() { return mNobleInfo; }

  @NonNull
  public static ItemNobleKnockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNobleKnockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_noble_knock_list and creates its registered binding. parent
    // and attachToParent act as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemNobleKnockListBinding>inflateInternal(inflater, R.layout.item_noble_knock_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNobleKnockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNobleKnockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNobleKnockListBinding>inflateInternal(inflater, R.layout.item_noble_knock_list, null, false, component);
  }

  public static ItemNobleKnockListBinding bind(@NonNull View view) {
    // Binds an already inflated item_noble_knock_list root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNobleKnockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID chooses the binding class. The result is cast to this type because bind
    // returns ViewDataBinding.
    return (ItemNobleKnockListBinding)bind(component, view, R.layout.item_noble_knock_list);
  }
}
