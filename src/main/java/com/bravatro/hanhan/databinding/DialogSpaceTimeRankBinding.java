/*
 * Abstract data-binding holder for dialog_space_time_rank. It has the same shape as the pool
 * binding but only nine view fields, without againTopSpace and allTopSpace. The static inflate and
 * bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the rank
 * layout ID, and the result is an instance of a concrete subclass that fills the fields through
 * the constructor.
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

public abstract class DialogSpaceTimeRankBinding extends ViewDataBinding {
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
   * The parameters follow the field declarations in order, and _localFieldCount goes to the base
   * class unchanged.
   */
  public DialogSpaceTimeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, AppCompatImageView closeIv, RecyclerView rcv, Space rcvBottomSpace,
      Space rcvEndSpace, Space rcvStartSpace, Space rcvTopSpace, AppCompatImageView titleIv,
      Space titleTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static DialogSpaceTimeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps callers off the deprecated overload while
    // sharing its path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpaceTimeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpaceTimeRankBinding>inflateInternal(inflater, R.layout.dialog_space_time_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpaceTimeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpaceTimeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false always produce a detached tree from the rank layout.
    return ViewDataBinding.<DialogSpaceTimeRankBinding>inflateInternal(inflater, R.layout.dialog_space_time_rank, null, false, component);
  }

  public static DialogSpaceTimeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpaceTimeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding by the rank layout ID, so the cast holds only for a view inflated
    // from dialog_space_time_rank.
    return (DialogSpaceTimeRankBinding)bind(component, view, R.layout.dialog_space_time_rank);
  }
}
