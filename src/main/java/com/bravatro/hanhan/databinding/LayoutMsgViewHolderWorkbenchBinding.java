/*
 * Binds layout_msg_view_holder_workbench: a RelativeLayout root holding an ImageView, a
 * LinearLayout container and a TextView. Both inflate overloads create the view tree and pass it
 * to bind. bind requires all three children and throws a NullPointerException naming the first one
 * absent. The field names and types match the VIP-room-open binding, but the two read different
 * layout files.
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

public final class LayoutMsgViewHolderWorkbenchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * Keeps the given references in final fields; bind is the path that has verified them non-null.
   */
  public LayoutMsgViewHolderWorkbenchBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutMsgViewHolderWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false only shapes the layout params. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderWorkbenchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. If img_vip_logo is absent, the message names it and the other two ids
      // are never checked.
      id = R.id.img_vip_logo;
      ImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.layout_container;
      // A view with this id that is not a LinearLayout fails the cast on assignment with
      // ClassCastException.
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutMsgViewHolderWorkbenchBinding((RelativeLayout) rootView, imgVipLogo,
          layoutContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
