/*
 * Abstract data-binding holder for the dialog_space_time_pool layout. It keeps final references to
 * eleven child views and offers static inflate and bind entry points. Each overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the matching
 * deprecated overload that takes one. That overload calls ViewDataBinding.inflateInternal or bind
 * with this layout's ID. Because this class is abstract, what comes back is always an instance of
 * a concrete subclass, which fills the fields through the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogSpaceTimePoolBinding extends ViewDataBinding {
  @NonNull
  public final Space againTopSpace;

  @NonNull
  public final Space allTopSpace;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final Space rcvBottomSpace;

  @NonNull
  public final Space rcvEndSpace;

  @NonNull
  public final Space rcvStartSpace;

  @NonNull
  public final Space rcvTopSpace;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final Space titleTopSpace;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass shown
   * passes 0.
   */
  public DialogSpaceTimePoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space againTopSpace, Space allTopSpace, AppCompatImageView bgIv, AppCompatImageView closeIv,
      RecyclerView rcv, Space rcvBottomSpace, Space rcvEndSpace, Space rcvStartSpace,
      Space rcvTopSpace, AppCompatImageView titleIv, Space titleTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againTopSpace = againTopSpace;
    this.allTopSpace = allTopSpace;
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.rcv = rcv;
    this.rcvBottomSpace = rcvBottomSpace;
    this.rcvEndSpace = rcvEndSpace;
    this.rcvStartSpace = rcvStartSpace;
    this.rcvTopSpace = rcvTopSpace;
    this.titleIv = titleIv;
    this.titleTopSpace = titleTopSpace;
  }

  @NonNull
  public static DialogSpaceTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component lets callers avoid the deprecated four-argument
    // overload while still ending in the same code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpaceTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument variant below. They differ only in
    // the parent and attach flag they pass.
    return ViewDataBinding.<DialogSpaceTimePoolBinding>inflateInternal(inflater, R.layout.dialog_space_time_pool, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpaceTimePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpaceTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant always inflates with a null parent and false, so the tree it returns is
    // detached.
    return ViewDataBinding.<DialogSpaceTimePoolBinding>inflateInternal(inflater, R.layout.dialog_space_time_pool, null, false, component);
  }

  public static DialogSpaceTimePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpaceTimePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by the layout ID. The cast therefore holds only if the view was
    // inflated from dialog_space_time_pool.
    return (DialogSpaceTimePoolBinding)bind(component, view, R.layout.dialog_space_time_pool);
  }
}
