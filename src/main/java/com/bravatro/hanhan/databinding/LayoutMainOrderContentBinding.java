/*
 * Holds typed references to the views of the layout_main_order_content layout, so callers can
 * reach them without repeated id lookups. inflate builds the view tree from the layout resource,
 * adds it to a parent if asked, and passes the root to bind. bind looks up all 22 child views by
 * id in a fixed order and builds the object only when every one is found. The first id that
 * resolves to nothing stops the lookups and is reported by resource name in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the tree through
 * getRoot; every reference is final and set once in the constructor.
 */
public final class LayoutMainOrderContentBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it is given to this type rather than
   * searching for it, so it is not one of the 22 looked-up children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RvSVGAImageView ivBgOrderCenter;

  /**
   * The Mini fields (this one, tvMatchOrderMini and tvPointMini) form a second set alongside the
   * plain ones, and bind requires both sets to exist in the tree.
   */
  @NonNull
  public final RvSVGAImageView ivBgOrderCenterMini;

  @NonNull
  public final ShapeTextView redPointView;

  @NonNull
  public final ShapeTextView tvBlind;

  @NonNull
  public final ShapeTextView tvBlindNum;

  @NonNull
  public final ShapeTextView tvBlindPoint;

  @NonNull
  public final ShapeTextView tvMatchOrder;

  @NonNull
  public final ShapeTextView tvMatchOrderMini;

  @NonNull
  public final ShapeTextView tvMatchOrderNum;

  @NonNull
  public final ShapeTextView tvOrderPoint;

  @NonNull
  public final ShapeTextView tvPointMini;

  @NonNull
  public final ShapeTextView tvSingle;

  @NonNull
  public final ShapeTextView tvSingleNum;

  @NonNull
  public final ShapeTextView tvSinglePoint;

  /**
   * A child view found by its own id, separate from rootView.
   */
  @NonNull
  public final ShapeableImageView vBg;

  @NonNull
  public final ImageView vBlindExclusive;

  @NonNull
  public final ImageView vSingleExclusive;

  /**
   * The vg fields are nested ConstraintLayout containers below rootView, each required by bind
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout vgBlind;

  @NonNull
  public final ConstraintLayout vgMini;

  @NonNull
  public final ConstraintLayout vgNormal;

  @NonNull
  public final ConstraintLayout vgOrder;

  @NonNull
  public final ConstraintLayout vgSingle;

  public LayoutMainOrderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RvSVGAImageView ivBgOrderCenter, @NonNull RvSVGAImageView ivBgOrderCenterMini,
      @NonNull ShapeTextView redPointView, @NonNull ShapeTextView tvBlind,
      @NonNull ShapeTextView tvBlindNum, @NonNull ShapeTextView tvBlindPoint,
      @NonNull ShapeTextView tvMatchOrder, @NonNull ShapeTextView tvMatchOrderMini,
      @NonNull ShapeTextView tvMatchOrderNum, @NonNull ShapeTextView tvOrderPoint,
      @NonNull ShapeTextView tvPointMini, @NonNull ShapeTextView tvSingle,
      @NonNull ShapeTextView tvSingleNum, @NonNull ShapeTextView tvSinglePoint,
      @NonNull ShapeableImageView vBg, @NonNull ImageView vBlindExclusive,
      @NonNull ImageView vSingleExclusive, @NonNull ConstraintLayout vgBlind,
      @NonNull ConstraintLayout vgMini, @NonNull ConstraintLayout vgNormal,
      @NonNull ConstraintLayout vgOrder, @NonNull ConstraintLayout vgSingle) {
    this.rootView = rootView;
    this.ivBgOrderCenter = ivBgOrderCenter;
    this.ivBgOrderCenterMini = ivBgOrderCenterMini;
    this.redPointView = redPointView;
    this.tvBlind = tvBlind;
    this.tvBlindNum = tvBlindNum;
    this.tvBlindPoint = tvBlindPoint;
    this.tvMatchOrder = tvMatchOrder;
    this.tvMatchOrderMini = tvMatchOrderMini;
    this.tvMatchOrderNum = tvMatchOrderNum;
    this.tvOrderPoint = tvOrderPoint;
    this.tvPointMini = tvPointMini;
    this.tvSingle = tvSingle;
    this.tvSingleNum = tvSingleNum;
    this.tvSinglePoint = tvSinglePoint;
    this.vBg = vBg;
    this.vBlindExclusive = vBlindExclusive;
    this.vSingleExclusive = vSingleExclusive;
    this.vgBlind = vgBlind;
    this.vgMini = vgMini;
    this.vgNormal = vgNormal;
    this.vgOrder = vgOrder;
    this.vgSingle = vgSingle;
  }

  /**
   * Returns the same object held in rootView, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it build layout params for
    // the root that suit that parent, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_main_order_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMainOrderContentBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, and control falls
    // through to the shared error code after it.
    missingId: {
      // Lookups run in this fixed order; if several views are absent, only the first one in this
      // order is reported.
      id = R.id.iv_bg_order_center;
      RvSVGAImageView ivBgOrderCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOrderCenter == null) {
        break missingId;
      }

      id = R.id.iv_bg_order_center_mini;
      RvSVGAImageView ivBgOrderCenterMini = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOrderCenterMini == null) {
        break missingId;
      }

      id = R.id.redPointView;
      ShapeTextView redPointView = ViewBindings.findChildViewById(rootView, id);
      if (redPointView == null) {
        break missingId;
      }

      id = R.id.tv_blind;
      ShapeTextView tvBlind = ViewBindings.findChildViewById(rootView, id);
      if (tvBlind == null) {
        break missingId;
      }

      id = R.id.tv_blind_num;
      ShapeTextView tvBlindNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindNum == null) {
        break missingId;
      }

      id = R.id.tv_blind_point;
      ShapeTextView tvBlindPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindPoint == null) {
        break missingId;
      }

      id = R.id.tv_match_order;
      ShapeTextView tvMatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchOrder == null) {
        break missingId;
      }

      id = R.id.tv_match_order_mini;
      ShapeTextView tvMatchOrderMini = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchOrderMini == null) {
        break missingId;
      }

      id = R.id.tv_match_order_num;
      ShapeTextView tvMatchOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_point;
      ShapeTextView tvOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_mini;
      ShapeTextView tvPointMini = ViewBindings.findChildViewById(rootView, id);
      if (tvPointMini == null) {
        break missingId;
      }

      id = R.id.tv_single;
      ShapeTextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_single_num;
      ShapeTextView tvSingleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleNum == null) {
        break missingId;
      }

      id = R.id.tv_single_point;
      ShapeTextView tvSinglePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePoint == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ShapeableImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_blind_exclusive;
      ImageView vBlindExclusive = ViewBindings.findChildViewById(rootView, id);
      if (vBlindExclusive == null) {
        break missingId;
      }

      id = R.id.v_single_exclusive;
      ImageView vSingleExclusive = ViewBindings.findChildViewById(rootView, id);
      if (vSingleExclusive == null) {
        break missingId;
      }

      id = R.id.vg_blind;
      ConstraintLayout vgBlind = ViewBindings.findChildViewById(rootView, id);
      if (vgBlind == null) {
        break missingId;
      }

      id = R.id.vg_mini;
      ConstraintLayout vgMini = ViewBindings.findChildViewById(rootView, id);
      if (vgMini == null) {
        break missingId;
      }

      id = R.id.vg_normal;
      ConstraintLayout vgNormal = ViewBindings.findChildViewById(rootView, id);
      if (vgNormal == null) {
        break missingId;
      }

      id = R.id.vg_order;
      ConstraintLayout vgOrder = ViewBindings.findChildViewById(rootView, id);
      if (vgOrder == null) {
        break missingId;
      }

      id = R.id.vg_single;
      ConstraintLayout vgSingle = ViewBindings.findChildViewById(rootView, id);
      if (vgSingle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new LayoutMainOrderContentBinding((ConstraintLayout) rootView, ivBgOrderCenter,
          ivBgOrderCenterMini, redPointView, tvBlind, tvBlindNum, tvBlindPoint, tvMatchOrder,
          tvMatchOrderMini, tvMatchOrderNum, tvOrderPoint, tvPointMini, tvSingle, tvSingleNum,
          tvSinglePoint, vBg, vBlindExclusive, vSingleExclusive, vgBlind, vgMini, vgNormal, vgOrder,
          vgSingle);
    }
    // getResourceName gives the package:type/entry form; for example, if tv_blind is absent, id
    // equals R.id.tv_blind and the message ends with com.bravatro.hanhan:id/tv_blind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
