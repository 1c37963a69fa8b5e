/*
 * Gives typed access to the views of one inflated list-item layout through final fields, so
 * callers skip repeated id lookups. The usual path is inflate, which inflates the layout without
 * attaching it, optionally adds it to a parent, then hands the root to bind. Callers that already
 * hold the inflated view can call bind directly. bind resolves each required child id in a fixed
 * order and passes every view to the constructor, which only stores them. If any id is absent, no
 * binding is created and a NullPointerException names that id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;

public final class ListItemGameBossMicroBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind stores the same object in ownerLayout
   * as well.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout flVip;

  @NonNull
  public final CircleImageView ivBgLeaveMode;

  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final SVGAImageView ivHeadWear;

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
  public final LinearLayout llCharmClick;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  /**
   * Not looked up by id: bind casts the root itself, so ownerLayout and rootView are one object
   * and any change through either field affects both.
   */
  @NonNull
  public final RelativeLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final DMDrawableCenterTextView tvCharmValue;

  @NonNull
  public final TextView tvCpCharmValue;

  @NonNull
  public final TextView tvLabelLeaveMode;

  @NonNull
  public final TextView tvPosition;

  /**
   * Holds an ImageView, not a TextView. The view under tv_state must be an ImageView, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvState;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final ImageView vipMuteImage;

  @NonNull
  public final SVGAImageView waveviewVip;

  public ListItemGameBossMicroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout flVip, @NonNull CircleImageView ivBgLeaveMode,
      @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
      @NonNull ImageView ivManager, @NonNull ImageView ivPc, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull CircleImageView ivVipAvatar, @NonNull SVGAImageView ivWave,
      @NonNull LinearLayout llCharmClick, @NonNull LinearLayout llNick, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull RelativeLayout ownerLayout, @NonNull SuperTextView stvClock,
      @NonNull DMDrawableCenterTextView tvCharmValue, @NonNull TextView tvCpCharmValue,
      @NonNull TextView tvLabelLeaveMode, @NonNull TextView tvPosition, @NonNull ImageView tvState,
      @NonNull TextView tvVipName, @NonNull TextView tvWait, @NonNull ImageView upImage,
      @NonNull ImageView vipMuteImage, @NonNull SVGAImageView waveviewVip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flVip = flVip;
    this.ivBgLeaveMode = ivBgLeaveMode;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivVipAvatar = ivVipAvatar;
    this.ivWave = ivWave;
    this.llCharmClick = llCharmClick;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.ownerLayout = ownerLayout;
    this.stvClock = stvClock;
    this.tvCharmValue = tvCharmValue;
    this.tvCpCharmValue = tvCpCharmValue;
    this.tvLabelLeaveMode = tvLabelLeaveMode;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
    this.tvVipName = tvVipName;
    this.tvWait = tvWait;
    this.upImage = upImage;
    this.vipMuteImage = vipMuteImage;
    this.waveviewVip = waveviewVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ListItemGameBossMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater drops the layout_ attributes on the XML root. Use
    // the three-argument form when the item will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGameBossMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. Attaching is done separately below, so bind always gets the layout's own root;
    // inflate would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.list_item_game_boss_micro, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGameBossMicroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id still holds the id that failed and
    // the remaining lookups are skipped. For example, if avatar is found and fl_vip is not, id
    // ends as R.id.fl_vip and the message below names it.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to the declared type, so a view of a different class throws ClassCastException here
      // instead of breaking.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      LinearLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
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
      SVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_charm_click;
      LinearLayout llCharmClick = ViewBindings.findChildViewById(rootView, id);
      if (llCharmClick == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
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

      // The root is cast rather than searched, so it needs no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, and only after every earlier lookup has
      // succeeded.
      RelativeLayout ownerLayout = (RelativeLayout) rootView;

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_charm_value;
      DMDrawableCenterTextView tvCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_cp_charm_value;
      TextView tvCpCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_label_leave_mode;
      TextView tvLabelLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeaveMode == null) {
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

      // Reached only when every lookup succeeded, so all constructor arguments are non-null. The
      // root is cast again for the rootView field.
      return new ListItemGameBossMicroBinding((RelativeLayout) rootView, avatar, flVip,
          ivBgLeaveMode, ivCap, ivHeadWear, ivManager, ivPc, ivV5Anim, ivVipAvatar, ivWave,
          llCharmClick, llNick, lockImage, microLayout, muteImage, nick, ownerLayout, stvClock,
          tvCharmValue, tvCpCharmValue, tvLabelLeaveMode, tvPosition, tvState, tvVipName, tvWait,
          upImage, vipMuteImage, waveviewVip);
    }
    // Turns the numeric id that failed into its resource name, in the form package:id/fl_vip, so
    // the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, in line with the @NonNull fields. A
    // layout edit that drops or renames an id therefore fails at bind time, not at a later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
