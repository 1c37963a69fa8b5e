/*
 * Binds a personal-homepage rank cell: a background view, an icon and a SuperTextView, all under a
 * FrameLayout root. The inflate overloads load item_personal_homepage_rank and hand the root to
 * bind. bind checks the three children in order and reports the first one it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public final class ItemPersonalHomepageRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain View, so callers get only the base View API for the background element,
   * whatever tag the layout uses.
   */
  @NonNull
  public final View bgRank;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final SuperTextView tvRank;

  public ItemPersonalHomepageRankBinding(@NonNull FrameLayout rootView, @NonNull View bgRank,
      @NonNull ImageView ivRank, @NonNull SuperTextView tvRank) {
    this.rootView = rootView;
    this.bgRank = bgRank;
    this.ivRank = ivRank;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomepageRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomepageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_homepage_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomepageRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view currently being sought; a null result exits the block with that id
      // still set.
      id = R.id.bg_rank;
      View bgRank = ViewBindings.findChildViewById(rootView, id);
      if (bgRank == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      SuperTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new ItemPersonalHomepageRankBinding((FrameLayout) rootView, bgRank, ivRank, tvRank);
    }
    // For example, if bg_rank and iv_rank resolve but tv_rank does not, id is R.id.tv_rank and its
    // resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
