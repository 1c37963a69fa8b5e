/*
 * Abstract data binding for the item_fast_circle_detail layout, exposing its ConstraintLayout root
 * as clVisitorsItemRoot along with a bindable Emoticon. All six static factories lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those taking no
 * component use DataBindingUtil.getDefaultComponent(), and the two-argument inflate attaches to no
 * parent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.face.Emoticon;

public abstract class ItemFastCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVisitorsItemRoot;

  /**
   * Assign it through the concrete class's setEmoticon so the change is flagged for the next
   * binding pass; a direct write alone is not picked up.
   */
  @Bindable
  public Emoticon mEmoticon;

  public ItemFastCircleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVisitorsItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVisitorsItemRoot = clVisitorsItemRoot;
  }

  @NonNull
  public static ItemFastCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFastCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root during inflation.
    return ViewDataBinding.<ItemFastCircleDetailBinding>inflateInternal(inflater, R.layout.item_fast_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFastCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFastCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFastCircleDetailBinding>inflateInternal(inflater, R.layout.item_fast_circle_detail, null, false, component);
  }

  public static ItemFastCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFastCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFastCircleDetailBinding)bind(component, view, R.layout.item_fast_circle_detail);
  }
}
