/*
 * Wraps the wear-decoration dialog layout and exposes its ConstraintLayout root and eleven child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind. bind looks up each required child by id in a fixed order and either builds the
 * binding or throws an exception that names the first id it could not find. Each inflate call
 * creates a new view tree and a new binding, and instances share no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class DialogWearDecorationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final Space buySpace;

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
  public final AppCompatImageView smallCarIv;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView wearTv;

  /**
   * Takes views that bind has already found and does no lookups or checks of its own, so a caller
   * who passes views directly must supply non-null views of the declared types.
   */
  public DialogWearDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull AppCompatImageView bgIv, @NonNull Space buySpace,
      @NonNull SVGAImageView decorationSVGA, @NonNull AnimEffectView effect,
      @NonNull Space nameTopSpace, @NonNull TextView nameTv, @NonNull Space priceTopSpace,
      @NonNull AppCompatImageView smallCarIv, @NonNull Space topSpace, @NonNull TextView wearTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.bgIv = bgIv;
    this.buySpace = buySpace;
    this.decorationSVGA = decorationSVGA;
    this.effect = effect;
    this.nameTopSpace = nameTopSpace;
    this.nameTv = nameTv;
    this.priceTopSpace = priceTopSpace;
    this.smallCarIv = smallCarIv;
    this.topSpace = topSpace;
    this.wearTv = wearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWearDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWearDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // for the parent's type without attaching yet; the attach happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_wear_decoration, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWearDecorationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup below breaks out of this block as soon as a view is missing, so falling out of
    // the block means id still holds the id that failed; the return inside is the only path that
    // skips the exception.
    missingId: {
      id = R.id.avatarIv;
      // findChildViewById searches the views under rootView, not rootView itself, and its generic
      // result is cast to the declared type of the local.
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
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

      id = R.id.decorationSVGA;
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

      id = R.id.wearTv;
      TextView wearTv = ViewBindings.findChildViewById(rootView, id);
      if (wearTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose top view is another type
      // fails here with a ClassCastException even when every child is present.
      return new DialogWearDecorationBinding((ConstraintLayout) rootView, avatarIv, bgIv, buySpace,
          decorationSVGA, effect, nameTopSpace, nameTv, priceTopSpace, smallCarIv, topSpace,
          wearTv);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, a tree that
    // lacks wearTv reaches here only after the ten earlier lookups succeed, and the message names
    // wearTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
