/*
 * Declares a data-binding holder for the PK invite-rank layout. It exposes six views: cancel and
 * OK buttons, a container, a top image, an avatar and a title. It has no bindable variables, so it
 * only supplies typed view access. The inflate and bind statics go through ViewDataBinding using
 * either a given component or DataBindingUtil's default.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class LayoutPkInviteRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dialogTop;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  public LayoutPkInviteRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ConstraintLayout container, ImageView dialogTop,
      AppCompatImageView ivAvatar, AppCompatTextView tvTitle) {
    // _localFieldCount is forwarded so ViewDataBinding knows how many observable local fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.container = container;
    this.dialogTop = dialogTop;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPkInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, so ordinary callers never supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_pk_invite_rank into the given parent, attaching it only when
    // attachToParent is true, and returns the matching binding cast to this type.
    return ViewDataBinding.<LayoutPkInviteRankBinding>inflateInternal(inflater, R.layout.layout_pk_invite_rank, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPkInviteRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give an unparented root, which the caller must add to
    // a container itself.
    return ViewDataBinding.<LayoutPkInviteRankBinding>inflateInternal(inflater, R.layout.layout_pk_invite_rank, null, false, component);
  }

  public static LayoutPkInviteRankBinding bind(@NonNull View view) {
    // Use this for a view already inflated from layout_pk_invite_rank; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkInviteRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from layout_pk_invite_rank. Any other layout would not
    // produce this binding type.
    return (LayoutPkInviteRankBinding)bind(component, view, R.layout.layout_pk_invite_rank);
  }
}
