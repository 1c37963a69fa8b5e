/*
 * Binds the three children of the dialog_gacha_machine_rule layout, two image views and a plain
 * view, to final fields. inflate builds the tree and passes its root to bind. bind resolves bgIv,
 * closeView and ruleIv in turn and builds the binding only when all three exist. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent ID.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogGachaMachineRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  /**
   * Declared as plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final ImageView ruleIv;

  public DialogGachaMachineRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull View closeView, @NonNull ImageView ruleIv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.closeView = closeView;
    this.ruleIv = ruleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGachaMachineRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGachaMachineRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gacha_machine_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGachaMachineRuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // With ruleIv absent, for example, bgIv and closeView are found, the break leaves id at
    // R.id.ruleIv, and the exception below reports that name.
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.ruleIv;
      ImageView ruleIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleIv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogGachaMachineRuleBinding((ConstraintLayout) rootView, bgIv, closeView,
          ruleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
