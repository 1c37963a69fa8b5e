/*
 * Holds typed references to the views of the item_video_module_micro layout so callers reach them
 * without repeated lookups. An instance comes either from an inflate overload, which inflates the
 * layout and hands its root to bind, or from calling bind on a view inflated elsewhere. bind finds
 * each child by ID in a fixed order and throws on the first one it cannot find, while the
 * constructor just stores what it is given. The root must be a RectLayout, and that one object is
 * held as both rootView and ownerLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.GradientTextView;
import com.bravatro.hanhan.ui.widget.RectLayout;

public final class ItemVideoModuleMicroBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts whatever view it receives to RectLayout,
   * so a root of another class fails with a ClassCastException.
   */
  @NonNull
  public final RectLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout flVip;

  @NonNull
  public final SVGAImageView imgVipCap;

  @NonNull
  public final CircleImageView ivBgLeaveMode;

  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivPc;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final CircleImageView ivVipAvatar;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final FrameLayout llFlVipAvatar;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llVipGradient;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  /**
   * Not a separate child: bind stores the root view here, so ownerLayout and rootView refer to the
   * same RectLayout.
   */
  @NonNull
  public final RectLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final DMTextView tvCpCharmValue;

  @NonNull
  public final TextView tvLabelLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  /**
   * An ImageView despite its prefix; bind looks it up and casts it as one, so the layout must
   * declare an image view with this ID.
   */
  @NonNull
  public final ImageView tvState;

  @NonNull
  public final GradientTextView tvVipGradient;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final ImageView upImage;

  /**
   * A ConstraintLayout Placeholder; it is required like every other child, so bind throws if the
   * layout lacks it.
   */
  @NonNull
  public final Placeholder viewPlaceholder;

  @NonNull
  public final ImageView vipMuteImage;

  @NonNull
  public final SVGAImageView waveviewVip;

  public ItemVideoModuleMicroBinding(@NonNull RectLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout flVip, @NonNull SVGAImageView imgVipCap,
      @NonNull CircleImageView ivBgLeaveMode, @NonNull SVGAImageView ivCap,
      @NonNull RvSVGAImageView ivHeadWear, @NonNull ImageView ivManager, @NonNull ImageView ivPc,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull CircleImageView ivVipAvatar,
      @NonNull SVGAImageView ivWave, @NonNull FrameLayout llFlVipAvatar,
      @NonNull LinearLayout llNick, @NonNull LinearLayout llVipGradient,
      @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick, @NonNull RectLayout ownerLayout,
      @NonNull SuperTextView stvClock, @NonNull DMTextView tvCpCharmValue,
      @NonNull TextView tvLabelLeaveMode, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull ImageView tvState,
      @NonNull GradientTextView tvVipGradient, @NonNull TextView tvVipName,
      @NonNull TextView tvWait, @NonNull ImageView upImage, @NonNull Placeholder viewPlaceholder,
      @NonNull ImageView vipMuteImage, @NonNull SVGAImageView waveviewVip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flVip = flVip;
    this.imgVipCap = imgVipCap;
    this.ivBgLeaveMode = ivBgLeaveMode;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivVipAvatar = ivVipAvatar;
    this.ivWave = ivWave;
    this.llFlVipAvatar = llFlVipAvatar;
    this.llNick = llNick;
    this.llVipGradient = llVipGradient;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.ownerLayout = ownerLayout;
    this.stvClock = stvClock;
    this.tvCpCharmValue = tvCpCharmValue;
    this.tvLabelLeaveMode = tvLabelLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
    this.tvVipGradient = tvVipGradient;
    this.tvVipName = tvVipName;
    this.tvWait = tvWait;
    this.upImage = upImage;
    this.viewPlaceholder = viewPlaceholder;
    this.vipMuteImage = vipMuteImage;
    this.waveviewVip = waveviewVip;
  }

  /**
   * Returns the same object that ownerLayout holds when the instance came from bind.
   */
  @Override
  @NonNull
  public RectLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params from the XML are not applied and the
   * view is returned detached; the caller must add it to a container itself.
   */
  @NonNull
  public static ItemVideoModuleMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater to build layout params for the root, while attaching is
   * done separately below.
   */
  @NonNull
  public static ItemVideoModuleMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the inflated root rather than the
    // parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.item_video_module_micro, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is absent the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById for each required child, in a
   * fixed order. On the first miss it breaks out of the labelled block with id still set to that
   * view's ID, so only the first absent view is reported even when several are absent. On success
   * every lookup result goes to the constructor.
   */
  @NonNull
  public static ItemVideoModuleMicroBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource ID.
    int id;
    missingId: {
      // Each id assignment must come before its lookup; if it came after, a break would report the
      // previously found view instead of the one not found.
      id = R.id.avatar;
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails
      // here, on the first lookup, with avatar's ID in the message.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      LinearLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.img_vip_cap;
      SVGAImageView imgVipCap = ViewBindings.findChildViewById(rootView, id);
      if (imgVipCap == null) {
        break missingId;
      }

      id = R.id.iv_bg_leave_mode;
      CircleImageView ivBgLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLeaveMode == null) {
        break missingId;
      }

      id = R.id.iv_cap;
      SVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
      if (ivCap == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_pc;
      ImageView ivPc = ViewBindings.findChildViewById(rootView, id);
      if (ivPc == null) {
        break missingId;
      }

      id = R.id.iv_v5_anim;
      FixSVGAImageView ivV5Anim = ViewBindings.findChildViewById(rootView, id);
      if (ivV5Anim == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar;
      CircleImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      SVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_fl_vip_avatar;
      FrameLayout llFlVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llFlVipAvatar == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_vip_gradient;
      LinearLayout llVipGradient = ViewBindings.findChildViewById(rootView, id);
      if (llVipGradient == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.micro_layout;
      ConstraintLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      // ownerLayout is not looked up: it is the root itself cast to RectLayout, so a root of
      // another class throws ClassCastException here, after the lookups above have all succeeded.
      RectLayout ownerLayout = (RectLayout) rootView;

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_cp_charm_value;
      DMTextView tvCpCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_label_leave_mode;
      TextView tvLabelLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeaveMode == null) {
        break missingId;
      }

      id = R.id.tv_nick_gradient;
      GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvNickGradient == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ImageView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_vip_gradient;
      GradientTextView tvVipGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGradient == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      Placeholder viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.vip_mute_image;
      ImageView vipMuteImage = ViewBindings.findChildViewById(rootView, id);
      if (vipMuteImage == null) {
        break missingId;
      }

      id = R.id.waveview_vip;
      SVGAImageView waveviewVip = ViewBindings.findChildViewById(rootView, id);
      if (waveviewVip == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast once more for the rootView
      // argument, giving the same object as ownerLayout.
      return new ItemVideoModuleMicroBinding((RectLayout) rootView, avatar, flVip, imgVipCap,
          ivBgLeaveMode, ivCap, ivHeadWear, ivManager, ivPc, ivV5Anim, ivVipAvatar, ivWave,
          llFlVipAvatar, llNick, llVipGradient, lockImage, microLayout, muteImage, nick, ownerLayout,
          stvClock, tvCpCharmValue, tvLabelLeaveMode, tvNickGradient, tvPosition, tvState,
          tvVipGradient, tvVipName, tvWait, upImage, viewPlaceholder, vipMuteImage, waveviewVip);
    }
    // getResourceName turns the numeric ID left by the break into its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never hands back a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
