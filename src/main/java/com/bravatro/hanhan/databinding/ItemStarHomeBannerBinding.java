/*
 * Holds typed references to the root ConstraintLayout of item_star_home_banner and eleven child
 * views. The children are one item image, three rank images, three rank avatars, three per-rank
 * guidelines and one more guideline. inflate always inflates without attaching, adds the view to
 * the parent only on request, and then calls bind. bind resolves each id in a fixed order, and the
 * first lookup that returns null ends the labeled block and throws a NullPointerException naming
 * that resource.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class ItemStarHomeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIv;

  @NonNull
  public final AppCompatImageView rank1Iv;

  @NonNull
  public final Guideline rank1SLine;

  @NonNull
  public final AppCompatImageView rank2Iv;

  @NonNull
  public final Guideline rank2SLine;

  @NonNull
  public final AppCompatImageView rank3Iv;

  @NonNull
  public final Guideline rank3SLine;

  @NonNull
  public final ShapeableImageView rankAvatar1Iv;

  @NonNull
  public final ShapeableImageView rankAvatar2Iv;

  @NonNull
  public final ShapeableImageView rankAvatar3Iv;

  @NonNull
  public final Guideline rankTLine;

  public ItemStarHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIv, @NonNull AppCompatImageView rank1Iv,
      @NonNull Guideline rank1SLine, @NonNull AppCompatImageView rank2Iv,
      @NonNull Guideline rank2SLine, @NonNull AppCompatImageView rank3Iv,
      @NonNull Guideline rank3SLine, @NonNull ShapeableImageView rankAvatar1Iv,
      @NonNull ShapeableImageView rankAvatar2Iv, @NonNull ShapeableImageView rankAvatar3Iv,
      @NonNull Guideline rankTLine) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.rank1Iv = rank1Iv;
    this.rank1SLine = rank1SLine;
    this.rank2Iv = rank2Iv;
    this.rank2SLine = rank2SLine;
    this.rank3Iv = rank3Iv;
    this.rank3SLine = rank3SLine;
    this.rankAvatar1Iv = rankAvatar1Iv;
    this.rankAvatar2Iv = rankAvatar2Iv;
    this.rankAvatar3Iv = rankAvatar3Iv;
    this.rankTLine = rankTLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemStarHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root element's XML layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters here; attachment happens in the addView
    // call below.
    View root = inflater.inflate(R.layout.item_star_home_banner, parent, false);
    // Precondition: a null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarHomeBannerBinding bind(@NonNull View rootView) {
    // Records the current lookup's id so the error path can report which view was missing.
    int id;
    // Reaching the end of this block means all eleven views were found; any break skips the
    // return.
    missingId: {
      id = R.id.itemIv;
      // The typed assignment throws ClassCastException if the view with this id has a different
      // class.
      ShapeableImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.rank1Iv;
      AppCompatImageView rank1Iv = ViewBindings.findChildViewById(rootView, id);
      if (rank1Iv == null) {
        break missingId;
      }

      id = R.id.rank1SLine;
      Guideline rank1SLine = ViewBindings.findChildViewById(rootView, id);
      if (rank1SLine == null) {
        break missingId;
      }

      id = R.id.rank2Iv;
      AppCompatImageView rank2Iv = ViewBindings.findChildViewById(rootView, id);
      if (rank2Iv == null) {
        break missingId;
      }

      id = R.id.rank2SLine;
      Guideline rank2SLine = ViewBindings.findChildViewById(rootView, id);
      if (rank2SLine == null) {
        break missingId;
      }

      id = R.id.rank3Iv;
      AppCompatImageView rank3Iv = ViewBindings.findChildViewById(rootView, id);
      if (rank3Iv == null) {
        break missingId;
      }

      id = R.id.rank3SLine;
      Guideline rank3SLine = ViewBindings.findChildViewById(rootView, id);
      if (rank3SLine == null) {
        break missingId;
      }

      id = R.id.rankAvatar1Iv;
      ShapeableImageView rankAvatar1Iv = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar1Iv == null) {
        break missingId;
      }

      id = R.id.rankAvatar2Iv;
      ShapeableImageView rankAvatar2Iv = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar2Iv == null) {
        break missingId;
      }

      id = R.id.rankAvatar3Iv;
      ShapeableImageView rankAvatar3Iv = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar3Iv == null) {
        break missingId;
      }

      id = R.id.rankTLine;
      Guideline rankTLine = ViewBindings.findChildViewById(rootView, id);
      if (rankTLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemStarHomeBannerBinding((ConstraintLayout) rootView, itemIv, rank1Iv, rank1SLine,
          rank2Iv, rank2SLine, rank3Iv, rank3SLine, rankAvatar1Iv, rankAvatar2Iv, rankAvatar3Iv,
          rankTLine);
    }
    // For example, if every lookup succeeds except rankTLine, id still holds R.id.rankTLine here,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so a caller never receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
