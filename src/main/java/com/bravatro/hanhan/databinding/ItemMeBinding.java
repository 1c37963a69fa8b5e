/*
 * Declares the typed data binding for the item_me layout: three child views fixed at construction,
 * plus two bindable variables, an item info object and a click listener. ItemMeBindingImpl applies
 * the info to the views. Every static inflate and bind path reaches the library's data-binding
 * machinery for layout item_me, either with the default binding component or with one passed in.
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

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.MeItemInfo;

public abstract class ItemMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView vGuideTaskTip;

  @Bindable
  public MeItemInfo mMeItemInfo;

  @Bindable
  public View.OnClickListener mClick;

  public ItemMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvText, ImageView vGuideTaskTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvText = tvText;
    this.vGuideTaskTip = vGuideTaskTip;
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is passed straight to the library, which does
    // the attaching itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeBinding>inflateInternal(inflater, R.layout.item_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout parameters derived from a
    // parent.
    return ViewDataBinding.<ItemMeBinding>inflateInternal(inflater, R.layout.item_me, null, false, component);
  }

  public static ItemMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's static bind, which picks the binding class for item_me and binds
    // the existing view; the result is cast to this type.
    return (ItemMeBinding)bind(component, view, R.layout.item_me);
  }
}
