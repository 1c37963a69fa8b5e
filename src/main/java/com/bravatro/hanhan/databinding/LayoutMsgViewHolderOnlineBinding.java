/*
 * Wraps the online message layout: a RelativeLayout root with an avatar image, a LinearLayout
 * container, a nick text view and a tipText text view. inflate creates the tree from
 * R.layout.layout_msg_view_holder_online and passes it to bind. bind checks avatar,
 * layout_container, nick and tip_text in that order. It returns a binding only when all four are
 * present, and otherwise it throws naming the first id it lacked.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMsgViewHolderOnlineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView tipText;

  public LayoutMsgViewHolderOnlineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull LinearLayout layoutContainer, @NonNull TextView nick,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutContainer = layoutContainer;
    this.nick = nick;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so placing getRoot() in a container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup breaks out of the labeled block with id still holding its own id, which
      // the throw then turns into a resource name.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LayoutMsgViewHolderOnlineBinding((RelativeLayout) rootView, avatar, layoutContainer,
          nick, tipText);
    }
    // Produces names like "com.bravatro.hanhan:id/tip_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
