/*
 * Holds typed references to the views of the dialog_hunting_ground layout, so dialog code can
 * reach each child without looking it up itself. Callers either use an inflate method, which
 * inflates the layout and passes its root to bind, or call bind directly on a view already
 * inflated from this layout. bind looks up 41 child ids in a fixed order and calls the constructor
 * only when every one is found. The first missing id ends the lookup with an exception that names
 * it. Once built, the object holds only these final references and never changes them.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundButton;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundSelect;

public final class DialogHuntingGroundBinding implements ViewBinding {
  /**
   * The top element of the layout. bind casts the view it is given to this type, and getRoot
   * returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView animSVGA;

  /**
   * Space views draw nothing, so this field and the other Space fields give access only to the
   * position and size each one takes in the layout.
   */
  @NonNull
  public final Space animSVGASpace;

  @NonNull
  public final RecyclerView avatarRcv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout bottomLL;

  /**
   * button1 to button3 are all HuntingGroundButton views. bind looks them up in numeric order, so
   * if button1 and button2 are both absent, the error names button1.
   */
  @NonNull
  public final HuntingGroundButton button1;

  @NonNull
  public final HuntingGroundButton button2;

  @NonNull
  public final HuntingGroundButton button3;

  @NonNull
  public final Space buttonSpace;

  @NonNull
  public final ImageView callRankIv;

  @NonNull
  public final Space callRankSpace;

  @NonNull
  public final TextView catValueTv;

  @NonNull
  public final SVGAImageView cordSVGA;

  @NonNull
  public final ConstraintLayout giftCon;

  @NonNull
  public final TextView leafValueTv;

  @NonNull
  public final Space logESpace;

  @NonNull
  public final Space logSSpace;

  @NonNull
  public final Space logSpace;

  @NonNull
  public final ConstraintLayout mainCon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView recordIv;

  @NonNull
  public final Space recordSpace;

  @NonNull
  public final Space ruleESpace;

  @NonNull
  public final ImageView ruleIv;

  @NonNull
  public final Space ruleSpace;

  /**
   * select1 to select7 share the HuntingGroundSelect type and are looked up in numeric order after
   * ruleSpace.
   */
  @NonNull
  public final HuntingGroundSelect select1;

  @NonNull
  public final HuntingGroundSelect select2;

  @NonNull
  public final HuntingGroundSelect select3;

  @NonNull
  public final HuntingGroundSelect select4;

  @NonNull
  public final HuntingGroundSelect select5;

  @NonNull
  public final HuntingGroundSelect select6;

  @NonNull
  public final HuntingGroundSelect select7;

  /**
   * Unlike select1 to select7, this one is an ImageView, so code that handles the select views
   * through HuntingGroundSelect has to treat it separately.
   */
  @NonNull
  public final ImageView select8;

  @NonNull
  public final Space selectESpace;

  @NonNull
  public final Space selectSSpace;

  @NonNull
  public final Space selectSpace;

  @NonNull
  public final Space timeSpace;

  @NonNull
  public final ImageView timingIv;

  @NonNull
  public final TextView timingTv;

  @NonNull
  public final RecyclerView topRcv;

  @NonNull
  public final SVGAImageView topSVGA;

  /**
   * Only stores the references it receives and checks none of them. An instance built here instead
   * of through bind can hold nulls or views from another layout.
   */
  public DialogHuntingGroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animSVGA, @NonNull Space animSVGASpace,
      @NonNull RecyclerView avatarRcv, @NonNull ImageView bgIv, @NonNull LinearLayout bottomLL,
      @NonNull HuntingGroundButton button1, @NonNull HuntingGroundButton button2,
      @NonNull HuntingGroundButton button3, @NonNull Space buttonSpace,
      @NonNull ImageView callRankIv, @NonNull Space callRankSpace, @NonNull TextView catValueTv,
      @NonNull SVGAImageView cordSVGA, @NonNull ConstraintLayout giftCon,
      @NonNull TextView leafValueTv, @NonNull Space logESpace, @NonNull Space logSSpace,
      @NonNull Space logSpace, @NonNull ConstraintLayout mainCon, @NonNull View maskView,
      @NonNull ImageView recordIv, @NonNull Space recordSpace, @NonNull Space ruleESpace,
      @NonNull ImageView ruleIv, @NonNull Space ruleSpace, @NonNull HuntingGroundSelect select1,
      @NonNull HuntingGroundSelect select2, @NonNull HuntingGroundSelect select3,
      @NonNull HuntingGroundSelect select4, @NonNull HuntingGroundSelect select5,
      @NonNull HuntingGroundSelect select6, @NonNull HuntingGroundSelect select7,
      @NonNull ImageView select8, @NonNull Space selectESpace, @NonNull Space selectSSpace,
      @NonNull Space selectSpace, @NonNull Space timeSpace, @NonNull ImageView timingIv,
      @NonNull TextView timingTv, @NonNull RecyclerView topRcv, @NonNull SVGAImageView topSVGA) {
    this.rootView = rootView;
    this.animSVGA = animSVGA;
    this.animSVGASpace = animSVGASpace;
    this.avatarRcv = avatarRcv;
    this.bgIv = bgIv;
    this.bottomLL = bottomLL;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonSpace = buttonSpace;
    this.callRankIv = callRankIv;
    this.callRankSpace = callRankSpace;
    this.catValueTv = catValueTv;
    this.cordSVGA = cordSVGA;
    this.giftCon = giftCon;
    this.leafValueTv = leafValueTv;
    this.logESpace = logESpace;
    this.logSSpace = logSSpace;
    this.logSpace = logSpace;
    this.mainCon = mainCon;
    this.maskView = maskView;
    this.recordIv = recordIv;
    this.recordSpace = recordSpace;
    this.ruleESpace = ruleESpace;
    this.ruleIv = ruleIv;
    this.ruleSpace = ruleSpace;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.select6 = select6;
    this.select7 = select7;
    this.select8 = select8;
    this.selectESpace = selectESpace;
    this.selectSSpace = selectSSpace;
    this.selectSpace = selectSpace;
    this.timeSpace = timeSpace;
    this.timingIv = timingIv;
    this.timingTv = timingTv;
    this.topRcv = topRcv;
    this.topSVGA = topSVGA;
  }

  /**
   * Returns the object passed as rootView. This is the view to set as the dialog's content or to
   * add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. Because LayoutInflater has no parent here, it discards the
   * layout_ attributes of the root element, and the caller must supply layout params when adding
   * the root somewhere.
   */
  @NonNull
  public static DialogHuntingGroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is then called on it and
   * would throw a NullPointerException.
   */
  @NonNull
  public static DialogHuntingGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built for that parent type.
    // attachToRoot is always false, so the root comes back detached, and it is only added to the
    // parent in the next step if the caller asked for that.
    View root = inflater.inflate(R.layout.dialog_hunting_ground, parent, false);
    if (attachToParent) {
      // Adding happens before bind. bind searches below root and does not depend on whether root
      // has a parent, so either order yields the same binding.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view already inflated from this layout. The view must be a
   * ConstraintLayout, and it must contain all 41 ids, or the method throws instead of returning.
   */
  @NonNull
  public static DialogHuntingGroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the view that
    // failed. For example, if only avatarRcv is absent, animSVGA and animSVGASpace are found, id
    // becomes R.id.avatarRcv, and control jumps past the return to the error.
    missingId: {
      id = R.id.animSVGA;
      // findChildViewById searches rootView's descendants for the id and yields null when none has
      // it. The result is assigned to the expected type without a check, so a view with this id
      // but of another class fails with a ClassCastException rather than a null.
      SVGAImageView animSVGA = ViewBindings.findChildViewById(rootView, id);
      if (animSVGA == null) {
        break missingId;
      }

      id = R.id.animSVGASpace;
      Space animSVGASpace = ViewBindings.findChildViewById(rootView, id);
      if (animSVGASpace == null) {
        break missingId;
      }

      id = R.id.avatarRcv;
      RecyclerView avatarRcv = ViewBindings.findChildViewById(rootView, id);
      if (avatarRcv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.button1;
      HuntingGroundButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      HuntingGroundButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      HuntingGroundButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.buttonSpace;
      Space buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.callRankIv;
      ImageView callRankIv = ViewBindings.findChildViewById(rootView, id);
      if (callRankIv == null) {
        break missingId;
      }

      id = R.id.callRankSpace;
      Space callRankSpace = ViewBindings.findChildViewById(rootView, id);
      if (callRankSpace == null) {
        break missingId;
      }

      id = R.id.catValueTv;
      TextView catValueTv = ViewBindings.findChildViewById(rootView, id);
      if (catValueTv == null) {
        break missingId;
      }

      id = R.id.cordSVGA;
      SVGAImageView cordSVGA = ViewBindings.findChildViewById(rootView, id);
      if (cordSVGA == null) {
        break missingId;
      }

      id = R.id.giftCon;
      ConstraintLayout giftCon = ViewBindings.findChildViewById(rootView, id);
      if (giftCon == null) {
        break missingId;
      }

      id = R.id.leafValueTv;
      TextView leafValueTv = ViewBindings.findChildViewById(rootView, id);
      if (leafValueTv == null) {
        break missingId;
      }

      id = R.id.logESpace;
      Space logESpace = ViewBindings.findChildViewById(rootView, id);
      if (logESpace == null) {
        break missingId;
      }

      id = R.id.logSSpace;
      Space logSSpace = ViewBindings.findChildViewById(rootView, id);
      if (logSSpace == null) {
        break missingId;
      }

      id = R.id.logSpace;
      Space logSpace = ViewBindings.findChildViewById(rootView, id);
      if (logSpace == null) {
        break missingId;
      }

      id = R.id.mainCon;
      ConstraintLayout mainCon = ViewBindings.findChildViewById(rootView, id);
      if (mainCon == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recordIv;
      ImageView recordIv = ViewBindings.findChildViewById(rootView, id);
      if (recordIv == null) {
        break missingId;
      }

      id = R.id.recordSpace;
      Space recordSpace = ViewBindings.findChildViewById(rootView, id);
      if (recordSpace == null) {
        break missingId;
      }

      id = R.id.ruleESpace;
      Space ruleESpace = ViewBindings.findChildViewById(rootView, id);
      if (ruleESpace == null) {
        break missingId;
      }

      id = R.id.ruleIv;
      ImageView ruleIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleIv == null) {
        break missingId;
      }

      id = R.id.ruleSpace;
      Space ruleSpace = ViewBindings.findChildViewById(rootView, id);
      if (ruleSpace == null) {
        break missingId;
      }

      id = R.id.select1;
      HuntingGroundSelect select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      HuntingGroundSelect select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      HuntingGroundSelect select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select4;
      HuntingGroundSelect select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select5;
      HuntingGroundSelect select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.select6;
      HuntingGroundSelect select6 = ViewBindings.findChildViewById(rootView, id);
      if (select6 == null) {
        break missingId;
      }

      id = R.id.select7;
      HuntingGroundSelect select7 = ViewBindings.findChildViewById(rootView, id);
      if (select7 == null) {
        break missingId;
      }

      id = R.id.select8;
      ImageView select8 = ViewBindings.findChildViewById(rootView, id);
      if (select8 == null) {
        break missingId;
      }

      id = R.id.selectESpace;
      Space selectESpace = ViewBindings.findChildViewById(rootView, id);
      if (selectESpace == null) {
        break missingId;
      }

      id = R.id.selectSSpace;
      Space selectSSpace = ViewBindings.findChildViewById(rootView, id);
      if (selectSSpace == null) {
        break missingId;
      }

      id = R.id.selectSpace;
      Space selectSpace = ViewBindings.findChildViewById(rootView, id);
      if (selectSpace == null) {
        break missingId;
      }

      id = R.id.timeSpace;
      Space timeSpace = ViewBindings.findChildViewById(rootView, id);
      if (timeSpace == null) {
        break missingId;
      }

      id = R.id.timingIv;
      ImageView timingIv = ViewBindings.findChildViewById(rootView, id);
      if (timingIv == null) {
        break missingId;
      }

      id = R.id.timingTv;
      TextView timingTv = ViewBindings.findChildViewById(rootView, id);
      if (timingTv == null) {
        break missingId;
      }

      id = R.id.topRcv;
      RecyclerView topRcv = ViewBindings.findChildViewById(rootView, id);
      if (topRcv == null) {
        break missingId;
      }

      // This is the final lookup. Getting past it means all 41 ids were found.
      id = R.id.topSVGA;
      SVGAImageView topSVGA = ViewBindings.findChildViewById(rootView, id);
      if (topSVGA == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws a ClassCastException if
      // rootView is not a ConstraintLayout, even though all of its children are present.
      return new DialogHuntingGroundBinding((ConstraintLayout) rootView, animSVGA, animSVGASpace,
          avatarRcv, bgIv, bottomLL, button1, button2, button3, buttonSpace, callRankIv,
          callRankSpace, catValueTv, cordSVGA, giftCon, leafValueTv, logESpace, logSSpace, logSpace,
          mainCon, maskView, recordIv, recordSpace, ruleESpace, ruleIv, ruleSpace, select1, select2,
          select3, select4, select5, select6, select7, select8, selectESpace, selectSSpace,
          selectSpace, timeSpace, timingIv, timingTv, topRcv, topSVGA);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, such as one
    // ending in id/avatarRcv, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers never receive an object with null
    // fields from this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
