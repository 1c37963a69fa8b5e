/*
 * Binds the space-time item layout, an image and a price text, into the parent passed to inflate.
 * inflate adds the layout's views to that parent and bind searches it, so the parent serves as the
 * root. bind returns a binding only when both views are found; otherwise it throws naming the
 * first id that is missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

import java.util.Objects;

public final class CustomSpaceTimeItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView itemIv;

  @NonNull
  public final AppCompatTextView priceTv;

  public CustomSpaceTimeItemBinding(@NonNull View rootView, @NonNull ShapeableImageView itemIv,
      @NonNull AppCompatTextView priceTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpaceTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the views are attached to it and bind uses it as the
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_space_time_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSpaceTimeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id at the failed lookup: if itemIv is found but priceTv
    // is not, the message names R.id.priceTv.
    missingId: {
      id = R.id.itemIv;
      ShapeableImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new CustomSpaceTimeItemBinding(rootView, itemIv, priceTv);
    }
    // The numeric id is resolved to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
