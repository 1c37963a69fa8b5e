/*
 * Binds a special-focus item layout rooted at a CustomRatioConstraintLayout, giving typed fields
 * for the avatar, title and description. Either inflate overload ends in bind, which resolves the
 * three children in order and fails on the first one absent. vgRoot and rootView refer to the same
 * root view.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout;
import com.bravatro.hanhan.ui.widget.RImageView;

public final class LayoutImSpecialFocusBinding implements ViewBinding {
  @NonNull
  public final CustomRatioConstraintLayout rootView;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomRatioConstraintLayout vgRoot;

  public LayoutImSpecialFocusBinding(@NonNull CustomRatioConstraintLayout rootView,
      @NonNull RImageView ivAvatar, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull CustomRatioConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public CustomRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImSpecialFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImSpecialFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to resolve layout params; the explicit addView below attaches the
    // root, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_im_special_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImSpecialFocusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as iv_avatar, tv_desc, tv_title; a null result breaks out with id set to that
    // view and skips construction.
    missingId: {
      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vgRoot is the root itself rather than a child, so no lookup is needed; this cast comes
      // after the children are found, so a missing child is reported before a wrong root type
      // would surface.
      CustomRatioConstraintLayout vgRoot = (CustomRatioConstraintLayout) rootView;

      return new LayoutImSpecialFocusBinding((CustomRatioConstraintLayout) rootView, ivAvatar,
          tvDesc, tvTitle, vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
