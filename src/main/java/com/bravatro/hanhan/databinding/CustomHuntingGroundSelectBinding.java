/*
 * Binds the custom_hunting_ground_select layout by inflating its views into a parent the caller
 * supplies and keeping that parent as the root. bind requires five children: an image, a
 * RecyclerView, a LinearLayoutCompat row, a count label and a value label. It checks them in a
 * fixed order and builds the binding only when all are present; otherwise it throws, naming the
 * first missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class CustomHuntingGroundSelectBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView animIv;

  /**
   * The binding only captures the list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final LinearLayoutCompat selectNumLL;

  @NonNull
  public final TextView selectNumTv;

  @NonNull
  public final TextView valueTv;

  public CustomHuntingGroundSelectBinding(@NonNull View rootView, @NonNull ImageView animIv,
      @NonNull RecyclerView rcv, @NonNull LinearLayoutCompat selectNumLL,
      @NonNull TextView selectNumTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.animIv = animIv;
    this.rcv = rcv;
    this.selectNumLL = selectNumLL;
    this.selectNumTv = selectNumTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHuntingGroundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached into it; null is rejected
    // before inflation with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to the parent on each call, so inflating twice into one parent leaves
    // two children for every id.
    inflater.inflate(R.layout.custom_hunting_ground_select, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomHuntingGroundSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.animIv;
      ImageView animIv = ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.selectNumLL;
      // The row must be a LinearLayoutCompat; a different view type at this id throws
      // ClassCastException on assignment instead of being reported missing.
      LinearLayoutCompat selectNumLL = ViewBindings.findChildViewById(rootView, id);
      if (selectNumLL == null) {
        break missingId;
      }

      id = R.id.selectNumTv;
      TextView selectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNumTv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new CustomHuntingGroundSelectBinding(rootView, animIv, rcv, selectNumLL, selectNumTv,
          valueTv);
    }
    // For example, when the list is absent but the image was found, the message names
    // com.bravatro.hanhan:id/rcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
