/*
 * Holds direct references to the seven child views of item_recommend_car under its
 * ConstraintLayout root, with no data binding. inflate never lets the inflater attach the row and
 * then calls bind. bind checks each child by id in a fixed order and returns the object only when
 * every one is present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemRecommendCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvX;

  public ItemRecommendCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatusText, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvValidTime, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivStatusText = ivStatusText;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValidTime = tvValidTime;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; it is attached
    // by hand afterwards.
    View root = inflater.inflate(R.layout.item_recommend_car, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCarBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the child that was
    // missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several children are missing, only the first in the
      // sequence, starting with iv_status, is reported.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status_text;
      ImageView ivStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecommendCarBinding((ConstraintLayout) rootView, ivStatus, ivStatusText,
          tvCount, tvName, tvTime, tvValidTime, tvX);
    }
    // The numeric id is turned into its package:id/entry resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
