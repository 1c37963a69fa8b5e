/*
 * Inflates the list_item_chatrrom_msg layout under a FrameLayout root and holds its face
 * container, two RvSVGAImageView views and a content TextView. bind checks face_container,
 * iv_face, iv_name_plate and tv_content in that order, and returns an instance only if all four
 * are found. The root is also exposed a second time as msgContainer. A missing child ends in a
 * NullPointerException naming the first absent id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;

public final class ListItemChatrromMsgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout faceContainer;

  @NonNull
  public final RvSVGAImageView ivFace;

  @NonNull
  public final RvSVGAImageView ivNamePlate;

  @NonNull
  public final FrameLayout msgContainer;

  @NonNull
  public final TextView tvContent;

  public ListItemChatrromMsgBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout faceContainer, @NonNull RvSVGAImageView ivFace,
      @NonNull RvSVGAImageView ivNamePlate, @NonNull FrameLayout msgContainer,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.faceContainer = faceContainer;
    this.ivFace = ivFace;
    this.ivNamePlate = ivNamePlate;
    this.msgContainer = msgContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatrromMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatrromMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here; attaching happens below so that the
    // returned binding wraps the inflated item and not parent.
    View root = inflater.inflate(R.layout.list_item_chatrrom_msg, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatrromMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.face_container;
      LinearLayout faceContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceContainer == null) {
        break missingId;
      }

      // iv_face and iv_name_plate are both RvSVGAImageView, so the field each view goes into
      // depends only on its id, not on its type.
      id = R.id.iv_face;
      RvSVGAImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_name_plate;
      RvSVGAImageView ivNamePlate = ViewBindings.findChildViewById(rootView, id);
      if (ivNamePlate == null) {
        break missingId;
      }

      // msgContainer is the root cast to FrameLayout and is the same object as rootView; the cast
      // sits between lookups, so a wrong root type surfaces only after the first three children
      // were found.
      FrameLayout msgContainer = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ListItemChatrromMsgBinding((FrameLayout) rootView, faceContainer, ivFace,
          ivNamePlate, msgContainer, tvContent);
    }
    // id still holds the id set just before the failed lookup; if faceContainer and ivFace were
    // found but ivNamePlate was not, the message names iv_name_plate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
