/*
 * Binds layout_msg_view_holder_workbench_blind_invite, whose RelativeLayout root holds an
 * ImageView, a LinearLayout container and a TextView. The inflate overloads inflate the layout and
 * hand it to bind. bind looks up the three children in order, builds the binding when all exist,
 * and otherwise throws with the name of the first missing id. Its fields and lookups mirror the
 * other workbench binding; only the layout resource differs.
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

public final class LayoutMsgViewHolderWorkbenchBlindInviteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * Fields are assigned directly; callers other than bind must ensure each view is non-null.
   */
  public LayoutMsgViewHolderWorkbenchBlindInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVipLogo, @NonNull LinearLayout layoutContainer,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgVipLogo = imgVipLogo;
    this.layoutContainer = layoutContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderWorkbenchBlindInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderWorkbenchBlindInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only in the branch below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_workbench_blind_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderWorkbenchBlindInviteBinding bind(@NonNull View rootView) {
    int id;
    // With img_vip_logo and layout_container present but tv_content missing, id is R.id.tv_content
    // at the break, and the exception names that entry.
    missingId: {
      id = R.id.img_vip_logo;
      ImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutMsgViewHolderWorkbenchBlindInviteBinding((RelativeLayout) rootView,
          imgVipLogo, layoutContainer, tvContent);
    }
    // Reached only after a failed lookup, with id holding the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
