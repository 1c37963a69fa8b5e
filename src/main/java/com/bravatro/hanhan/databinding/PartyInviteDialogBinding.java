/*
 * Declares the data-binding type for the party_invite_dialog layout, with final, typed references
 * to its ten views. The concrete instance is built by ViewDataBinding from the layout id. Each
 * inflate or bind overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. Those overloads call inflateInternal or the base bind
 * with R.layout.party_invite_dialog.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.RoundImageView;

public abstract class PartyInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView mIvAvatar;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final RoundImageView mIvBigAvatar;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ConstraintLayout mLlBg;

  @NonNull
  public final TextView mTvGo;

  @NonNull
  public final TextView mTvHot;

  @NonNull
  public final TextView mTvLeave;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRoomName;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields; the views are
   * stored unchecked, so a subclass must pass the views it mapped from the tree.
   */
  public PartyInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView mIvAvatar, ImageView mIvBg, RoundImageView mIvBigAvatar, ImageView mIvClose,
      ConstraintLayout mLlBg, TextView mTvGo, TextView mTvHot, TextView mTvLeave, TextView mTvName,
      TextView mTvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAvatar = mIvAvatar;
    this.mIvBg = mIvBg;
    this.mIvBigAvatar = mIvBigAvatar;
    this.mIvClose = mIvClose;
    this.mLlBg = mLlBg;
    this.mTvGo = mTvGo;
    this.mTvHot = mTvHot;
    this.mTvLeave = mTvLeave;
    this.mTvName = mTvName;
    this.mTvRoomName = mTvRoomName;
  }

  @NonNull
  public static PartyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal unchanged, unlike the view-binding classes
    // here, which inflate detached and add the root by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  @NonNull
  public static PartyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and bind; the component is given
    // as a plain Object.
    return ViewDataBinding.<PartyInviteDialogBinding>inflateInternal(inflater, R.layout.party_invite_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PartyInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  @NonNull
  public static PartyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<PartyInviteDialogBinding>inflateInternal(inflater, R.layout.party_invite_dialog, null, false, component);
  }

  public static PartyInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static PartyInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id from the given view, and its result is
    // cast to this type.
    return (PartyInviteDialogBinding)bind(component, view, R.layout.party_invite_dialog);
  }
}
