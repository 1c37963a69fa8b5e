/*
 * Binds the item_party_normal_pk_chair layout: a LinearLayout root holding one SVGA image view and
 * eight chair ImageViews, each found by id and kept in a final field. Views come either from
 * inflate, which builds the tree and then calls bind, or directly from bind on an existing root,
 * as ItemPartyNormalBindingImpl does with its slot 14. bind returns a binding only when every
 * required child is found, and otherwise it throws.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public final class ItemPartyNormalPkChairBinding implements ViewBinding {

  /**
   * Returned by getRoot, and bind requires the root view to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SVGAImageView imgHomepartyPkingSvg;

  @NonNull
  public final ImageView ivChair1;

  @NonNull
  public final ImageView ivChair2;

  @NonNull
  public final ImageView ivChair3;

  @NonNull
  public final ImageView ivChair4;

  @NonNull
  public final ImageView ivChair5;

  @NonNull
  public final ImageView ivChair6;

  @NonNull
  public final ImageView ivChair7;

  @NonNull
  public final ImageView ivChair8;

  public ItemPartyNormalPkChairBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView imgHomepartyPkingSvg, @NonNull ImageView ivChair1,
      @NonNull ImageView ivChair2, @NonNull ImageView ivChair3, @NonNull ImageView ivChair4,
      @NonNull ImageView ivChair5, @NonNull ImageView ivChair6, @NonNull ImageView ivChair7,
      @NonNull ImageView ivChair8) {
    this.rootView = rootView;
    this.imgHomepartyPkingSvg = imgHomepartyPkingSvg;
    this.ivChair1 = ivChair1;
    this.ivChair2 = ivChair2;
    this.ivChair3 = ivChair3;
    this.ivChair4 = ivChair4;
    this.ivChair5 = ivChair5;
    this.ivChair6 = ivChair6;
    this.ivChair7 = ivChair7;
    this.ivChair8 = ivChair8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyNormalPkChairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root does not get layout params generated
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyNormalPkChairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the
    // layout's own root rather than the parent. attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.item_party_normal_pk_chair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyNormalPkChairBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found; for example, a missing iv_chair5 leaves id at
    // R.id.iv_chair5. Lookups run in order, so the first missing view is the one reported.
    missingId: {
      id = R.id.img_homeparty_pking_svg;
      SVGAImageView imgHomepartyPkingSvg = ViewBindings.findChildViewById(rootView, id);
      if (imgHomepartyPkingSvg == null) {
        break missingId;
      }

      id = R.id.iv_chair1;
      ImageView ivChair1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChair1 == null) {
        break missingId;
      }

      id = R.id.iv_chair2;
      ImageView ivChair2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChair2 == null) {
        break missingId;
      }

      id = R.id.iv_chair3;
      ImageView ivChair3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChair3 == null) {
        break missingId;
      }

      id = R.id.iv_chair4;
      ImageView ivChair4 = ViewBindings.findChildViewById(rootView, id);
      if (ivChair4 == null) {
        break missingId;
      }

      id = R.id.iv_chair5;
      ImageView ivChair5 = ViewBindings.findChildViewById(rootView, id);
      if (ivChair5 == null) {
        break missingId;
      }

      id = R.id.iv_chair6;
      ImageView ivChair6 = ViewBindings.findChildViewById(rootView, id);
      if (ivChair6 == null) {
        break missingId;
      }

      id = R.id.iv_chair7;
      ImageView ivChair7 = ViewBindings.findChildViewById(rootView, id);
      if (ivChair7 == null) {
        break missingId;
      }

      id = R.id.iv_chair8;
      ImageView ivChair8 = ViewBindings.findChildViewById(rootView, id);
      if (ivChair8 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ItemPartyNormalPkChairBinding((LinearLayout) rootView, imgHomepartyPkingSvg,
          ivChair1, ivChair2, ivChair3, ivChair4, ivChair5, ivChair6, ivChair7, ivChair8);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
