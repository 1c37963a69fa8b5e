/*
 * Declares the background item layout's views and its BgInfo variable, plus static inflate and
 * bind factories tied to R.layout.item_bg. Each factory reaches ViewDataBinding's inflateInternal
 * or bind, and the overloads without a component fall back to DataBindingUtil's default component.
 * The constructor stores the four views it is given, and a subclass supplies the rest of the
 * behaviour.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public abstract class ItemBgBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivTagUrl;

  @NonNull
  public final CardView rlRoot;

  @NonNull
  public final ImageView tvTryDrive;

  @NonNull
  public final View viewSelect;

  @Bindable
  public BgInfo mBgInfo;

  public ItemBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivTagUrl, CardView rlRoot, ImageView tvTryDrive, View viewSelect) {
    // The local field count is forwarded to the base class, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTagUrl = ivTagUrl;
    this.rlRoot = rlRoot;
    this.tvTryDrive = tvTryDrive;
    this.viewSelect = viewSelect;
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bg and returns the binding built for it; when attachToRoot is true
    // the view is added to root.
    return ViewDataBinding.<ItemBgBinding>inflateInternal(inflater, R.layout.item_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the item is inflated detached and has no layout params from
    // a container.
    return ViewDataBinding.<ItemBgBinding>inflateInternal(inflater, R.layout.item_bg, null, false, component);
  }

  public static ItemBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was already inflated from R.layout.item_bg; the cast relies on
    // that layout id.
    return (ItemBgBinding)bind(component, view, R.layout.item_bg);
  }
}
