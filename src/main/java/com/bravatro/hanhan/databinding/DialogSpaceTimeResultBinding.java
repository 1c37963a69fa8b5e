/*
 * Holds the views of the space-time result dialog as final fields, and offers static factories
 * that inflate or bind the dialog_space_time_result layout through the data binding library. Each
 * overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twins call ViewDataBinding.inflateInternal or bind
 * with this layout id, and the library returns the concrete subclass built for that layout.
 * Callers then reach views such as rcv or totalAmountTv directly, with no findViewById.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogSpaceTimeResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView againIv;

  @NonNull
  public final Space againTopSpace;

  @NonNull
  public final LinearLayoutCompat allLL;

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
  public final Space rcvTopSpace;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final Space titleTopSpace;

  @NonNull
  public final AppCompatTextView totalAmountTv;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The view arguments are stored exactly as given; the subclass supplies them already
   * cast from its bindings array.
   */
  public DialogSpaceTimeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView againIv, Space againTopSpace, LinearLayoutCompat allLL, Space allTopSpace,
      AppCompatImageView bgIv, AppCompatImageView closeIv, RecyclerView rcv, Space rcvBottomSpace,
      Space rcvTopSpace, AppCompatImageView titleIv, Space titleTopSpace,
      AppCompatTextView totalAmountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againIv = againIv;
    this.againTopSpace = againTopSpace;
    this.allLL = allLL;
    this.allTopSpace = allTopSpace;
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.rcv = rcv;
    this.rcvBottomSpace = rcvBottomSpace;
    this.rcvTopSpace = rcvTopSpace;
    this.titleIv = titleIv;
    this.titleTopSpace = titleTopSpace;
    this.totalAmountTv = totalAmountTv;
  }

  /**
   * The root is added to parent only when attachToParent is true; parent may be null only when it
   * is false.
   */
  @NonNull
  public static DialogSpaceTimeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpaceTimeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is typed as this class, which holds only because the layout id passed here is the
    // one this binding belongs to.
    return ViewDataBinding.<DialogSpaceTimeResultBinding>inflateInternal(inflater, R.layout.dialog_space_time_result, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSpaceTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpaceTimeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpaceTimeResultBinding>inflateInternal(inflater, R.layout.dialog_space_time_result, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from dialog_space_time_result instead of inflating
   * a new one.
   */
  public static DialogSpaceTimeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpaceTimeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (DialogSpaceTimeResultBinding)bind(component, view, R.layout.dialog_space_time_result);
  }
}
