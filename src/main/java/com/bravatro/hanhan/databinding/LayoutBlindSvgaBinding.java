/*
 * Binds the layout_blind_svga layout: a FrameLayout root with image views, text views, a
 * LinearLayout and an AnimEffectView. bind looks up eleven children by id in a fixed order and
 * returns a binding only when all are found; otherwise it throws a NullPointerException naming the
 * first missing id. inflate always routes through bind, so an inflated instance has every field
 * set.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;

public final class LayoutBlindSvgaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnClosed;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AnimEffectView giftAnimEffectView;

  @NonNull
  public final ImageView ivAvatarBoy;

  @NonNull
  public final ImageView ivAvatarGirl;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by lookup.
   */
  @NonNull
  public final FrameLayout mRootView;

  @NonNull
  public final TextView tvAvatarBoy;

  @NonNull
  public final TextView tvAvatarGirl;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvLableId;

  @NonNull
  public final TextView tvLableTime;

  /**
   * Takes the views in field order; bind passes the same root object as both rootView and
   * mRootView.
   */
  public LayoutBlindSvgaBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnClosed,
      @NonNull TextView btnSave, @NonNull AnimEffectView giftAnimEffectView,
      @NonNull ImageView ivAvatarBoy, @NonNull ImageView ivAvatarGirl,
      @NonNull FrameLayout mRootView, @NonNull TextView tvAvatarBoy, @NonNull TextView tvAvatarGirl,
      @NonNull TextView tvCountDown, @NonNull TextView tvLable1, @NonNull TextView tvLableId,
      @NonNull TextView tvLableTime) {
    this.rootView = rootView;
    this.btnClosed = btnClosed;
    this.btnSave = btnSave;
    this.giftAnimEffectView = giftAnimEffectView;
    this.ivAvatarBoy = ivAvatarBoy;
    this.ivAvatarGirl = ivAvatarGirl;
    this.mRootView = mRootView;
    this.tvAvatarBoy = tvAvatarBoy;
    this.tvAvatarGirl = tvAvatarGirl;
    this.tvCountDown = tvCountDown;
    this.tvLable1 = tvLable1;
    this.tvLableId = tvLableId;
    this.tvLableTime = tvLableTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlindSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_blind_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlindSvgaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a view is missing the break skips the return with
    // id pointing at it; for example, if btn_closed and btn_save are found but
    // gift_anim_effect_view is not, the message names gift_anim_effect_view.
    missingId: {
      id = R.id.btn_closed;
      LinearLayout btnClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnClosed == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.gift_anim_effect_view;
      AnimEffectView giftAnimEffectView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimEffectView == null) {
        break missingId;
      }

      id = R.id.iv_avatar_boy;
      ImageView ivAvatarBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoy == null) {
        break missingId;
      }

      id = R.id.iv_avatar_girl;
      ImageView ivAvatarGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarGirl == null) {
        break missingId;
      }

      // This cast runs between lookups: a root that is not a FrameLayout throws ClassCastException
      // here, even if later ids such as tv_avatar_boy are also missing.
      FrameLayout mRootView = (FrameLayout) rootView;

      id = R.id.tv_avatar_boy;
      TextView tvAvatarBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoy == null) {
        break missingId;
      }

      id = R.id.tv_avatar_girl;
      TextView tvAvatarGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarGirl == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_lable1;
      TextView tvLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLable1 == null) {
        break missingId;
      }

      id = R.id.tv_lable_id;
      TextView tvLableId = ViewBindings.findChildViewById(rootView, id);
      if (tvLableId == null) {
        break missingId;
      }

      id = R.id.tv_lable_time;
      TextView tvLableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLableTime == null) {
        break missingId;
      }

      return new LayoutBlindSvgaBinding((FrameLayout) rootView, btnClosed, btnSave,
          giftAnimEffectView, ivAvatarBoy, ivAvatarGirl, mRootView, tvAvatarBoy, tvAvatarGirl,
          tvCountDown, tvLable1, tvLableId, tvLableTime);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
