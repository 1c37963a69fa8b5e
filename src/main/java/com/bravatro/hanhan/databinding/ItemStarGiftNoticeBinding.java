/*
 * Holds typed references to the eighteen child views of the item_star_gift_notice layout and its
 * root ConstraintLayout. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then call bind. bind looks up each child by id in a fixed
 * order inside a labeled block. The first id that is not found breaks out of the block, and a
 * NullPointerException naming that id's resource is thrown, so a returned binding always has every
 * field set.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class ItemStarGiftNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agoTv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final ShapeableImageView endAvatarIv;

  @NonNull
  public final Space endStartSpace;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final Space giftStartSpace;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final Guideline start1Line;

  @NonNull
  public final Guideline start2Line;

  @NonNull
  public final Guideline start3Line;

  @NonNull
  public final Guideline start4Line;

  @NonNull
  public final ShapeableImageView startAvatarIv;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final Space timeStartSpace;

  @NonNull
  public final Space timeTopSpace;

  @NonNull
  public final ImageView wgTv;

  /**
   * Stores the references as given; bind is the usual route, and it passes only views it has
   * found.
   */
  public ItemStarGiftNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agoTv,
      @NonNull AppCompatImageView bgIv, @NonNull ShapeableImageView endAvatarIv,
      @NonNull Space endStartSpace, @NonNull TextView endTv, @NonNull AppCompatImageView giftIv,
      @NonNull Space giftStartSpace, @NonNull TextView giftTv, @NonNull Guideline start1Line,
      @NonNull Guideline start2Line, @NonNull Guideline start3Line, @NonNull Guideline start4Line,
      @NonNull ShapeableImageView startAvatarIv, @NonNull Guideline startLine,
      @NonNull TextView startTv, @NonNull Space timeStartSpace, @NonNull Space timeTopSpace,
      @NonNull ImageView wgTv) {
    this.rootView = rootView;
    this.agoTv = agoTv;
    this.bgIv = bgIv;
    this.endAvatarIv = endAvatarIv;
    this.endStartSpace = endStartSpace;
    this.endTv = endTv;
    this.giftIv = giftIv;
    this.giftStartSpace = giftStartSpace;
    this.giftTv = giftTv;
    this.start1Line = start1Line;
    this.start2Line = start2Line;
    this.start3Line = start3Line;
    this.start4Line = start4Line;
    this.startAvatarIv = startAvatarIv;
    this.startLine = startLine;
    this.startTv = startTv;
    this.timeStartSpace = timeStartSpace;
    this.timeTopSpace = timeTopSpace;
    this.wgTv = wgTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static ItemStarGiftNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's XML layout parameters are not applied, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarGiftNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build layout parameters for the root element, while
    // false defers attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_star_gift_notice, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarGiftNoticeBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so the code after the block can name the view that was
    // missing.
    int id;
    // Each break leaves this block and falls through to the throw, and the return at its end runs
    // only when all eighteen lookups succeeded.
    missingId: {
      id = R.id.agoTv;
      // findChildViewById searches the children of rootView for the id; the assignment to a typed
      // local throws ClassCastException if the found view has another type.
      TextView agoTv = ViewBindings.findChildViewById(rootView, id);
      if (agoTv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.endAvatarIv;
      ShapeableImageView endAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (endAvatarIv == null) {
        break missingId;
      }

      id = R.id.endStartSpace;
      Space endStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (endStartSpace == null) {
        break missingId;
      }

      id = R.id.endTv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.giftIv;
      AppCompatImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.giftStartSpace;
      Space giftStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (giftStartSpace == null) {
        break missingId;
      }

      id = R.id.giftTv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.start1Line;
      Guideline start1Line = ViewBindings.findChildViewById(rootView, id);
      if (start1Line == null) {
        break missingId;
      }

      id = R.id.start2Line;
      Guideline start2Line = ViewBindings.findChildViewById(rootView, id);
      if (start2Line == null) {
        break missingId;
      }

      id = R.id.start3Line;
      Guideline start3Line = ViewBindings.findChildViewById(rootView, id);
      if (start3Line == null) {
        break missingId;
      }

      id = R.id.start4Line;
      Guideline start4Line = ViewBindings.findChildViewById(rootView, id);
      if (start4Line == null) {
        break missingId;
      }

      id = R.id.startAvatarIv;
      ShapeableImageView startAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (startAvatarIv == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.startTv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.timeStartSpace;
      Space timeStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (timeStartSpace == null) {
        break missingId;
      }

      id = R.id.timeTopSpace;
      Space timeTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (timeTopSpace == null) {
        break missingId;
      }

      id = R.id.wgTv;
      ImageView wgTv = ViewBindings.findChildViewById(rootView, id);
      if (wgTv == null) {
        break missingId;
      }

      // The cast requires that the layout's root element is a ConstraintLayout, and it throws
      // ClassCastException otherwise.
      return new ItemStarGiftNoticeBinding((ConstraintLayout) rootView, agoTv, bgIv, endAvatarIv,
          endStartSpace, endTv, giftIv, giftStartSpace, giftTv, start1Line, start2Line, start3Line,
          start4Line, startAvatarIv, startLine, startTv, timeStartSpace, timeTopSpace, wgTv);
    }
    // getResourceName gives the full package:type/entry name; for example, if only giftTv is
    // absent, the lookups stop at giftTv and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
