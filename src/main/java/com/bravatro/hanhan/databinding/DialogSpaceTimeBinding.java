/*
 * Holds typed references to the child views of the dialog_space_time layout, so callers use fields
 * instead of repeated ID lookups. There are two ways to get one: call inflate, which builds the
 * layout and hands its root to bind, or call bind directly on a view tree that already exists.
 * bind resolves all 25 child IDs under the root and fails on the first one it cannot find. The
 * constructor only stores what bind resolved. Every field is final, so one binding stays tied to
 * one view tree.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.SpaceTimeMid;
import com.bravatro.hanhan.ui.widget.zhuanpan.WheelFortuneView;

public final class DialogSpaceTimeBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout there, so the root
   * of the layout must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space balanceTopSpace;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView cost1Tv;

  @NonNull
  public final AppCompatTextView cost2Tv;

  @NonNull
  public final AppCompatTextView cost3Tv;

  @NonNull
  public final Space divergentTopSpace;

  @NonNull
  public final WheelFortuneView fortune;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a
   * further cast.
   */
  @NonNull
  public final View interceptView;

  @NonNull
  public final SpaceTimeMid mid;

  @NonNull
  public final AppCompatImageView pointIv;

  @NonNull
  public final AppCompatImageView poolIv;

  @NonNull
  public final Space poolTopSpace;

  @NonNull
  public final AppCompatImageView rankIv;

  @NonNull
  public final AppCompatImageView ruleIv;

  @NonNull
  public final Space ruleTopSpace;

  @NonNull
  public final AppCompatTextView start1Tv;

  @NonNull
  public final AppCompatTextView start2Tv;

  @NonNull
  public final AppCompatTextView start3Tv;

  @NonNull
  public final Space startTopSpace;

  @NonNull
  public final SVGAImageView svg;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final Space titleTopSpace;

  @NonNull
  public final RTextView tvAnim;

  /**
   * The constructor only assigns fields and does no lookup or check of its own. Views passed here
   * by anything other than bind are taken as they are.
   */
  public DialogSpaceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space balanceTopSpace, @NonNull AppCompatTextView balanceTv,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView cost1Tv,
      @NonNull AppCompatTextView cost2Tv, @NonNull AppCompatTextView cost3Tv,
      @NonNull Space divergentTopSpace, @NonNull WheelFortuneView fortune,
      @NonNull View interceptView, @NonNull SpaceTimeMid mid, @NonNull AppCompatImageView pointIv,
      @NonNull AppCompatImageView poolIv, @NonNull Space poolTopSpace,
      @NonNull AppCompatImageView rankIv, @NonNull AppCompatImageView ruleIv,
      @NonNull Space ruleTopSpace, @NonNull AppCompatTextView start1Tv,
      @NonNull AppCompatTextView start2Tv, @NonNull AppCompatTextView start3Tv,
      @NonNull Space startTopSpace, @NonNull SVGAImageView svg, @NonNull SwitchCompat switchCompat,
      @NonNull AppCompatImageView titleIv, @NonNull Space titleTopSpace, @NonNull RTextView tvAnim) {
    this.rootView = rootView;
    this.balanceTopSpace = balanceTopSpace;
    this.balanceTv = balanceTv;
    this.closeIv = closeIv;
    this.cost1Tv = cost1Tv;
    this.cost2Tv = cost2Tv;
    this.cost3Tv = cost3Tv;
    this.divergentTopSpace = divergentTopSpace;
    this.fortune = fortune;
    this.interceptView = interceptView;
    this.mid = mid;
    this.pointIv = pointIv;
    this.poolIv = poolIv;
    this.poolTopSpace = poolTopSpace;
    this.rankIv = rankIv;
    this.ruleIv = ruleIv;
    this.ruleTopSpace = ruleTopSpace;
    this.start1Tv = start1Tv;
    this.start2Tv = start2Tv;
    this.start3Tv = start3Tv;
    this.startTopSpace = startTopSpace;
    this.svg = svg;
    this.switchCompat = switchCompat;
    this.titleIv = titleIv;
    this.titleTopSpace = titleTopSpace;
    this.tvAnim = tvAnim;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the root as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so it builds a detached tree. Because there is
   * no parent, the root's own layout parameters from the XML are not applied.
   */
  @NonNull
  public static DialogSpaceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root gets layout parameters generated from it.
    // Attaching is always false here and is done separately below.
    View root = inflater.inflate(R.layout.dialog_space_time, parent, false);
    // If attachToParent is true, parent must be non-null. The view is added after inflation and
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so the lookups always search the same
    // freshly inflated tree.
    return bind(root);
  }

  /**
   * rootView must be the root of dialog_space_time itself, because the lookups search only below
   * it. If the root is not a ConstraintLayout, the final cast throws ClassCastException instead of
   * reaching the missing-ID error.
   */
  @NonNull
  public static DialogSpaceTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labeled block is only possible through a break, and at that point id still
    // holds the ID that failed. The return inside the block is the only way to produce a binding.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that failed. For
      // example, if only svg is absent, the break happens with id equal to R.id.svg, and
      // switchCompat and the lookups after it are never tried.
      id = R.id.balanceTopSpace;
      Space balanceTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (balanceTopSpace == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      AppCompatTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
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

      id = R.id.divergentTopSpace;
      Space divergentTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (divergentTopSpace == null) {
        break missingId;
      }

      id = R.id.fortune;
      // findChildViewById casts unchecked. A view with this ID but of a class other than
      // WheelFortuneView throws ClassCastException at this assignment instead of taking the
      // missing-ID path. The same holds for every typed lookup here.
      WheelFortuneView fortune = ViewBindings.findChildViewById(rootView, id);
      if (fortune == null) {
        break missingId;
      }

      id = R.id.interceptView;
      View interceptView = ViewBindings.findChildViewById(rootView, id);
      if (interceptView == null) {
        break missingId;
      }

      id = R.id.mid;
      SpaceTimeMid mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.pointIv;
      AppCompatImageView pointIv = ViewBindings.findChildViewById(rootView, id);
      if (pointIv == null) {
        break missingId;
      }

      id = R.id.poolIv;
      AppCompatImageView poolIv = ViewBindings.findChildViewById(rootView, id);
      if (poolIv == null) {
        break missingId;
      }

      id = R.id.poolTopSpace;
      Space poolTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (poolTopSpace == null) {
        break missingId;
      }

      id = R.id.rankIv;
      AppCompatImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.ruleIv;
      AppCompatImageView ruleIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleIv == null) {
        break missingId;
      }

      id = R.id.ruleTopSpace;
      Space ruleTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (ruleTopSpace == null) {
        break missingId;
      }

      id = R.id.start1Tv;
      AppCompatTextView start1Tv = ViewBindings.findChildViewById(rootView, id);
      if (start1Tv == null) {
        break missingId;
      }

      id = R.id.start2Tv;
      AppCompatTextView start2Tv = ViewBindings.findChildViewById(rootView, id);
      if (start2Tv == null) {
        break missingId;
      }

      id = R.id.start3Tv;
      AppCompatTextView start3Tv = ViewBindings.findChildViewById(rootView, id);
      if (start3Tv == null) {
        break missingId;
      }

      id = R.id.startTopSpace;
      Space startTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (startTopSpace == null) {
        break missingId;
      }

      id = R.id.svg;
      SVGAImageView svg = ViewBindings.findChildViewById(rootView, id);
      if (svg == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.titleIv;
      AppCompatImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.titleTopSpace;
      Space titleTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleTopSpace == null) {
        break missingId;
      }

      // This is the only lookup whose resource ID, tv_anim, is spelled differently from its field,
      // tvAnim. Searching the layout for tvAnim will not find it.
      id = R.id.tv_anim;
      RTextView tvAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvAnim == null) {
        break missingId;
      }

      // This line is reached only after all 25 lookups returned non-null views. It passes them in
      // the constructor's parameter order.
      return new DialogSpaceTimeBinding((ConstraintLayout) rootView, balanceTopSpace, balanceTv,
          closeIv, cost1Tv, cost2Tv, cost3Tv, divergentTopSpace, fortune, interceptView, mid,
          pointIv, poolIv, poolTopSpace, rankIv, ruleIv, ruleTopSpace, start1Tv, start2Tv,
          start3Tv, startTopSpace, svg, switchCompat, titleIv, titleTopSpace, tvAnim);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
