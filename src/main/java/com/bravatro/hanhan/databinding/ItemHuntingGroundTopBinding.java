/*
 * Binds the `item_hunting_ground_top` layout, whose only tracked child is a `HuntingGroundExample`
 * view. The two `inflate` overloads create the layout, optionally attach it to a parent, and pass
 * the root to `bind`. `bind` finds the child by id and throws a `NullPointerException` naming the
 * id when it is absent.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundExample;

/**
 * Fixed references to the root and its one example view, set once in the constructor.
 */
public final class ItemHuntingGroundTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HuntingGroundExample example1;

  public ItemHuntingGroundTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull HuntingGroundExample example1) {
    this.rootView = rootView;
    this.example1 = example1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuntingGroundTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuntingGroundTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attachment happens separately.
    View root = inflater.inflate(R.layout.item_hunting_ground_top, parent, false);
    // Requires a non-null parent whenever `attachToParent` is true, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuntingGroundTopBinding bind(@NonNull View rootView) {
    // Reports the id of the child view if it is missing.
    int id;
    // A single lookup; a break leaves `id` set to `R.id.example1` for the error message.
    missingId: {
      id = R.id.example1;
      HuntingGroundExample example1 = ViewBindings.findChildViewById(rootView, id);
      if (example1 == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or this cast throws.
      return new ItemHuntingGroundTopBinding((ConstraintLayout) rootView, example1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
