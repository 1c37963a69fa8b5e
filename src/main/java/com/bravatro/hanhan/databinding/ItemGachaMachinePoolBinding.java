/*
 * Holds the views of the gacha pool item: a gift image, name and total text views, and an inner
 * ConstraintLayout. inflate creates the layout unattached and passes it to bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first view it
 * cannot find.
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

public final class ItemGachaMachinePoolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout topCon;

  @NonNull
  public final TextView totalTv;

  public ItemGachaMachinePoolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView giftIv,
      @NonNull TextView nameTv, @NonNull ConstraintLayout topCon, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.giftIv = giftIv;
    this.nameTv = nameTv;
    this.topCon = topCon;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGachaMachinePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGachaMachinePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gacha_machine_pool, parent, false);
    // The layout is inflated with attachToRoot false and added here, so root is the inflated view
    // and not parent. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGachaMachinePoolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // view that was not found. For example, with giftIv present and nameTv absent, the message
    // names nameTv's resource and topCon and totalTv are never searched.
    missingId: {
      id = R.id.giftIv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.topCon;
      ConstraintLayout topCon = ViewBindings.findChildViewById(rootView, id);
      if (topCon == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemGachaMachinePoolBinding((ConstraintLayout) rootView, giftIv, nameTv, topCon,
          totalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
