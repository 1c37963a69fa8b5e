/*
 * Gives typed access to the item_add_video layout through the data binding library: an ImageView,
 * a LinearLayout and two TextViews as final fields, plus one bindable MovieInfo. The inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id. The bind overloads hand an
 * existing view to the library's bind lookup. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The returned object is a subclass that the library picks
 * for this layout id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;

public abstract class ItemAddVideoBinding extends ViewDataBinding {
  @Bindable
  public MovieInfo mAddVideoInfo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views arrive already found and cast; _localFieldCount goes to ViewDataBinding for its
   * observer slots.
   */
  public ItemAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout llTag, TextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llTag = llTag;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to the inflater, so a given root supplies layout params
    // and, with true, receives the view.
    return ViewDataBinding.<ItemAddVideoBinding>inflateInternal(inflater, R.layout.item_add_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ItemAddVideoBinding>inflateInternal(inflater, R.layout.item_add_video, null, false, component);
  }

  public static ItemAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of item_add_video, so that its layout id
    // maps to a subclass of this class.
    return (ItemAddVideoBinding)bind(component, view, R.layout.item_add_video);
  }
}
