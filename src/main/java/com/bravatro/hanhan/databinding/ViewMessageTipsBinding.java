/*
 * Binds the view_message_tips layout: a ConstraintLayout root holding an AvatarView and two
 * TextViews. inflate builds the tree and passes the root to bind. bind finds the three children in
 * the order avatar, tv_content, tv_name, and throws, naming the first one that is missing.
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
import com.bravatro.hanhan.ui.widget.AvatarView;

public final class ViewMessageTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind checks only that a view with id avatar exists. Assigning it to AvatarView fails with
   * ClassCastException if it is another class.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  public ViewMessageTipsBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind to cast, instead of parent; attaching
    // happens below only when asked for.
    View root = inflater.inflate(R.layout.view_message_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageTipsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id holding the id that was just tried.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewMessageTipsBinding((ConstraintLayout) rootView, avatar, tvContent, tvName);
    }
    // Example: if avatar is found but tv_content is missing, id stays R.id.tv_content and its full
    // resource name goes into the message; tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
