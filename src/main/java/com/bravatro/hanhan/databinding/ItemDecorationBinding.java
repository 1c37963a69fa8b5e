/*
 * Gives typed, final references to the root ConstraintLayout and the eight child views of the
 * item_decoration layout, so callers avoid repeated lookups. Both inflate overloads inflate the
 * layout and hand its root to bind, which resolves every child by id and builds the instance
 * through the constructor. getRoot then supplies that root as the item's view. A binding can also
 * be made directly with bind on a root that was inflated elsewhere.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class ItemDecorationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final ShapeableImageView decorationIv;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final TextView isWearTv;

  @NonNull
  public final Space nameTopSpace;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final Space topSpace;

  public ItemDecorationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgIv,
      @NonNull ShapeableImageView decorationIv, @NonNull TextView expireTv,
      @NonNull TextView isWearTv, @NonNull Space nameTopSpace, @NonNull TextView nameTv,
      @NonNull TextView priceTv, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.decorationIv = decorationIv;
    this.expireTv = expireTv;
    this.isWearTv = isWearTv;
    this.nameTopSpace = nameTopSpace;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no container layout params and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the new item root rather than the
    // parent, which bind needs, while a non-null parent still supplies layout params; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.item_decoration, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since the root is added to it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path; lookups run in a fixed order and stop at the first missing view, so only one id is
    // ever reported.
    missingId: {
      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.decorationIv;
      ShapeableImageView decorationIv = ViewBindings.findChildViewById(rootView, id);
      if (decorationIv == null) {
        break missingId;
      }

      id = R.id.expireTv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      id = R.id.isWearTv;
      TextView isWearTv = ViewBindings.findChildViewById(rootView, id);
      if (isWearTv == null) {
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

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast requires the root of item_decoration to be a ConstraintLayout; any other root
      // type fails here with ClassCastException.
      return new ItemDecorationBinding((ConstraintLayout) rootView, bgIv, decorationIv, expireTv,
          isWearTv, nameTopSpace, nameTv, priceTv, topSpace);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
