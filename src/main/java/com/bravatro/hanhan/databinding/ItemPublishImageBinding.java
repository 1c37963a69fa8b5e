/*
 * Declares the data-binding contract for the item_publish_image layout: three view fields plus a
 * bindable image url. The static inflate and bind overloads either use the default binding
 * component or accept one explicitly. All of them end in ViewDataBinding's inflateInternal or
 * bind, keyed by the layout id, which builds the concrete binding for that layout.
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
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.SquareLayout;

public abstract class ItemPublishImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SquareLayout slAddPhoto;

  /**
   * Last value given through the url variable; it is null until one is set.
   */
  @Bindable
  public String mUrl;

  public ItemPublishImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, ImageView ivDelete, SquareLayout slAddPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivDelete = ivDelete;
    this.slAddPhoto = slAddPhoto;
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublishImageBinding>inflateInternal(inflater, R.layout.item_publish_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPublishImageBinding>inflateInternal(inflater, R.layout.item_publish_image, null, false, component);
  }

  /**
   * The layout id tells the library which binding class to build for this view.
   */
  public static ItemPublishImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPublishImageBinding)bind(component, view, R.layout.item_publish_image);
  }
}
