/*
 * Wraps the view_attention_message_tips layout: a ConstraintLayout root holding an AvatarView, a
 * nested ConstraintLayout, an SVGAImageView, three image views and three text views. inflate
 * always creates the tree first and then calls bind. bind resolves the nine children by id in a
 * fixed order and builds the binding only when all of them are found. Every field is final, so the
 * set of views stays fixed for the life of the binding.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;

public final class ViewAttentionMessageTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final SVGAImageView imgClick;

  @NonNull
  public final ImageView imgGuideClose;

  @NonNull
  public final ImageView imgRootBg;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  public ViewAttentionMessageTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ConstraintLayout clUserInfo,
      @NonNull SVGAImageView imgClick, @NonNull ImageView imgGuideClose,
      @NonNull ImageView imgRootBg, @NonNull ImageView imgTips, @NonNull TextView tvAttention,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clUserInfo = clUserInfo;
    this.imgClick = imgClick;
    this.imgGuideClose = imgGuideClose;
    this.imgRootBg = imgRootBg;
    this.imgTips = imgTips;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttentionMessageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttentionMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater apply the parent's layout
    // params. Attaching happens next, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_attention_message_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttentionMessageTipsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block on the first failed lookup. id then still holds that view's
    // id, so the error names exactly which view is missing.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.img_click;
      // Typed lookups like this one are cast to the variable's type, so a view with the right id
      // but another class fails with ClassCastException rather than returning null.
      SVGAImageView imgClick = ViewBindings.findChildViewById(rootView, id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.img_guide_close;
      ImageView imgGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideClose == null) {
        break missingId;
      }

      id = R.id.img_root_bg;
      ImageView imgRootBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRootBg == null) {
        break missingId;
      }

      // Checks run top to bottom. If img_tips is missing, avatar through img_root_bg were found,
      // the three text views are never searched, and the message names img_tips.
      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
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

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewAttentionMessageTipsBinding((ConstraintLayout) rootView, avatar, clUserInfo,
          imgClick, imgGuideClose, imgRootBg, imgTips, tvAttention, tvContent, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
