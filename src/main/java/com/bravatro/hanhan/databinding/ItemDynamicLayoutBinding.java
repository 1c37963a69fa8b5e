/*
 * Binds the item_dynamic_layout view tree, which has a ConstraintLayout root and one
 * ShapeableImageView, and holds direct references to both. inflate creates the views and passes
 * them to bind, which looks up the image by id and throws if it is absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class ItemDynamicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDynamicItem;

  public ItemDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDynamicItem) {
    this.rootView = rootView;
    this.ivDynamicItem = ivDynamicItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to a single place that builds the error,
    // which names the missing view by its resource name.
    missingId: {
      id = R.id.iv_dynamic_item;
      ShapeableImageView ivDynamicItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicItem == null) {
        break missingId;
      }

      // The cast assumes that the root of the layout is a ConstraintLayout.
      return new ItemDynamicLayoutBinding((ConstraintLayout) rootView, ivDynamicItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
