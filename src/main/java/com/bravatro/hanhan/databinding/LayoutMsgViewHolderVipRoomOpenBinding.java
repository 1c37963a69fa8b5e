/*
 * Binds layout_msg_view_holder_vip_room_open: a RelativeLayout root with an ImageView, a
 * LinearLayout container and a TextView. inflate creates the tree and passes it to bind, which
 * requires all three children. bind reports the first absent child by resource name in a
 * NullPointerException. The fields are final and set once in the constructor, so a binding keeps
 * the same views for its whole life.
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

public final class LayoutMsgViewHolderVipRoomOpenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvContent;

  public LayoutMsgViewHolderVipRoomOpenBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutMsgViewHolderVipRoomOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderVipRoomOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching, if requested, is done separately and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_vip_room_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderVipRoomOpenBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order img_vip_logo, layout_container, tv_content, and id tracks the one
    // being checked. If only tv_content is missing, the first two lookups succeed and the message
    // names tv_content.
    missingId: {
      id = R.id.img_vip_logo;
      ImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.layout_container;
      // The assignment casts the found view to LinearLayout, so a view with this id of another
      // type throws ClassCastException rather than reaching the missing-id path.
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws.
      return new LayoutMsgViewHolderVipRoomOpenBinding((RelativeLayout) rootView, imgVipLogo,
          layoutContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
