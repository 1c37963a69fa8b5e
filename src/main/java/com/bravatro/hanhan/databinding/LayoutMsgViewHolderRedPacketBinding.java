/*
 * Holds typed references to the views of the layout_msg_view_holder_red_packet layout, whose root
 * is a RelativeLayout. Both inflate overloads end in bind. bind looks up each required child id in
 * a fixed order and stops at the first one it cannot find, so a caller gets either a complete
 * binding or an exception. The root reference is stored twice, as rootView and as root.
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

public final class LayoutMsgViewHolderRedPacketBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final RelativeLayout layoutContainer;

  /**
   * Same object as rootView, because bind passes the cast root view for both constructor
   * parameters.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGuoqi;

  @NonNull
  public final TextView tvNick;

  public LayoutMsgViewHolderRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRed, @NonNull RelativeLayout layoutContainer,
      @NonNull RelativeLayout root, @NonNull TextView tipText, @NonNull TextView tvGo,
      @NonNull TextView tvGuoqi, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.layoutContainer = layoutContainer;
    this.root = root;
    this.tipText = tipText;
    this.tvGo = tvGo;
    this.tvGuoqi = tvGuoqi;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type without adding the view. The add happens below only when asked, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break leaves this block, id still holds the id that
    // failed. With iv_red and layout_container present but tip_text absent, the exception names
    // tip_text and the later ids are never checked.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException before
      // the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_guoqi;
      TextView tvGuoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoqi == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new LayoutMsgViewHolderRedPacketBinding((RelativeLayout) rootView, ivRed,
          layoutContainer, root, tipText, tvGo, tvGuoqi, tvNick);
    }
    // getResourceName gives the full "package:id/name" form, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
