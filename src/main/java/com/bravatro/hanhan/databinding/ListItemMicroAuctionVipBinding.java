/*
 * Holds direct references to the views of the list_item_micro_auction_vip layout, so callers can
 * reach them without their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each required child by ID, stops at the first one that is absent,
 * and otherwise builds the binding through the constructor. All fields are final and set once, so
 * the binding keeps the views it found at bind time, and getRoot returns the outermost
 * LinearLayout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

/**
 * Compared with ListItemMicroBinding, it adds llCharmClick, tvCharmValue and tvLeaveMode, and
 * several of its image and text views are typed as AppCompat subclasses.
 */
public final class ListItemMicroAuctionVipBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind casts the root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RvSVGAImageView ivCap;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final AppCompatImageView ivManager;

  @NonNull
  public final AppCompatImageView ivPc;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final RvSVGAImageView ivWave;

  @NonNull
  public final LinearLayout llCharmClick;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final FrameLayout microLayout;

  @NonNull
  public final AppCompatImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final DMDrawableCenterTextView tvCharmValue;

  @NonNull
  public final SuperTextView tvLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatImageView upImage;

  /**
   * Only stores the references it is given and checks none of them, so bind is the path that makes
   * sure every field refers to a view that was actually found.
   */
  public ListItemMicroAuctionVipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull RvSVGAImageView ivCap,
      @NonNull RvSVGAImageView ivHeadWear, @NonNull AppCompatImageView ivManager,
      @NonNull AppCompatImageView ivPc, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull RvSVGAImageView ivWave, @NonNull LinearLayout llCharmClick,
      @NonNull LinearLayout llNick, @NonNull AppCompatImageView lockImage,
      @NonNull FrameLayout microLayout, @NonNull AppCompatImageView muteImage, @NonNull TextView nick,
      @NonNull SuperTextView stvClock, @NonNull DMDrawableCenterTextView tvCharmValue,
      @NonNull SuperTextView tvLeaveMode, @NonNull GradientTextView tvNickGradient,
      @NonNull AppCompatTextView tvPosition, @NonNull AppCompatImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llCharmClick = llCharmClick;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.stvClock = stvClock;
    this.tvCharmValue = tvCharmValue;
    this.tvLeaveMode = tvLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
  }

  /**
   * Lets code that holds only the ViewBinding interface still reach this layout's top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout parameters from;
   * use the three-argument form when the view will sit inside a ViewGroup.
   */
  @NonNull
  public static ListItemMicroAuctionVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMicroAuctionVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout parameters apply to the root, but attaching is always false
    // here, so the inflater returns the item root itself rather than parent; the add happens below
    // instead.
    View root = inflater.inflate(R.layout.list_item_micro_auction_vip, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMicroAuctionVipBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // below, with id still holding the ID that was tried last.
    missingId: {
      // id is assigned before each lookup so that a break always reports the view that was
      // missing; any view added to this chain must follow the same order.
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_cap;
      RvSVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
      if (ivCap == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      AppCompatImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_pc;
      AppCompatImageView ivPc = ViewBindings.findChildViewById(rootView, id);
      if (ivPc == null) {
        break missingId;
      }

      id = R.id.iv_v5_anim;
      FixSVGAImageView ivV5Anim = ViewBindings.findChildViewById(rootView, id);
      if (ivV5Anim == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      RvSVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      // llCharmClick, tvCharmValue and tvLeaveMode appear only in this binding, and their lookups
      // follow the same assign, find, break steps as the rest.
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
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.micro_layout;
      FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mute_image;
      AppCompatImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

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

      id = R.id.tv_leave_mode;
      SuperTextView tvLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMode == null) {
        break missingId;
      }

      id = R.id.tv_nick_gradient;
      GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvNickGradient == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.up_image;
      AppCompatImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ListItemMicroAuctionVipBinding((LinearLayout) rootView, avatar, ivCap, ivHeadWear,
          ivManager, ivPc, ivV5Anim, ivWave, llCharmClick, llNick, lockImage, microLayout,
          muteImage, nick, stvClock, tvCharmValue, tvLeaveMode, tvNickGradient, tvPosition,
          upImage);
    }
    // Turns the numeric ID into its full resource name, such as com.bravatro.hanhan:id/iv_cap, so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block; a layout without iv_pc
    // fails here on the fifth lookup, and tvPosition and the later views are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
