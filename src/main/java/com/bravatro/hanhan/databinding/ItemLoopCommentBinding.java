/*
 * View binding for the looping comment item: an avatar, like and emoticon images, a text
 * container, and name and text views under a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id in a fixed order, and it either builds
 * the binding or throws naming the first id it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;

public final class ItemLoopCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  public ItemLoopCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView imgLike, @NonNull ImageView ivEmoticon,
      @NonNull LinearLayout llText, @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgLike = imgLike;
    this.ivEmoticon = ivEmoticon;
    this.llText = llText;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the item's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_loop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view: if img_like and tv_text are both absent, only img_like
   * is reported because it is checked first.
   */
  @NonNull
  public static ItemLoopCommentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the exception;
    // reaching the return means all six views were found.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.iv_emoticon;
      ImageView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLoopCommentBinding((ConstraintLayout) rootView, avatarView, imgLike,
          ivEmoticon, llText, tvName, tvText);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
