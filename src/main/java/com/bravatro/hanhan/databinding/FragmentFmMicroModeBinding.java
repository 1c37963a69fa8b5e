/*
 * Wraps the fragment_fm_micro_mode layout, whose root is a ShapeConstraintLayout, in an object
 * holding two check boxes, two ConstraintLayouts, four text views and a divider view. inflate
 * always inflates without letting LayoutInflater attach the view, adds it to parent itself when
 * asked, and passes the result to bind. bind looks up each required child by id in a fixed order.
 * It either builds the holder or throws as soon as one child is absent, so an instance returned
 * from bind never has a null field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;

public final class FragmentFmMicroModeBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final CheckBox cbGuard;

  @NonNull
  public final CheckBox cbNormal;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vAction;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ConstraintLayout vgGuard;

  @NonNull
  public final ConstraintLayout vgNormal;

  public FragmentFmMicroModeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CheckBox cbGuard, @NonNull CheckBox cbNormal, @NonNull TextView tvTip1,
      @NonNull TextView tvTip3, @NonNull TextView tvTitle, @NonNull TextView vAction,
      @NonNull View vDivider, @NonNull ConstraintLayout vgGuard,
      @NonNull ConstraintLayout vgNormal) {
    this.rootView = rootView;
    this.cbGuard = cbGuard;
    this.cbNormal = cbNormal;
    this.tvTip1 = tvTip1;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
    this.vAction = vAction;
    this.vDivider = vDivider;
    this.vgGuard = vgGuard;
    this.vgNormal = vgNormal;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFmMicroModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFmMicroModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for its LayoutParams; attaching is done by addView below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fm_micro_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFmMicroModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_guard;
      CheckBox cbGuard = ViewBindings.findChildViewById(rootView, id);
      if (cbGuard == null) {
        break missingId;
      }

      id = R.id.cb_normal;
      CheckBox cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_action;
      TextView vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vg_guard;
      ConstraintLayout vgGuard = ViewBindings.findChildViewById(rootView, id);
      if (vgGuard == null) {
        break missingId;
      }

      id = R.id.vg_normal;
      ConstraintLayout vgNormal = ViewBindings.findChildViewById(rootView, id);
      if (vgNormal == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ShapeConstraintLayout.
      return new FragmentFmMicroModeBinding((ShapeConstraintLayout) rootView, cbGuard, cbNormal,
          tvTip1, tvTip3, tvTitle, vAction, vDivider, vgGuard, vgNormal);
    }
    // id still holds the first id that failed. For example, if v_action is absent, the five
    // earlier lookups succeeded and the message names R.id.v_action in its package:type/entry
    // resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
