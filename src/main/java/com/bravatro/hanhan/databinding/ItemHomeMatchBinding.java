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
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;

/**
 * Abstract binding for the item_home_match layout. It holds the view references and factory
 * methods, and the subclass supplies setInfo and the rebinding logic.
 */
public abstract class ItemHomeMatchBinding extends ViewDataBinding {

  // variables
  @Bindable
  public RecreationSquareGameRoomInfo.MatchInfo mInfo;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarWork;

  @NonNull
  public final RvSVGAImageView rvSVGAImageView;

  @NonNull
  public final TextView textView30;

  /**
   * The view arguments are positional. ivAvatar and ivAvatarWork share a type, so swapping them
   * still compiles but binds the user and worker avatars to the wrong views.
   */
  public ItemHomeMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ShapeableImageView ivAvatarWork,
      RvSVGAImageView rvSVGAImageView, TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarWork = ivAvatarWork;
    this.rvSVGAImageView = rvSVGAImageView;
    this.textView30 = textView30;
  }

  /**
   * Null is accepted. In that case the implementation passes null avatar URLs and null nicknames
   * to the views.
   */
  public abstract void setInfo(@Nullable RecreationSquareGameRoomInfo.MatchInfo info);
  @Nullable
  public RecreationSquareGameRoomInfo.MatchInfo getInfo() { return mInfo; }

  /**
   * Inflates a view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The group that will finally hold the view hierarchy.
   * @param attachToParent Whether to attach the inflated hierarchy to the parent.
   * @return The binding.
   */
  @NonNull
  public static ItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The group that will finally hold the view hierarchy.
   * @param attachToParent Whether to attach the inflated hierarchy to the parent.
   * @param component The bindingComponent.
   * @return The binding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on item_home_match being mapped to this binding type.
    return (ItemHomeMatchBinding)inflateInternal(inflater, R.layout.item_home_match, parent, attachToParent, component);
  }

  /**
   * Inflates a view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The binding.
   */
  @NonNull
  public static ItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The bindingComponent.
   * @return The binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container, and
    // the view is returned unattached.
    return (ItemHomeMatchBinding)inflateInternal(inflater, R.layout.item_home_match, null, false, component);
  }

  /**
   * Binds the given root view into an instance of the data binding object.
   * @param root The root view of the inflated layout.
   * @return The binding.
   */
  public static ItemHomeMatchBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view into an instance of the data binding object.
   * @param root The root view of the inflated layout.
   * @param component The bindingComponent.
   * @return The binding.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHomeMatchBinding bind(@NonNull View root, @Nullable Object component) {
    // root must be the root of an item_home_match hierarchy, or the cast fails.
    return (ItemHomeMatchBinding)bind(component, root, R.layout.item_home_match);
  }
}
