/*
 * Holds typed references to the views of the person_home_ban_layout resource: a ConstraintLayout
 * root, exposed twice as rootView and mRootBanView, an icon ImageView and a TextView. Both inflate
 * overloads create the layout and pass it to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class PersonHomeBanLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  /**
   * Same object as rootView, because bind fills both from the one root view passed in.
   */
  @NonNull
  public final ConstraintLayout mRootBanView;

  @NonNull
  public final TextView mTvBan;

  public PersonHomeBanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvIcon, @NonNull ConstraintLayout mRootBanView,
      @NonNull TextView mTvBan) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mRootBanView = mRootBanView;
    this.mTvBan = mTvBan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonHomeBanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params, with attaching turned off, and addView
   * does the attaching afterwards. parent must therefore be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static PersonHomeBanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_home_ban_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonHomeBanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was missing. Lookups run in order and stop at the first miss.
    missingId: {
      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and that
      // happens before mTvBan is looked up.
      ConstraintLayout mRootBanView = (ConstraintLayout) rootView;

      id = R.id.mTvBan;
      TextView mTvBan = ViewBindings.findChildViewById(rootView, id);
      if (mTvBan == null) {
        break missingId;
      }

      return new PersonHomeBanLayoutBinding((ConstraintLayout) rootView, mIvIcon, mRootBanView,
          mTvBan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
