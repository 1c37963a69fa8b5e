/*
 * View binding for a picture item whose ConstraintLayout root contains one ShapeableImageView.
 * inflate creates the view from R.layout.item_pic_layout and passes it to bind, which finds the
 * image by id and throws if it is absent.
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

public final class ItemPicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDynamicItem;

  public ItemPicLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing image view leaves the block with id set to R.id.iv_dynamic_item for the error
    // message.
    missingId: {
      id = R.id.iv_dynamic_item;
      ShapeableImageView ivDynamicItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicItem == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout for the cast to succeed.
      return new ItemPicLayoutBinding((ConstraintLayout) rootView, ivDynamicItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking the required view ends here with a NullPointerException that names the view
    // by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
