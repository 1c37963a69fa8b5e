/*
 * Wraps the views of the list_item_micro_king layout in one typed object, using the same
 * inflate-then-bind flow as the guard binding. Both inflate overloads produce a root view and hand
 * it to bind, which resolves all twenty-two children by id before building the instance. Here the
 * root is a LinearLayout, microLayout is a FrameLayout, and ivWave is an RvSVGAImageView rather
 * than a plain SVGAImageView. Code shared between the two bindings therefore cannot treat those
 * fields as one type. A missing child stops construction with an exception naming its id.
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

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.GradientTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

/**
 * No field is reassigned or cleared, so one instance stays tied to the one view tree it was bound
 * to.
 */
public final class ListItemMicroKingBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class, and getRoot returns it
   * under that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * flKing and flKingBg share a prefix but differ in type (FrameLayout versus ImageView). Each is
   * looked up by its own id, so either can be missing without the other.
   */
  @NonNull
  public final FrameLayout flKing;

  @NonNull
  public final ImageView flKingBg;

  @NonNull
  public final RvSVGAImageView ivCap;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivPc;

  /**
   * The three star views are separate fields of one type rather than an array, so code that walks
   * them must name each field.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  /**
   * Declared as RvSVGAImageView here, while the guard binding declares ivWave as SVGAImageView.
   */
  @NonNull
  public final RvSVGAImageView ivWave;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final FrameLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final GradientTextView tvNickGradient;

  /**
   * tvPos and tvPosition are distinct views with distinct ids (tv_pos and tv_position) and
   * different types (ShapeTextView and TextView).
   */
  @NonNull
  public final ShapeTextView tvPos;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView upImage;

  /**
   * Assigns each argument to the field of the same name, with no null or type checks. Argument
   * order must match the call in bind, because several neighbouring parameters share a type
   * (ImageView, RvSVGAImageView) and a swap between them would still compile.
   */
  public ListItemMicroKingBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout flKing, @NonNull ImageView flKingBg, @NonNull RvSVGAImageView ivCap,
      @NonNull RvSVGAImageView ivHeadWear, @NonNull ImageView ivManager, @NonNull ImageView ivPc,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull RvSVGAImageView ivWave,
      @NonNull LinearLayout llNick, @NonNull ImageView lockImage,
      @NonNull FrameLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull SuperTextView stvClock, @NonNull GradientTextView tvNickGradient,
      @NonNull ShapeTextView tvPos, @NonNull TextView tvPosition, @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flKing = flKing;
    this.flKingBg = flKingBg;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.stvClock = stvClock;
    this.tvNickGradient = tvNickGradient;
    this.tvPos = tvPos;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, narrowed from View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ListItemMicroKingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is not attached and gets no layout params built by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMicroKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. Passing parent with false still lets the parent
    // build the root's layout params, and attaching is done by the addView call that follows.
    View root = inflater.inflate(R.layout.list_item_micro_king, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent (when attachToParent is true) stays
    // added.
    return bind(root);
  }

  @NonNull
  public static ListItemMicroKingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Children are searched in the fixed order below, and the search stops at the first null, so
    // when several are missing the error names only the earliest. For example, if iv_star2 and
    // tv_pos are both absent, iv_star2 is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_king;
      FrameLayout flKing = ViewBindings.findChildViewById(rootView, id);
      if (flKing == null) {
        break missingId;
      }

      id = R.id.fl_king_bg;
      ImageView flKingBg = ViewBindings.findChildViewById(rootView, id);
      if (flKingBg == null) {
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

      id = R.id.iv_pc;
      ImageView ivPc = ViewBindings.findChildViewById(rootView, id);
      if (ivPc == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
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
      FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_nick_gradient;
      GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvNickGradient == null) {
        break missingId;
      }

      // tv_pos and tv_position are required as two separate ids, so a layout holding only one of
      // them still fails.
      id = R.id.tv_pos;
      ShapeTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ListItemMicroKingBinding((LinearLayout) rootView, avatar, flKing, flKingBg, ivCap,
          ivHeadWear, ivManager, ivPc, ivStar1, ivStar2, ivStar3, ivV5Anim, ivWave, llNick,
          lockImage, microLayout, muteImage, nick, stvClock, tvNickGradient, tvPos, tvPosition,
          upImage);
    }
    // Converts the int id left by the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so neither bind nor inflate can yield a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
