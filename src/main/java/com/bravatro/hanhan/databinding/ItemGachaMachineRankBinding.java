/*
 * Holds the views of a gacha ranking row: avatar, background and gift images, plus detail,
 * nickname and number text views. inflate builds the layout unattached and hands it to bind. bind
 * resolves all six children by id and returns a binding only when every one is found; otherwise it
 * throws with the missing view's resource name.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class ItemGachaMachineRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatTextView getDetailTv;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final AppCompatTextView nicknameTv;

  @NonNull
  public final AppCompatTextView numTv;

  public ItemGachaMachineRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarIv, @NonNull AppCompatImageView bgIv,
      @NonNull AppCompatTextView getDetailTv, @NonNull AppCompatImageView giftIv,
      @NonNull AppCompatTextView nicknameTv, @NonNull AppCompatTextView numTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.bgIv = bgIv;
    this.getDetailTv = getDetailTv;
    this.giftIv = giftIv;
    this.nicknameTv = nicknameTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGachaMachineRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGachaMachineRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gacha_machine_rank, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGachaMachineRankBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order, avatarIv first and numTv last. The first null breaks
    // out with id still set to that view's id. For example, if avatarIv and bgIv exist but
    // getDetailTv does not, the exception names getDetailTv and giftIv, nicknameTv and numTv are
    // never searched.
    missingId: {
      id = R.id.avatarIv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.getDetailTv;
      AppCompatTextView getDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (getDetailTv == null) {
        break missingId;
      }

      id = R.id.giftIv;
      AppCompatImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      AppCompatTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      AppCompatTextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemGachaMachineRankBinding((ConstraintLayout) rootView, avatarIv, bgIv,
          getDetailTv, giftIv, nicknameTv, numTv);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
