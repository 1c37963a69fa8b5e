/*
 * Wraps an inflated item_ktv_setting_effect layout, whose root is a ConstraintLayout. Alongside it
 * are two image views, a LinearLayout, a FrameLayout and a text view that bind locates by id.
 * Callers normally go through inflate, which builds the view tree and hands its root to bind. bind
 * either returns a complete instance or throws naming the first id it could not find, so no field
 * of a returned instance is null.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemKtvSettingEffectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final FrameLayout layoutType;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Takes the views without checking them; only bind verifies that each one exists.
   */
  public ItemKtvSettingEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatImageView ivType,
      @NonNull LinearLayout layoutClose, @NonNull FrameLayout layoutType,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivType = ivType;
    this.layoutClose = layoutClose;
    this.layoutType = layoutType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKtvSettingEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKtvSettingEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterward keeps the binding rooted at the item view itself.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_ktv_setting_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKtvSettingEffectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The five lookups stop at the first null, leaving id set to it. If iv_selected and iv_type
    // exist but layout_close does not, the exception names layout_close and the later ids are
    // never searched.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_close;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_type;
      FrameLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemKtvSettingEffectBinding((ConstraintLayout) rootView, ivSelected, ivType,
          layoutClose, layoutType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
