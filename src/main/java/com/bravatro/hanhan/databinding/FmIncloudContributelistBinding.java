/*
 * Binds the fm_incloud_contributelist layout, whose ConstraintLayout root serves both as rootView
 * and as the contribute list box, along with three rounded avatar images, an arrow image and an
 * online-count TextView. inflate builds the tree and calls bind, which casts the root first and
 * then looks up the five children in order. A missing child throws a NullPointerException with the
 * first missing id's name. Because two fields hold the same root object, a change made through
 * clBoxContributelist shows on rootView and the reverse.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;

public final class FmIncloudContributelistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBoxContributelist;

  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final TextView mTvOnlineNum;

  /**
   * bind passes the same object for rootView and clBoxContributelist; a caller that builds the
   * binding directly may pass different views.
   */
  public FmIncloudContributelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoxContributelist, @NonNull RoundedImageView ivAvatar1,
      @NonNull RoundedImageView ivAvatar2, @NonNull RoundedImageView ivAvatar3,
      @NonNull ImageView mIvArrow, @NonNull TextView mTvOnlineNum) {
    this.rootView = rootView;
    this.clBoxContributelist = clBoxContributelist;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.mIvArrow = mIvArrow;
    this.mTvOnlineNum = mTvOnlineNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmIncloudContributelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmIncloudContributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate gets the layout root itself; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fm_incloud_contributelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmIncloudContributelistBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    missingId: {
      // the root view itself is the contribute list box
      ConstraintLayout clBoxContributelist = (ConstraintLayout) rootView;

      // The avatars are resolved in the order 1, 2, 3. If only iv_avatar2 is absent, iv_avatar1
      // passes and the message names iv_avatar2.
      id = R.id.iv_avatar1;
      RoundedImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      RoundedImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      RoundedImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.mIvArrow;
      ImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mTvOnlineNum;
      TextView mTvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlineNum == null) {
        break missingId;
      }

      return new FmIncloudContributelistBinding((ConstraintLayout) rootView, clBoxContributelist,
          ivAvatar1, ivAvatar2, ivAvatar3, mIvArrow, mTvOnlineNum);
    }
    // This line is reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
