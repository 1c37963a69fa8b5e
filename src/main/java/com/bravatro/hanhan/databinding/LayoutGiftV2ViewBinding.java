/*
 * View-binding holder for layout_gift_v2_view, with a frame-layout root, a GiftEffectView and an
 * SVGAImageView. inflate inflates detached, adds the root to the parent when asked, and hands it
 * to bind. bind finds both children by id and throws if either one is absent, so a returned holder
 * always has non-null fields.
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
import com.bravatro.hanhan.avroom.widget.GiftEffectView;

public final class LayoutGiftV2ViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GiftEffectView giftEffectView;

  @NonNull
  public final SVGAImageView magicExplodeView;

  public LayoutGiftV2ViewBinding(@NonNull FrameLayout rootView,
      @NonNull GiftEffectView giftEffectView, @NonNull SVGAImageView magicExplodeView) {
    this.rootView = rootView;
    this.giftEffectView = giftEffectView;
    this.magicExplodeView = magicExplodeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gift_v2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftV2ViewBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that the error names the first missing view. If
    // gift_effect_view is absent, magic_explode_view is never searched.
    missingId: {
      id = R.id.gift_effect_view;
      GiftEffectView giftEffectView = ViewBindings.findChildViewById(rootView, id);
      if (giftEffectView == null) {
        break missingId;
      }

      id = R.id.magic_explode_view;
      SVGAImageView magicExplodeView = ViewBindings.findChildViewById(rootView, id);
      if (magicExplodeView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new LayoutGiftV2ViewBinding((FrameLayout) rootView, giftEffectView, magicExplodeView);
    }
    // Reached only by a break, and turns the stored id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
