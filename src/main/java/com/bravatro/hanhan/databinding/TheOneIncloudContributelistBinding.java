/*
 * View binding for the_one_incloud_contributelist. inflate creates the layout detached, optionally
 * adds it to a parent, and hands the root to bind. bind casts the root to ConstraintLayout, then
 * looks up three avatar views and three rank backgrounds by id. The first id not found ends the
 * lookups and is reported by name in a NullPointerException; otherwise a holder with all seven
 * references is returned. rootView and clBoxContributelist are the same object.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;

public final class TheOneIncloudContributelistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind passes the one root view in for both.
   */
  @NonNull
  public final ConstraintLayout clBoxContributelist;

  @NonNull
  public final VImageView ivAvatar1;

  @NonNull
  public final VImageView ivAvatar2;

  @NonNull
  public final VImageView ivAvatar3;

  @NonNull
  public final ImageView ivBgRank1;

  @NonNull
  public final ImageView ivBgRank2;

  @NonNull
  public final ImageView ivBgRank3;

  public TheOneIncloudContributelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoxContributelist, @NonNull VImageView ivAvatar1,
      @NonNull VImageView ivAvatar2, @NonNull VImageView ivAvatar3, @NonNull ImageView ivBgRank1,
      @NonNull ImageView ivBgRank2, @NonNull ImageView ivBgRank3) {
    this.rootView = rootView;
    this.clBoxContributelist = clBoxContributelist;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivBgRank1 = ivBgRank1;
    this.ivBgRank2 = ivBgRank2;
    this.ivBgRank3 = ivBgRank3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheOneIncloudContributelistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheOneIncloudContributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so root stays the layout's top view; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.the_one_incloud_contributelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheOneIncloudContributelistBinding bind(@NonNull View rootView) {
    // The root view itself is the contribute-list container.
    ConstraintLayout clBoxContributelist = (ConstraintLayout) rootView;

    // The root cast runs before this, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked. From here on, id holds the lookup in progress
    // so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar1;
      VImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      VImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      VImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_bg_rank_1;
      ImageView ivBgRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRank1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_rank_2;
      ImageView ivBgRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRank2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_rank_3;
      ImageView ivBgRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRank3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is passed twice, as rootView and as
      // clBoxContributelist.
      return new TheOneIncloudContributelistBinding((ConstraintLayout) rootView,
          clBoxContributelist, ivAvatar1, ivAvatar2, ivAvatar3, ivBgRank1, ivBgRank2, ivBgRank3);
    }
    // Resolves the numeric id to its resource name, which becomes the text appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
