/*
 * View-binding holder for layout_gift_list, with a relative-layout root, a count text, a list and
 * a no-data hint text. inflate always inflates detached, adds the root to the parent itself when
 * asked, and then calls bind. bind looks up each required child by id and builds the holder. If
 * any child is missing, bind throws instead of returning a partial holder. There is no rebinding
 * step.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutGiftListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final TextView giftTvNoDataHint;

  public LayoutGiftListBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftNumber,
      @NonNull RecyclerView giftRecyclerView, @NonNull TextView giftTvNoDataHint) {
    this.rootView = rootView;
    this.giftNumber = giftNumber;
    this.giftRecyclerView = giftRecyclerView;
    this.giftTvNoDataHint = giftTvNoDataHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // needs. parent still supplies layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break reports the first missing view.
    // Example: if gift_number is found but gift_recycler_view is not, the message names
    // gift_recycler_view and the hint is never looked up.
    missingId: {
      id = R.id.gift_number;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.gift_recycler_view;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.gift_tv_no_data_hint;
      TextView giftTvNoDataHint = ViewBindings.findChildViewById(rootView, id);
      if (giftTvNoDataHint == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, so a different root fails here even when
      // every child exists.
      return new LayoutGiftListBinding((RelativeLayout) rootView, giftNumber, giftRecyclerView,
          giftTvNoDataHint);
    }
    // Reached only by a break. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
