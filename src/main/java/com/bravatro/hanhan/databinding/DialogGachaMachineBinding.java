/*
 * Binds the children of the dialog_gacha_machine layout to typed final fields, so callers reach
 * each view without repeating ID lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind on a root that is already inflated. bind
 * resolves all seventeen children by ID before it calls the constructor, so an instance built by
 * bind holds no null field. A layout that lacks any of these children fails inside bind with a
 * NullPointerException instead of producing a partial binding. Each instance only keeps the
 * references it was given and shares no state with other bindings.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

public final class DialogGachaMachineBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is typed as ConstraintLayout because bind casts the root to
   * that class, and getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * cost1Tv, cost2Tv and cost3Tv are three parallel slots. bind looks up each one under its own
   * ID, so the layout must declare all three.
   */
  @NonNull
  public final AppCompatTextView cost1Tv;

  @NonNull
  public final AppCompatTextView cost2Tv;

  @NonNull
  public final AppCompatTextView cost3Tv;

  @NonNull
  public final TextView jumpTv;

  @NonNull
  public final ImageView poolIv;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final ImageView rechargeIv;

  @NonNull
  public final ImageView ruleIv;

  /**
   * start1Iv through start3Iv are resolved independently like the cost views, and a layout without
   * any one of them fails bind.
   */
  @NonNull
  public final ImageView start1Iv;

  @NonNull
  public final ImageView start2Iv;

  @NonNull
  public final ImageView start3Iv;

  /**
   * The SVGAImageView type comes from the SVGA player library. The generic lookup result is cast
   * on assignment in bind, so a view of another class under this ID throws ClassCastException
   * there.
   */
  @NonNull
  public final SVGAImageView startSvgaIv;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final ImageView titleIv;

  /**
   * Stores the references exactly as given and does not check them. bind is the path that ensures
   * each one is non-null and was found under rootView.
   */
  public DialogGachaMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTv, @NonNull LinearLayout bottomLL,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView cost1Tv,
      @NonNull AppCompatTextView cost2Tv, @NonNull AppCompatTextView cost3Tv,
      @NonNull TextView jumpTv, @NonNull ImageView poolIv, @NonNull ImageView rankIv,
      @NonNull ImageView rechargeIv, @NonNull ImageView ruleIv, @NonNull ImageView start1Iv,
      @NonNull ImageView start2Iv, @NonNull ImageView start3Iv, @NonNull SVGAImageView startSvgaIv,
      @NonNull SVGAImageView svgaIv, @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.bottomLL = bottomLL;
    this.closeIv = closeIv;
    this.cost1Tv = cost1Tv;
    this.cost2Tv = cost2Tv;
    this.cost3Tv = cost3Tv;
    this.jumpTv = jumpTv;
    this.poolIv = poolIv;
    this.rankIv = rankIv;
    this.rechargeIv = rechargeIv;
    this.ruleIv = ruleIv;
    this.start1Iv = start1Iv;
    this.start2Iv = start2Iv;
    this.start3Iv = start3Iv;
    this.startSvgaIv = startSvgaIv;
    this.svgaIv = svgaIv;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGachaMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container. The caller
    // must supply them or add the view somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGachaMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies layout params for the root. The
    // addView below does the actual attaching.
    View root = inflater.inflate(R.layout.dialog_gacha_machine, parent, false);
    // Because addView is called on parent, a caller passing attachToParent true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGachaMachineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, and id still
    // holds the ID that failed. For example, if balanceTv through start1Iv are found but start2Iv
    // is not, id is left at R.id.start2Iv and the message below names that entry.
    missingId: {
      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.cost1Tv;
      AppCompatTextView cost1Tv = ViewBindings.findChildViewById(rootView, id);
      if (cost1Tv == null) {
        break missingId;
      }

      id = R.id.cost2Tv;
      AppCompatTextView cost2Tv = ViewBindings.findChildViewById(rootView, id);
      if (cost2Tv == null) {
        break missingId;
      }

      id = R.id.cost3Tv;
      AppCompatTextView cost3Tv = ViewBindings.findChildViewById(rootView, id);
      if (cost3Tv == null) {
        break missingId;
      }

      id = R.id.jumpTv;
      TextView jumpTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpTv == null) {
        break missingId;
      }

      id = R.id.poolIv;
      ImageView poolIv = ViewBindings.findChildViewById(rootView, id);
      if (poolIv == null) {
        break missingId;
      }

      id = R.id.rankIv;
      ImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rechargeIv;
      ImageView rechargeIv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIv == null) {
        break missingId;
      }

      id = R.id.ruleIv;
      ImageView ruleIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleIv == null) {
        break missingId;
      }

      id = R.id.start1Iv;
      ImageView start1Iv = ViewBindings.findChildViewById(rootView, id);
      if (start1Iv == null) {
        break missingId;
      }

      id = R.id.start2Iv;
      ImageView start2Iv = ViewBindings.findChildViewById(rootView, id);
      if (start2Iv == null) {
        break missingId;
      }

      id = R.id.start3Iv;
      ImageView start3Iv = ViewBindings.findChildViewById(rootView, id);
      if (start3Iv == null) {
        break missingId;
      }

      id = R.id.startSvgaIv;
      SVGAImageView startSvgaIv = ViewBindings.findChildViewById(rootView, id);
      if (startSvgaIv == null) {
        break missingId;
      }

      id = R.id.svgaIv;
      SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.titleIv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded. The cast assumes the layout root
      // is a ConstraintLayout and throws ClassCastException for any other root type.
      return new DialogGachaMachineBinding((ConstraintLayout) rootView, balanceTv, bottomLL,
          closeIv, cost1Tv, cost2Tv, cost3Tv, jumpTv, poolIv, rankIv, rechargeIv, ruleIv,
          start1Iv, start2Iv, start3Iv, startSvgaIv, svgaIv, titleIv);
    }
    // getResourceName returns the full package:type/entry name of the failed ID, which becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
