/*
 * Binds one voice entry in the personal homepage list: a cover image, an in-review marker, a play
 * count and a title inside a RelativeLayout. The inflate overloads load
 * item_personal_homepage_voice_list and call bind. bind looks up four children by id, reuses the
 * root as the item layout, and throws naming the first missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemPersonalHomepageVoiceListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoiceImage;

  @NonNull
  public final ImageView ivVoiceInReview;

  /**
   * The same object as rootView, so anything set on this field, such as a click listener or
   * padding, applies to the whole row.
   */
  @NonNull
  public final RelativeLayout layoutVoiceItem;

  @NonNull
  public final TextView tvVoicePlayCount;

  @NonNull
  public final TextView tvVoiceTitle;

  public ItemPersonalHomepageVoiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoiceImage, @NonNull ImageView ivVoiceInReview,
      @NonNull RelativeLayout layoutVoiceItem, @NonNull TextView tvVoicePlayCount,
      @NonNull TextView tvVoiceTitle) {
    this.rootView = rootView;
    this.ivVoiceImage = ivVoiceImage;
    this.ivVoiceInReview = ivVoiceInReview;
    this.layoutVoiceItem = layoutVoiceItem;
    this.tvVoicePlayCount = tvVoicePlayCount;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomepageVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomepageVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_personal_homepage_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomepageVoiceListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched, so the error after the block
    // can name whichever one failed.
    missingId: {
      id = R.id.iv_voice_image;
      ImageView ivVoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_in_review;
      ImageView ivVoiceInReview = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceInReview == null) {
        break missingId;
      }

      // The root view itself is the voice item layout
      RelativeLayout layoutVoiceItem = (RelativeLayout) rootView;

      // The root needs no search, so the checks go on to the text views and id moves on only when
      // a lookup is made.
      id = R.id.tv_voice_play_count;
      TextView tvVoicePlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePlayCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutVoiceItem; both casts require
      // a RelativeLayout root or throw ClassCastException.
      return new ItemPersonalHomepageVoiceListBinding((RelativeLayout) rootView, ivVoiceImage,
          ivVoiceInReview, layoutVoiceItem, tvVoicePlayCount, tvVoiceTitle);
    }
    // For example, a missing tv_voice_title leaves id at R.id.tv_voice_title, and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
