/*
 * Holds typed references to the views of the in-app sharing voice message layout: a rounded avatar
 * inside a FrameLayout, three text views and the RelativeLayout root. The inflate overloads
 * inflate R.layout.layout_msg_view_holder_in_app_sharing_voice without attaching, attach it by
 * hand when asked, and then call bind. bind finds every required child or throws, so a returned
 * binding never has an unresolved view.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;

public final class LayoutMsgViewHolderInAppSharingVoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivShareAvatar;

  /**
   * bind fills this with the root view itself, so it matches rootView for any binding that bind
   * creates.
   */
  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final FrameLayout layoutShareAvatar;

  @NonNull
  public final TextView tvSharePublishContent;

  @NonNull
  public final TextView tvSharePublisherNick;

  @NonNull
  public final TextView tvShareTitle;

  public LayoutMsgViewHolderInAppSharingVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivShareAvatar, @NonNull RelativeLayout layoutShare,
      @NonNull FrameLayout layoutShareAvatar, @NonNull TextView tvSharePublishContent,
      @NonNull TextView tvSharePublisherNick, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivShareAvatar = ivShareAvatar;
    this.layoutShare = layoutShare;
    this.layoutShareAvatar = layoutShareAvatar;
    this.tvSharePublishContent = tvSharePublishContent;
    this.tvSharePublisherNick = tvSharePublisherNick;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderInAppSharingVoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderInAppSharingVoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false so that attaching happens only
    // through addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_in_app_sharing_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderInAppSharingVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and goes to the throw below. Because id
    // was assigned just before the failed lookup, the error names that view.
    missingId: {
      id = R.id.iv_share_avatar;
      // The result is cast to the declared type at this assignment, so a view with this id but a
      // different class throws ClassCastException instead of returning null.
      RoundedImageView ivShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAvatar == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it is taken by cast. This
      // runs after the avatar check, so a missing avatar is reported before any cast failure.
      RelativeLayout layoutShare = (RelativeLayout) rootView;

      id = R.id.layout_share_avatar;
      FrameLayout layoutShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareAvatar == null) {
        break missingId;
      }

      id = R.id.tv_share_publish_content;
      TextView tvSharePublishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePublishContent == null) {
        break missingId;
      }

      id = R.id.tv_share_publisher_nick;
      TextView tvSharePublisherNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePublisherNick == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new LayoutMsgViewHolderInAppSharingVoiceBinding((RelativeLayout) rootView, ivShareAvatar,
          layoutShare, layoutShareAvatar, tvSharePublishContent, tvSharePublisherNick, tvShareTitle);
    }
    // Resolves the id to a name such as "com.bravatro.hanhan:id/tv_share_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
