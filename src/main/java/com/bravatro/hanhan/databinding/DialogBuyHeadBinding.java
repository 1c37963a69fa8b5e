/*
 * Binds the dialog_buy_head layout, whose root is a ConstraintLayout, to typed references for its
 * fourteen id-bearing children. These are image and text views, spacers, a recycler view, an SVGA
 * player view and an AnimEffectView. The constructor takes views already found, and bind is the
 * path that validates them. bind checks each id in a fixed order and fails on the first one that
 * is absent. inflate inflates without attaching, optionally adds the result to the parent, then
 * runs bind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class DialogBuyHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final Space buySpace;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final SVGAImageView decorationSVGA;

  @NonNull
  public final AnimEffectView effect;

  @NonNull
  public final Space nameTopSpace;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Space priceTopSpace;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatImageView rechargeIv;

  @NonNull
  public final AppCompatImageView smallCarIv;

  @NonNull
  public final Space topSpace;

  public DialogBuyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView balanceTv,
      @NonNull AppCompatImageView bgIv, @NonNull Space buySpace, @NonNull TextView buyTv,
      @NonNull SVGAImageView decorationSVGA, @NonNull AnimEffectView effect,
      @NonNull Space nameTopSpace, @NonNull TextView nameTv, @NonNull Space priceTopSpace,
      @NonNull RecyclerView rcv, @NonNull AppCompatImageView rechargeIv,
      @NonNull AppCompatImageView smallCarIv, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.balanceTv = balanceTv;
    this.bgIv = bgIv;
    this.buySpace = buySpace;
    this.buyTv = buyTv;
    this.decorationSVGA = decorationSVGA;
    this.effect = effect;
    this.nameTopSpace = nameTopSpace;
    this.nameTv = nameTv;
    this.priceTopSpace = priceTopSpace;
    this.rcv = rcv;
    this.rechargeIv = rechargeIv;
    this.smallCarIv = smallCarIv;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, not one of its children.
    return rootView;
  }

  @NonNull
  public static DialogBuyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root, which bind casts to ConstraintLayout.
    // Inflating attached would return the parent and break that cast.
    View root = inflater.inflate(R.layout.dialog_buy_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyHeadBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so on failure it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.avatarIv;
      // findChildViewById searches below rootView, so the root's own id is never matched.
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.buySpace;
      Space buySpace = ViewBindings.findChildViewById(rootView, id);
      if (buySpace == null) {
        break missingId;
      }

      id = R.id.buyTv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.decorationSVGA;
      // The lookup is generic, so the declared local type fixes the cast. A view of another class
      // under this id fails here with ClassCastException.
      SVGAImageView decorationSVGA = ViewBindings.findChildViewById(rootView, id);
      if (decorationSVGA == null) {
        break missingId;
      }

      id = R.id.effect;
      AnimEffectView effect = ViewBindings.findChildViewById(rootView, id);
      if (effect == null) {
        break missingId;
      }

      id = R.id.nameTopSpace;
      Space nameTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (nameTopSpace == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTopSpace;
      Space priceTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (priceTopSpace == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rechargeIv;
      AppCompatImageView rechargeIv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIv == null) {
        break missingId;
      }

      id = R.id.smallCarIv;
      AppCompatImageView smallCarIv = ViewBindings.findChildViewById(rootView, id);
      if (smallCarIv == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must follow the constructor: four
      // Space, three AppCompatImageView and three TextView parameters share types, so a swap would
      // still compile.
      return new DialogBuyHeadBinding((ConstraintLayout) rootView, avatarIv, balanceTv, bgIv,
          buySpace, buyTv, decorationSVGA, effect, nameTopSpace, nameTv, priceTopSpace, rcv,
          rechargeIv, smallCarIv, topSpace);
    }
    // For example, if rcv is absent, the lookups from avatarIv through priceTopSpace succeed. id
    // is R.id.rcv when the block is left, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
