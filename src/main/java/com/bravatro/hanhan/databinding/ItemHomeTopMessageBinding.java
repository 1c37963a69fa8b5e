/*
 * Wraps a layout whose root view is itself a BetterMarqueeView: inflate builds the tree and hands
 * it to bind, which exposes that one view as both rootView and bmvMarqueeView.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.marqueeview.BetterMarqueeView;

public final class ItemHomeTopMessageBinding implements ViewBinding {
  @NonNull
  public final BetterMarqueeView rootView;

  @NonNull
  public final BetterMarqueeView bmvMarqueeView;

  public ItemHomeTopMessageBinding(@NonNull BetterMarqueeView rootView,
      @NonNull BetterMarqueeView bmvMarqueeView) {
    this.rootView = rootView;
    this.bmvMarqueeView = bmvMarqueeView;
  }

  @Override
  @NonNull
  public BetterMarqueeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so parent only supplies layout params; attaching is done by hand,
    // and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_home_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopMessageBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull does not stop Java callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a BetterMarqueeView, otherwise the cast throws ClassCastException.
    BetterMarqueeView bmvMarqueeView = (BetterMarqueeView) rootView;

    return new ItemHomeTopMessageBinding((BetterMarqueeView) rootView, bmvMarqueeView);
  }
}
