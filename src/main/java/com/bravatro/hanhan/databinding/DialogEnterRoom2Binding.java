/*
 * Abstract data-binding class for the dialog_enter_room2 layout. It exposes an SVGAImageView for
 * the animation and a ConstraintLayout field named root. The static inflate and bind overloads
 * call ViewDataBinding's inflateInternal or bind with this layout id. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public abstract class DialogEnterRoom2Binding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivAnim;

  /**
   * This field holds a view from the layout. It is separate from the getRoot() that
   * ViewDataBinding provides.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots a
   * subclass tracks.
   */
  public DialogEnterRoom2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivAnim, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.root = root;
  }

  @NonNull
  public static DialogEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The inflated root is attached to container only when attachToParent is true.
    return ViewDataBinding.<DialogEnterRoom2Binding>inflateInternal(inflater, R.layout.dialog_enter_room2, container, attachToParent, component);
  }

  @NonNull
  public static DialogEnterRoom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the result is detached until the caller adds it.
    return ViewDataBinding.<DialogEnterRoom2Binding>inflateInternal(inflater, R.layout.dialog_enter_room2, null, false, component);
  }

  public static DialogEnterRoom2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterRoom2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_enter_room2 instead of inflating it
    // again.
    return (DialogEnterRoom2Binding)bind(component, view, R.layout.dialog_enter_room2);
  }
}
