/*
 * Binds the content message view-holder layout, a ConstraintLayout holding a RoundImageView, three
 * TextViews for title, description and link, and a plain View. bind looks up bg_image, desc,
 * mid_line, title and tv_link in that order and throws naming the first one missing. clLayout is
 * not a child but the root itself, so rootView and clLayout are one object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;

public final class LayoutMsgViewHolderContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bgImage;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View midLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLink;

  public LayoutMsgViewHolderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bgImage, @NonNull ConstraintLayout clLayout, @NonNull TextView desc,
      @NonNull View midLine, @NonNull TextView title, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.clLayout = clLayout;
    this.desc = desc;
    this.midLine = midLine;
    this.title = title;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; addView below attaches it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_image;
      RoundImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // The root is reused as clLayout rather than looked up, so this step cannot fail and id
      // keeps bg_image until desc is looked up. The cast requires a ConstraintLayout root.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.mid_line;
      // mid_line is typed as View, so a view of any class with this id satisfies it; only its
      // absence causes the exception.
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // rootView and clLayout are passed the same ConstraintLayout, so both fields refer to one
      // view.
      return new LayoutMsgViewHolderContentBinding((ConstraintLayout) rootView, bgImage, clLayout,
          desc, midLine, title, tvLink);
    }
    // Example: if desc, mid_line and title exist but tv_link does not, id is R.id.tv_link when the
    // block breaks, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
