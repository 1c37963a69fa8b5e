/*
 * Holds the inflated bottom hunting-ground item layout: a ConstraintLayout root plus eleven child
 * views, among them four Guidelines, a RecyclerView and a HuntingGroundSelect. inflate always
 * builds the view tree detached and then hands it to bind, which looks up each child by id in a
 * fixed order. A binding is created only when every child is found. Otherwise bind throws before
 * any instance exists, so the public final fields are never null.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundSelect;

public final class ItemHuntingGroundBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView animIv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final AppCompatImageView clearIv;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final HuntingGroundSelect select;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView valueTv;

  public ItemHuntingGroundBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animIv, @NonNull ImageView bgIv, @NonNull Guideline bottomLine,
      @NonNull AppCompatImageView clearIv, @NonNull Guideline endLine, @NonNull TextView numTv,
      @NonNull RecyclerView rcv, @NonNull HuntingGroundSelect select,
      @NonNull Guideline startLine, @NonNull Guideline topLine, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.animIv = animIv;
    this.bgIv = bgIv;
    this.bottomLine = bottomLine;
    this.clearIv = clearIv;
    this.endLine = endLine;
    this.numTv = numTv;
    this.rcv = rcv;
    this.select = select;
    this.startLine = startLine;
    this.topLine = topLine;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuntingGroundBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a container
    // and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuntingGroundBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards, so
    // bind gets the item root rather than the parent. A true flag needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.item_hunting_ground_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuntingGroundBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so when a view is missing the break leaves
    // id naming exactly that view. The lookups stop at the first missing child in the order
    // animIv, bgIv, bottomLine and onward, so only that one is reported even if several are
    // absent.
    missingId: {
      id = R.id.animIv;
      ImageView animIv = ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clearIv;
      AppCompatImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.select;
      HuntingGroundSelect select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemHuntingGroundBottomBinding((ConstraintLayout) rootView, animIv, bgIv,
          bottomLine, clearIv, endLine, numTv, rcv, select, startLine, topLine, valueTv);
    }
    // getResourceName gives the full package:type/entry form, so a missing numTv produces a
    // message ending in id/numTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
