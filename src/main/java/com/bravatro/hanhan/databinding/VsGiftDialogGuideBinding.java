/*
 * Wraps the vs_gift_dialog_guide layout: a FrameLayout root with two plain views, know and next,
 * and an SVGAImageView. inflate either builds the layout detached or adds it to a parent after
 * inflating, then hands the root to bind. bind locates all three children before constructing the
 * binding and reports the first missing one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public final class VsGiftDialogGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View know;

  @NonNull
  public final View next;

  @NonNull
  public final SVGAImageView svgaImageview;

  public VsGiftDialogGuideBinding(@NonNull FrameLayout rootView, @NonNull View know,
      @NonNull View next, @NonNull SVGAImageView svgaImageview) {
    this.rootView = rootView;
    this.know = know;
    this.next = next;
    this.svgaImageview = svgaImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VsGiftDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsGiftDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout itself, which bind casts.
    // The view is attached manually afterwards. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vs_gift_dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsGiftDialogGuideBinding bind(@NonNull View rootView) {
    int id;
    // The order is know, next, svga_imageview. Because id is updated before each lookup, the
    // exception names the exact view that was not found.
    missingId: {
      id = R.id.know;
      View know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.svga_imageview;
      SVGAImageView svgaImageview = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new VsGiftDialogGuideBinding((FrameLayout) rootView, know, next, svgaImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
