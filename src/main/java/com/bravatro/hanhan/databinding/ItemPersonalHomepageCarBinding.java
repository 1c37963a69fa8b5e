/*
 * Holds direct references to the views of one car entry on the personal homepage, so a caller can
 * fill them without repeated lookups. Both inflate methods build the row from
 * item_personal_homepage_car and pass the root to bind. bind looks up six child views by id and
 * throws as soon as one is absent. The fields are final, so the set of views never changes after
 * construction.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * 个人主页 - 车列表
 **/

public final class ItemPersonalHomepageCarBinding implements ViewBinding {
  /**
   * The layout's top-level FrameLayout, which getRoot returns; every other field is a view found
   * beneath it by bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCarImage;

  @NonNull
  public final FrameLayout flCarLayout;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final TextView tvCarSend;

  @NonNull
  public final TextView tvCarStatus;

  public ItemPersonalHomepageCarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCarImage, @NonNull FrameLayout flCarLayout,
      @NonNull ImageView ivCarImage, @NonNull ImageView ivDrop, @NonNull TextView tvCarSend,
      @NonNull TextView tvCarStatus) {
    this.rootView = rootView;
    this.flCarImage = flCarImage;
    this.flCarLayout = flCarLayout;
    this.ivCarImage = ivCarImage;
    this.ivDrop = ivDrop;
    this.tvCarSend = tvCarSend;
    this.tvCarStatus = tvCarStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomepageCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container shapes the layout params and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomepageCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent while
    // leaving attachment to the next step; parent must be non-null whenever attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_personal_homepage_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomepageCarBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still names the view that was missing.
    int id;
    missingId: {
      id = R.id.fl_car_image;
      FrameLayout flCarImage = ViewBindings.findChildViewById(rootView, id);
      if (flCarImage == null) {
        break missingId;
      }

      id = R.id.fl_car_layout;
      FrameLayout flCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCarLayout == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.tv_car_send;
      TextView tvCarSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSend == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top element is of another type fails
      // here with ClassCastException.
      return new ItemPersonalHomepageCarBinding((FrameLayout) rootView, flCarImage, flCarLayout,
          ivCarImage, ivDrop, tvCarSend, tvCarStatus);
    }
    // Reached only through a break. For example, if the first three views are found but iv_drop is
    // not, id holds R.id.iv_drop and the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
