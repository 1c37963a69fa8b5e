/*
 * View-binding holder for layout_guest_card, whose root is itself the SVGA image view. bind does
 * no child lookup: it checks for null and casts the root. Both fields therefore refer to the same
 * view object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public final class LayoutGuestCardBinding implements ViewBinding {
  @NonNull
  public final SVGAImageView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final SVGAImageView svgaGuest;

  public LayoutGuestCardBinding(@NonNull SVGAImageView rootView, @NonNull SVGAImageView svgaGuest) {
    this.rootView = rootView;
    this.svgaGuest = svgaGuest;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when asked. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_guest_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuestCardBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null would produce a
    // holder of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an SVGAImageView.
    SVGAImageView svgaGuest = (SVGAImageView) rootView;

    return new LayoutGuestCardBinding((SVGAImageView) rootView, svgaGuest);
  }
}
