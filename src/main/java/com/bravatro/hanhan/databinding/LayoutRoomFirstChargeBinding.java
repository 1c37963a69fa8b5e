/*
 * View binding for the room first-charge layout, whose ConstraintLayout root contains an SVGA
 * animation view and a close icon. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, then hands the root to bind. bind looks up each required child by id
 * and builds the binding, or throws a NullPointerException naming the first id it could not find.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public final class LayoutRoomFirstChargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView ivFirstCharge;

  @NonNull
  public final ImageView ivFirstClose;

  /**
   * The same object as rootView, because bind takes it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout vgFirstCharge;

  public LayoutRoomFirstChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivFirstCharge, @NonNull ImageView ivFirstClose,
      @NonNull ConstraintLayout vgFirstCharge) {
    this.rootView = rootView;
    this.ivFirstCharge = ivFirstCharge;
    this.ivFirstClose = ivFirstClose;
    this.vgFirstCharge = vgFirstCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, with attach set to false so the
    // returned view is the layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_room_first_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomFirstChargeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the error message below then uses.
    missingId: {
      id = R.id.iv_first_charge;
      SVGAImageView ivFirstCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCharge == null) {
        break missingId;
      }

      id = R.id.iv_first_close;
      ImageView ivFirstClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstClose == null) {
        break missingId;
      }

      // Needs no lookup: the root itself, so a root that is not a ConstraintLayout fails with a
      // ClassCastException here rather than with the missing-view error.
      ConstraintLayout vgFirstCharge = (ConstraintLayout) rootView;

      return new LayoutRoomFirstChargeBinding((ConstraintLayout) rootView, ivFirstCharge,
          ivFirstClose, vgFirstCharge);
    }
    // getResourceName yields the full name, for example "com.bravatro.hanhan:id/iv_first_close",
    // which makes the failing view identifiable in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
