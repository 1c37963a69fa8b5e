/*
 * Wraps the item_video_cv layout and holds its ConstraintLayout root along with the RImageView
 * "image" and the TextView "text". inflate never lets the inflater attach the view; it adds the
 * root to the parent itself when asked. bind finds both children by id and throws if either one is
 * absent.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.RImageView;

public final class ItemVideoCvBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView image;

  @NonNull
  public final TextView text;

  public ItemVideoCvBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false applies the parent's layout params and still
    // returns the inflated ConstraintLayout for bind.
    View root = inflater.inflate(R.layout.item_video_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCvBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order, image first and then text. The labeled block exits at the first
    // missing one and leaves its id in id, so the exception names that resource instead of the
    // method returning null.
    missingId: {
      id = R.id.image;
      RImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemVideoCvBinding((ConstraintLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
