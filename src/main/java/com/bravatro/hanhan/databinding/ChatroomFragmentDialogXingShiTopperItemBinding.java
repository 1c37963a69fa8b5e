/*
 * Gives typed access to the six child views of the chatroom_fragment_dialog_xing_shi_topper_item
 * layout: three ImageViews and three TextViews under a ConstraintLayout root. inflate builds the
 * tree, optionally adds it to a parent, and hands it to bind. bind is the only place that resolves
 * views, and it checks them one by one, failing with a NullPointerException naming the first
 * absent id. An instance exists only when every view was found.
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

import com.bravatro.hanhan.R;

public final class ChatroomFragmentDialogXingShiTopperItemBinding implements ViewBinding {
  /**
   * Root view that getRoot exposes. It is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivOre;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  public ChatroomFragmentDialogXingShiTopperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivOre, @NonNull ImageView ivRank,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivOre = ivOre;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiTopperItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiTopperItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true. Attaching is left to the
    // explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_topper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiTopperItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup jumps past the return to the error path with id still set
    // to the id just tried. Order matters for the message; with both iv_rank and tv_num absent,
    // iv_rank is named.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_ore;
      ImageView ivOre = ViewBindings.findChildViewById(rootView, id);
      if (ivOre == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when all six views are present. The root cast throws a ClassCastException for
      // a non-ConstraintLayout root.
      return new ChatroomFragmentDialogXingShiTopperItemBinding((ConstraintLayout) rootView,
          ivHeader, ivOre, ivRank, tvName, tvNum, tvRank);
    }
    // Builds the message from the resource entry name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
