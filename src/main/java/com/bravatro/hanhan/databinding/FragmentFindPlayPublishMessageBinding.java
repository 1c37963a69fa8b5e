/*
 * Exposes the message EditText and two text views of fragment_find_play_publish_message as final
 * fields. The binding can be built either by inflating the layout or by wrapping a view already
 * inflated from it. The subclass resolves the three views and passes them to the protected
 * constructor, while each factory sends R.layout.fragment_find_play_publish_message to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_find_play_publish_message.
 */
public abstract class FragmentFindPlayPublishMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPublish;

  /**
   * Stores the views in parameter order. tvChange and tvPublish share the TextView type, so
   * swapping them in a call would compile yet wire the wrong views.
   */
  protected FragmentFindPlayPublishMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtMessage, TextView tvChange, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.tvChange = tvChange;
    this.tvPublish = tvPublish;
  }

  /**
   * Delegates with the default component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFindPlayPublishMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which the base class stores with the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentFindPlayPublishMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPlayPublishMessageBinding>inflateInternal(inflater, R.layout.fragment_find_play_publish_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static FragmentFindPlayPublishMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPlayPublishMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPlayPublishMessageBinding>inflateInternal(inflater, R.layout.fragment_find_play_publish_message, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating, using the default
   * component.
   */
  public static FragmentFindPlayPublishMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base bind result, a general ViewDataBinding, to this type.
   */
  @Deprecated
  public static FragmentFindPlayPublishMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindPlayPublishMessageBinding)bind(component, view, R.layout.fragment_find_play_publish_message);
  }
}
