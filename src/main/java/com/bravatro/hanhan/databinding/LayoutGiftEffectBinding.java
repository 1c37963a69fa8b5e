/*
 * Binds layout_gift_effect, a RelativeLayout holding an AnimEffectView and a background view. It
 * inflates the layout and resolves both children by id in bind. Inflation attaches to the parent
 * only when asked. bind throws with the resource name of the first child it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;

public final class LayoutGiftEffectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AnimEffectView giftAnimEffectView;

  /**
   * This field is typed as a plain View, so callers get only View methods on the background view
   * unless they cast it.
   */
  @NonNull
  public final View svgaImageviewBg;

  public LayoutGiftEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimEffectView giftAnimEffectView, @NonNull View svgaImageviewBg) {
    this.rootView = rootView;
    this.giftAnimEffectView = giftAnimEffectView;
    this.svgaImageviewBg = svgaImageviewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root. attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gift_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_anim_effect_view;
      AnimEffectView giftAnimEffectView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimEffectView == null) {
        break missingId;
      }

      // This lookup runs only after giftAnimEffectView is found, so when both are absent the error
      // names gift_anim_effect_view.
      id = R.id.svga_imageview_bg;
      View svgaImageviewBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageviewBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutGiftEffectBinding((RelativeLayout) rootView, giftAnimEffectView,
          svgaImageviewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
