/*
 * Wraps one inflated item_recommend_car_not_use layout and holds direct references to its root
 * ConstraintLayout, two SuperTextViews and four TextViews. The inflate overloads build the view
 * tree and pass it to bind, which looks up each child by id once so callers read fields instead of
 * repeating findViewById. bind either returns a fully populated instance or throws, so every field
 * is non-null once construction succeeds.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public final class ItemRecommendCarNotUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stvResidueDay;

  @NonNull
  public final SuperTextView stvUse;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValidTime;

  public ItemRecommendCarNotUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView stvResidueDay, @NonNull SuperTextView stvUse, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.stvResidueDay = stvResidueDay;
    this.stvUse = stvUse;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ItemRecommendCarNotUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCarNotUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done by addView below, so when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_recommend_car_not_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCarNotUseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.stv_residue_day;
      SuperTextView stvResidueDay = ViewBindings.findChildViewById(rootView, id);
      if (stvResidueDay == null) {
        // Leaves the block at the first missing child and skips later lookups, so only that one id
        // is reported.
        break missingId;
      }

      id = R.id.stv_use;
      SuperTextView stvUse = ViewBindings.findChildViewById(rootView, id);
      if (stvUse == null) {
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

      // The root is cast to ConstraintLayout, so binding a tree whose root is another view type
      // throws ClassCastException.
      return new ItemRecommendCarNotUseBinding((ConstraintLayout) rootView, stvResidueDay, stvUse,
          tvCount, tvName, tvTime, tvValidTime);
    }
    // Turns the numeric id into its full resource name. For example, a missing tv_name gives a
    // message that ends in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
