/*
 * Binds the include_workbench_choose layout, whose root is a LinearLayout holding three
 * ImageViews, three RadioButtons and a bottom View. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and either builds the binding or throws for the first child
 * it cannot find. Callers then reach the views through final fields and the root through getRoot.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class IncludeWorkbenchChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RadioButton tv1;

  @NonNull
  public final RadioButton tv2;

  @NonNull
  public final RadioButton tv3;

  @NonNull
  public final View viewBottom;

  public IncludeWorkbenchChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull RadioButton tv1,
      @NonNull RadioButton tv2, @NonNull RadioButton tv3, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWorkbenchChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWorkbenchChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root; with true the inflater would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.include_workbench_choose, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWorkbenchChooseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv1;
      // findChildViewById searches the descendants of rootView through its children, not rootView
      // itself.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      RadioButton tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RadioButton tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RadioButton tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a view of another type passed to
      // bind fails here with ClassCastException.
      return new IncludeWorkbenchChooseBinding((LinearLayout) rootView, iv1, iv2, iv3, tv1, tv2,
          tv3, viewBottom);
    }
    // id still holds the last id tried, which is the first missing one, because each step sets it
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.bravatro.hanhan:id/view_bottom".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
