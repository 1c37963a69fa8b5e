/*
 * Binds the floating member-in-room layout to typed fields: a FrameLayout root holding a welcome
 * ImageView, a welcome TextView and four AppCompatImageView level icons. inflate expands the
 * layout resource and hands its root to bind. bind looks up each child by id and throws on the
 * first one that is absent. The constructor only stores what bind found, and callers reach the
 * views through the final fields and getRoot.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class AvroomMenberInRoomFloatLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgNobleWelcome;

  @NonNull
  public final AppCompatImageView ivCharmLevel;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivToffLevel;

  @NonNull
  public final AppCompatImageView ivVipLevel;

  @NonNull
  public final TextView tvNobleWelcome;

  public AvroomMenberInRoomFloatLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgNobleWelcome, @NonNull AppCompatImageView ivCharmLevel,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivToffLevel,
      @NonNull AppCompatImageView ivVipLevel, @NonNull TextView tvNobleWelcome) {
    this.rootView = rootView;
    this.bgNobleWelcome = bgNobleWelcome;
    this.ivCharmLevel = ivCharmLevel;
    this.ivLevel = ivLevel;
    this.ivToffLevel = ivToffLevel;
    this.ivVipLevel = ivVipLevel;
    this.tvNobleWelcome = tvNobleWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvroomMenberInRoomFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvroomMenberInRoomFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root rather than parent,
    // so bind receives the layout's own top view while parent still supplies layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.avroom_menber_in_room_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvroomMenberInRoomFloatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed; for example, if iv_charm_level is absent, id is
    // R.id.iv_charm_level at the break, even if later views are also absent.
    missingId: {
      id = R.id.bg_noble_welcome;
      ImageView bgNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (bgNobleWelcome == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      AppCompatImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_toff_level;
      AppCompatImageView ivToffLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivToffLevel == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      AppCompatImageView ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_noble_welcome;
      TextView tvNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleWelcome == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout, otherwise a
      // ClassCastException is thrown.
      return new AvroomMenberInRoomFloatLayoutBinding((FrameLayout) rootView, bgNobleWelcome,
          ivCharmLevel, ivLevel, ivToffLevel, ivVipLevel, tvNobleWelcome);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
