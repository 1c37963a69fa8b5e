/*
 * Binds the all-gift message layout, a LinearLayout root holding a gift image and a content
 * TextView. bind looks up iv_gift and tv_content among the root's children and throws naming the
 * first one missing. layoutContainer is not looked up; it is the root itself, so it and rootView
 * are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMsgAllGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvContent;

  public LayoutMsgAllGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.layoutContainer = layoutContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgAllGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgAllGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_msg_all_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgAllGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // The container is the root view, so no lookup can fail for it and id keeps iv_gift until
      // the next step. The cast requires the root to be a LinearLayout.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView and layoutContainer both receive the same LinearLayout, so a property change made
      // through one shows through the other.
      return new LayoutMsgAllGiftBinding((LinearLayout) rootView, ivGift, layoutContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
