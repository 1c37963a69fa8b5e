/*
 * Binds the VIP animation layout, a FrameLayout root holding one SVGAImageView found by id;
 * inflate inflates R.layout.layout_blind_date_vip_anim and passes the root to bind, which throws a
 * NullPointerException if that view is absent.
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

public final class LayoutBlindDateVipAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgVipBg;

  /**
   * Same object as rootView, taken from the root itself rather than looked up.
   */
  @NonNull
  public final FrameLayout vgVip;

  public LayoutBlindDateVipAnimBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView svgVipBg, @NonNull FrameLayout vgVip) {
    this.rootView = rootView;
    this.svgVipBg = svgVipBg;
    this.vgVip = vgVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlindDateVipAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindDateVipAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_blind_date_vip_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlindDateVipAnimBinding bind(@NonNull View rootView) {
    int id;
    // Only svg_vip_bg can be missing; if it is, id still holds its value when control leaves the
    // block.
    missingId: {
      id = R.id.svg_vip_bg;
      SVGAImageView svgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (svgVipBg == null) {
        break missingId;
      }

      FrameLayout vgVip = (FrameLayout) rootView;

      return new LayoutBlindDateVipAnimBinding((FrameLayout) rootView, svgVipBg, vgVip);
    }
    // Converts the id to its resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
