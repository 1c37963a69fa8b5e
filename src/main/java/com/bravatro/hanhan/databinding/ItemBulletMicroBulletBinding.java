/*
 * Holds the children of item_bullet_micro_bullet, a ConstraintLayout with a background view, an
 * image and a SuperTextView. Both inflate overloads inflate detached, add the view to the parent
 * only when asked, and pass it to bind. bind checks the three ids in order and throws
 * NullPointerException with the resource name of the first missing one. ivBg is typed as a plain
 * View, so it holds any view type under that id, while the other two lookups require their
 * declared types.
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

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class ItemBulletMicroBulletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ivBg;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final SuperTextView tvText;

  public ItemBulletMicroBulletBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBg,
      @NonNull ShapeableImageView ivImage, @NonNull SuperTextView tvText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletMicroBulletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view stays detached and its XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletMicroBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView adds the view exactly once. A true
    // attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_bullet_micro_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletMicroBulletBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message
    int id;
    // Each break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      SuperTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemBulletMicroBulletBinding((ConstraintLayout) rootView, ivBg, ivImage, tvText);
    }
    // The package-qualified resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
