/*
 * Wraps the item_new_online_avatar layout so callers get typed access to its views without
 * repeated lookups. Either inflate overload creates the view tree and passes its root to bind.
 * bind finds the one required child by ID and builds the binding. The root ConstraintLayout is
 * stored twice, as rootView and as parentCon, so both fields refer to the same view.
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

public final class ItemNewOnlineAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final ConstraintLayout parentCon;

  public ItemNewOnlineAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarIv, @NonNull ConstraintLayout parentCon) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.parentCon = parentCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewOnlineAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOnlineAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with attachToParent false, and added below only on
    // request. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_new_online_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewOnlineAvatarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.avatarIv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // parentCon is the root view itself cast to ConstraintLayout, not a child lookup, so a root
      // of any other type fails here with ClassCastException.
      ConstraintLayout parentCon = (ConstraintLayout) rootView;

      return new ItemNewOnlineAvatarBinding((ConstraintLayout) rootView, avatarIv, parentCon);
    }
    // getResourceName turns the failing int ID back into its resource name so the exception
    // message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
