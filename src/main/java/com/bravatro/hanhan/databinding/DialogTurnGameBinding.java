/*
 * Holds typed references to the views of the dialog_turn_game layout and carries no data
 * variables. The inflate overloads build the view tree, and bind looks up fourteen children of the
 * root by id. bind checks the lookups in order and, at the first child it cannot find, throws a
 * NullPointerException naming that resource. The binding is constructed only when all fourteen
 * lookups succeed. The constructor only stores the references, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.zhuanpan.WheelFortuneView;

public final class DialogTurnGameBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnimEffectView animIv;

  @NonNull
  public final Guideline animTLine;

  @NonNull
  public final SVGAImageView bgIv;

  @NonNull
  public final Guideline cjTLine;

  @NonNull
  public final AppCompatTextView closeIv;

  @NonNull
  public final WheelFortuneView fortune;

  @NonNull
  public final LinearLayoutCompat funLL;

  @NonNull
  public final Guideline funLine;

  @NonNull
  public final Guideline funTLine;

  @NonNull
  public final SVGAImageView imgBox;

  @NonNull
  public final AppCompatImageView panIv;

  @NonNull
  public final AppCompatImageView qipaoIv;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final RTextView tvAnim;

  /**
   * Stores the references without any checks. Callers other than bind must pass non-null views
   * that belong to the same tree.
   */
  public DialogTurnGameBinding(@NonNull ConstraintLayout rootView, @NonNull AnimEffectView animIv,
      @NonNull Guideline animTLine, @NonNull SVGAImageView bgIv, @NonNull Guideline cjTLine,
      @NonNull AppCompatTextView closeIv, @NonNull WheelFortuneView fortune,
      @NonNull LinearLayoutCompat funLL, @NonNull Guideline funLine, @NonNull Guideline funTLine,
      @NonNull SVGAImageView imgBox, @NonNull AppCompatImageView panIv,
      @NonNull AppCompatImageView qipaoIv, @NonNull SwitchCompat switchCompat,
      @NonNull RTextView tvAnim) {
    this.rootView = rootView;
    this.animIv = animIv;
    this.animTLine = animTLine;
    this.bgIv = bgIv;
    this.cjTLine = cjTLine;
    this.closeIv = closeIv;
    this.fortune = fortune;
    this.funLL = funLL;
    this.funLine = funLine;
    this.funTLine = funTLine;
    this.imgBox = imgBox;
    this.panIv = panIv;
    this.qipaoIv = qipaoIv;
    this.switchCompat = switchCompat;
    this.tvAnim = tvAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurnGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the layout's root element are
    // not applied, and the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurnGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so a given parent is still used to
    // build layout params. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_turn_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id lookups run the same way whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static DialogTurnGameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labelled block can report which view was
    // missing.
    int id;
    // Any break leaves this block with id still set to the view that was not found, skipping all
    // later lookups.
    missingId: {
      id = R.id.animIv;
      // findChildViewById searches below rootView and returns null instead of throwing when the id
      // is absent. Each variable's declared type must match the layout element, otherwise the
      // generic cast fails with ClassCastException.
      AnimEffectView animIv = ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.animTLine;
      Guideline animTLine = ViewBindings.findChildViewById(rootView, id);
      if (animTLine == null) {
        break missingId;
      }

      id = R.id.bgIv;
      SVGAImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cjTLine;
      Guideline cjTLine = ViewBindings.findChildViewById(rootView, id);
      if (cjTLine == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatTextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fortune;
      WheelFortuneView fortune = ViewBindings.findChildViewById(rootView, id);
      if (fortune == null) {
        break missingId;
      }

      id = R.id.funLL;
      LinearLayoutCompat funLL = ViewBindings.findChildViewById(rootView, id);
      if (funLL == null) {
        break missingId;
      }

      id = R.id.funLine;
      Guideline funLine = ViewBindings.findChildViewById(rootView, id);
      if (funLine == null) {
        break missingId;
      }

      id = R.id.funTLine;
      Guideline funTLine = ViewBindings.findChildViewById(rootView, id);
      if (funTLine == null) {
        break missingId;
      }

      // The lookup uses the layout id img_box, so renaming that id in the layout means changing it
      // here too.
      id = R.id.img_box;
      SVGAImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.panIv;
      AppCompatImageView panIv = ViewBindings.findChildViewById(rootView, id);
      if (panIv == null) {
        break missingId;
      }

      id = R.id.qipaoIv;
      AppCompatImageView qipaoIv = ViewBindings.findChildViewById(rootView, id);
      if (qipaoIv == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_anim;
      RTextView tvAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvAnim == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires rootView to be a
      // ConstraintLayout.
      return new DialogTurnGameBinding((ConstraintLayout) rootView, animIv, animTLine, bgIv,
          cjTLine, closeIv, fortune, funLL, funLine, funTLine, imgBox, panIv, qipaoIv, switchCompat,
          tvAnim);
    }
    // Example: if the layout lacked fortune, the block breaks with id equal to R.id.fortune, and
    // the message ends with that resource's full name in package:id/fortune form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
