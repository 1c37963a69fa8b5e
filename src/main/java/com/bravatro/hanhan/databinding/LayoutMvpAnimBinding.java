/*
 * Binds a layout whose FrameLayout root holds an SVGA animation view, exposing that root both as
 * rootView and as vgMvp. inflate creates the tree from the layout resource, optionally attaches
 * it, and passes the root to bind, which finds the one child by id.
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

public final class LayoutMvpAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgMvpBg;

  /**
   * The same object as rootView; it is taken from the root by a cast, not looked up.
   */
  @NonNull
  public final FrameLayout vgMvp;

  public LayoutMvpAnimBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgMvpBg,
      @NonNull FrameLayout vgMvp) {
    this.rootView = rootView;
    this.svgMvpBg = svgMvpBg;
    this.vgMvp = vgMvp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMvpAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMvpAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mvp_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMvpAnimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The only child searched for; when it is missing, the exception names svg_mvp_bg.
      id = R.id.svg_mvp_bg;
      SVGAImageView svgMvpBg = ViewBindings.findChildViewById(rootView, id);
      if (svgMvpBg == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing svg_mvp_bg is reported before a wrong
      // root type would throw ClassCastException.
      FrameLayout vgMvp = (FrameLayout) rootView;

      return new LayoutMvpAnimBinding((FrameLayout) rootView, svgMvpBg, vgMvp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
