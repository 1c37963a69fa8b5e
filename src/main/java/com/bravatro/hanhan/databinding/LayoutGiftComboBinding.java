/*
 * Wraps layout_gift_combo, whose root is itself a GiftComboButtonView, as a view binding with no
 * child views to look up.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;

import java.util.Objects;

public final class LayoutGiftComboBinding implements ViewBinding {
  @NonNull
  public final GiftComboButtonView rootView;

  public LayoutGiftComboBinding(@NonNull GiftComboButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GiftComboButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_gift_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftComboBinding bind(@NonNull View rootView) {
    // Null is the only check here. Any view that is not a GiftComboButtonView fails at the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutGiftComboBinding((GiftComboButtonView) rootView);
  }
}
