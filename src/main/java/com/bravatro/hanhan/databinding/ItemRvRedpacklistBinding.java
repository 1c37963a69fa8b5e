/*
 * Binds the red packet list item layout, a LinearLayout root holding a RelativeLayout and three
 * TextViews, to typed fields. Both inflate overloads end in bind, which looks up the four children
 * one after another in a fixed order and builds the binding only when all of them are found. A
 * missing child ends the lookup at once and becomes a NullPointerException naming that child's id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemRvRedpacklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvJdCount;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRedpackCount;

  public ItemRvRedpacklistBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvJdCount, @NonNull TextView tvPayType,
      @NonNull TextView tvRedpackCount) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvJdCount = tvJdCount;
    this.tvPayType = tvPayType;
    this.tvRedpackCount = tvRedpackCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRedpacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRedpacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; the view is attached by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_redpacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRedpacklistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_root;
      // Each lookup overwrites id before it runs, so after a break id holds the id that failed.
      // For example, if tv_jd_count and tv_pay_type are both absent, the message names
      // tv_jd_count, because the lookups stop at the first null.
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_jd_count;
      TextView tvJdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJdCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_redpack_count;
      TextView tvRedpackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpackCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be of that type or a
      // ClassCastException is thrown.
      return new ItemRvRedpacklistBinding((LinearLayout) rootView, rlRoot, tvJdCount, tvPayType,
          tvRedpackCount);
    }
    // Reached only through a break, so id is always the id of a view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
