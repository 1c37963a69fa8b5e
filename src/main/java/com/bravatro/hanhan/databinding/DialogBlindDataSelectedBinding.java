/*
 * Gives typed access to the views of the dialog_blind_data_selected layout, so callers can reach
 * them without repeated lookups. Each inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by id and either returns a binding or throws, naming the
 * first view it could not find. The root is cast to ConstraintLayout, so the layout's top element
 * must be one. Every field is final, so a binding never changes after it is built.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogBlindDataSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVipAvatar;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivVipAvatar;

  @NonNull
  public final AppCompatImageView ivVipCheck;

  @NonNull
  public final AppCompatImageView mBtnLeft;

  @NonNull
  public final AppCompatImageView mBtnRight;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvVipNick;

  @NonNull
  public final View vTop;

  public DialogBlindDataSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVipAvatar, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivVipAvatar, @NonNull AppCompatImageView ivVipCheck,
      @NonNull AppCompatImageView mBtnLeft, @NonNull AppCompatImageView mBtnRight,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvVipNick, @NonNull View vTop) {
    this.rootView = rootView;
    this.flVipAvatar = flVipAvatar;
    this.ivBackground = ivBackground;
    this.ivVipAvatar = ivVipAvatar;
    this.ivVipCheck = ivVipCheck;
    this.mBtnLeft = mBtnLeft;
    this.mBtnRight = mBtnRight;
    this.mRecyclerView = mRecyclerView;
    this.tvVipNick = tvVipNick;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindDataSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached, and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindDataSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and then added by hand. This way the
    // parent still supplies layout parameters, while the returned root is the inflated view rather
    // than the parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_blind_data_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindDataSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block, so later views are
    // never searched. For example, if iv_vip_check is absent, id holds R.id.iv_vip_check at the
    // break, and the message names that view even if v_top is also missing.
    missingId: {
      id = R.id.fl_vip_avatar;
      FrameLayout flVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar;
      AppCompatImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_check;
      AppCompatImageView ivVipCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCheck == null) {
        break missingId;
      }

      id = R.id.mBtnLeft;
      AppCompatImageView mBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLeft == null) {
        break missingId;
      }

      id = R.id.mBtnRight;
      AppCompatImageView mBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRight == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_vip_nick;
      TextView tvVipNick = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNick == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException.
      return new DialogBlindDataSelectedBinding((ConstraintLayout) rootView, flVipAvatar,
          ivBackground, ivVipAvatar, ivVipCheck, mBtnLeft, mBtnRight, mRecyclerView, tvVipNick,
          vTop);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception shows
    // a name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
