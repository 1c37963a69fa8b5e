/*
 * Exposes the four child views of the view_miyou_entrance layout as typed final fields on a
 * ViewDataBinding: two AvatarView slots and two SVGAImageView players. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the variants that take one. A subclass supplies the
 * located child views through the constructor, so callers get instances through these factories.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;

public abstract class ViewMiyouEntranceBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView leftAvatarView;

  @NonNull
  public final SVGAImageView mBgSvga;

  @NonNull
  public final SVGAImageView mHeartSvga;

  @NonNull
  public final AvatarView rightAvatarView;

  /**
   * The child views arrive already found by the subclass, and _localFieldCount is handed unchanged
   * to ViewDataBinding.
   */
  public ViewMiyouEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView leftAvatarView, SVGAImageView mBgSvga, SVGAImageView mHeartSvga,
      AvatarView rightAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAvatarView = leftAvatarView;
    this.mBgSvga = mBgSvga;
    this.mHeartSvga = mHeartSvga;
    this.rightAvatarView = rightAvatarView;
  }

  @NonNull
  public static ViewMiyouEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true adds the inflated root to parent, so a non-null parent is
    // needed then; parent also supplies the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMiyouEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewMiyouEntranceBinding>inflateInternal(inflater, R.layout.view_miyou_entrance, parent, attachToParent, component);
  }

  @NonNull
  public static ViewMiyouEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMiyouEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ViewMiyouEntranceBinding>inflateInternal(inflater, R.layout.view_miyou_entrance, null, false, component);
  }

  public static ViewMiyouEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMiyouEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // This finds or creates the binding for view under R.layout.view_miyou_entrance; the cast only
    // holds for a view inflated from that layout.
    return (ViewMiyouEntranceBinding)bind(component, view, R.layout.view_miyou_entrance);
  }
}
