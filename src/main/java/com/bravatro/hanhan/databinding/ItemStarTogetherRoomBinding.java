/*
 * Binds the item_star_together_room layout: a ConstraintLayout root with two AppCompatImageViews,
 * bgIv and roomIv, and the roomNameTv TextView. The static inflate methods inflate the layout,
 * attach it to a parent if asked, and pass the root to bind. bind looks up the three children in
 * order and returns a binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemStarTogetherRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView roomIv;

  @NonNull
  public final TextView roomNameTv;

  public ItemStarTogetherRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull AppCompatImageView roomIv,
      @NonNull TextView roomNameTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.roomIv = roomIv;
    this.roomNameTv = roomNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarTogetherRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarTogetherRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; this needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_star_together_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarTogetherRoomBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run bgIv, then roomIv, then roomNameTv; if several are missing, only the first in
      // this order is reported.
      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.roomIv;
      AppCompatImageView roomIv = ViewBindings.findChildViewById(rootView, id);
      if (roomIv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemStarTogetherRoomBinding((ConstraintLayout) rootView, bgIv, roomIv, roomNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
