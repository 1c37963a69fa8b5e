/*
 * Holds direct references to the six child views of a recommend-item layout whose root is a
 * RelativeLayout. inflate creates the view tree and bind resolves each child by id, failing fast
 * if any is absent, so every field of a returned instance is non-null.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class HomeHotRecommendItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView ivSmallCover;

  @NonNull
  public final View lockBg;

  @NonNull
  public final View normalBg;

  @NonNull
  public final TextView onlineNumber;

  @NonNull
  public final TextView tvTitle;

  public HomeHotRecommendItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cover, @NonNull ImageView ivSmallCover, @NonNull View lockBg,
      @NonNull View normalBg, @NonNull TextView onlineNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivSmallCover = ivSmallCover;
    this.lockBg = lockBg;
    this.normalBg = normalBg;
    this.onlineNumber = onlineNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root rather than the parent, so it can be bound;
    // attaching is then done by hand. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_hot_recommend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotRecommendItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor. id always holds the id
    // being looked up, so the error names the first missing view. The check order is cover, small
    // cover, lock background, normal background, online number, then title.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_small_cover;
      ImageView ivSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallCover == null) {
        break missingId;
      }

      id = R.id.lock_bg;
      View lockBg = ViewBindings.findChildViewById(rootView, id);
      if (lockBg == null) {
        break missingId;
      }

      id = R.id.normal_bg;
      View normalBg = ViewBindings.findChildViewById(rootView, id);
      if (normalBg == null) {
        break missingId;
      }

      id = R.id.online_number;
      TextView onlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new HomeHotRecommendItemLayoutBinding((RelativeLayout) rootView, cover, ivSmallCover,
          lockBg, normalBg, onlineNumber, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
