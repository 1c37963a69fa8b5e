/*
 * Holds typed references to the views of the list_item_micro_auction_bindder layout, so callers
 * need no findViewById calls of their own. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up the 22 required child ids in a fixed order. It then either passes every
 * found view to the constructor or throws, naming the first id it could not find. All fields are
 * final and are set once, so a binding keeps the views that were present when bind ran.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

/**
 * Each public field is one view of the row, typed to match the layout; fields that share a type
 * differ only by the id they were looked up with.
 */
public final class ListItemMicroAuctionBindderBinding implements ViewBinding {
  /**
   * The layout's root, also returned by getRoot; bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RvSVGAImageView ivCap;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final AppCompatImageView ivNickTip;

  @NonNull
  public final AppCompatImageView ivPc;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final RvSVGAImageView ivWave;

  @NonNull
  public final FrameLayout layoutAuctionNum;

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
  public final DMDrawableCenterTextView tvAuctionNum;

  @NonNull
  public final DMDrawableCenterTextView tvCharmValue;

  @NonNull
  public final SuperTextView tvLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final AppCompatImageView upImage;

  /**
   * Stores each argument as given, with no checks. Many parameters share a type, for example three
   * RvSVGAImageView and six AppCompatImageView, so swapping two arguments of the same type still
   * compiles but binds the wrong view.
   */
  public ListItemMicroAuctionBindderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull RvSVGAImageView ivCap,
      @NonNull RvSVGAImageView ivHeadWear, @NonNull ImageView ivManager,
      @NonNull AppCompatImageView ivNickTip, @NonNull AppCompatImageView ivPc,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull RvSVGAImageView ivWave,
      @NonNull FrameLayout layoutAuctionNum, @NonNull LinearLayout llCharmClick,
      @NonNull LinearLayout llNick, @NonNull AppCompatImageView lockImage,
      @NonNull FrameLayout microLayout, @NonNull AppCompatImageView muteImage,
      @NonNull TextView nick, @NonNull SuperTextView stvClock,
      @NonNull DMDrawableCenterTextView tvAuctionNum,
      @NonNull DMDrawableCenterTextView tvCharmValue, @NonNull SuperTextView tvLeaveMode,
      @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition,
      @NonNull AppCompatImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivNickTip = ivNickTip;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.layoutAuctionNum = layoutAuctionNum;
    this.llCharmClick = llCharmClick;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.stvClock = stvClock;
    this.tvAuctionNum = tvAuctionNum;
    this.tvCharmValue = tvCharmValue;
    this.tvLeaveMode = tvLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
  }

  /**
   * Returns the same root view that bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMicroAuctionBindderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMicroAuctionBindderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root rather than the parent, while a
    // non-null parent still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_micro_auction_bindder, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Creates a new binding on every call and caches nothing, so binding the same root twice gives
   * two objects that hold the same views.
   */
  @NonNull
  public static ListItemMicroAuctionBindderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so after a break the variable still holds the
      // id that failed; for example, if avatar is found but iv_cap is not, id stays R.id.iv_cap.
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
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_nick_tip;
      AppCompatImageView ivNickTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNickTip == null) {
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

      id = R.id.layout_auction_num;
      FrameLayout layoutAuctionNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuctionNum == null) {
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

      id = R.id.tv_auction_num;
      DMDrawableCenterTextView tvAuctionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionNum == null) {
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
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.up_image;
      AppCompatImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The argument order must match the
      // constructor's parameter order exactly, and the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ListItemMicroAuctionBindderBinding((ConstraintLayout) rootView, avatar, ivCap,
          ivHeadWear, ivManager, ivNickTip, ivPc, ivV5Anim, ivWave, layoutAuctionNum, llCharmClick,
          llNick, lockImage, microLayout, muteImage, nick, stvClock, tvAuctionNum, tvCharmValue,
          tvLeaveMode, tvNickGradient, tvPosition, upImage);
    }
    // Turns the numeric id into its full resource name, in the form package:id/iv_cap, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null; the root must come from this layout or from one
    // that has every one of the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
