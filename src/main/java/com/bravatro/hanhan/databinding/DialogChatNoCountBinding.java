/*
 * Binds the dialog_chat_no_count layout, a ConstraintLayout root holding ten required children.
 * These are four text views, an AppCompatImageView, a LinearLayoutCompat and four Guidelines. Both
 * inflate overloads end in bind, which resolves the children one at a time in a fixed order and
 * throws on the first missing id. Only when all ten are found is the binding constructed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogChatNoCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final AppCompatImageView bgIv;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn. Holding a reference lets code move
   * it at runtime, for example with setGuidelinePercent, which shifts whatever is constrained to
   * it.
   */
  @NonNull
  public final Guideline buttonLine;

  @NonNull
  public final LinearLayoutCompat costLL;

  @NonNull
  public final Guideline costLine;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView goPayTv;

  @NonNull
  public final Guideline ivLine;

  @NonNull
  public final Guideline titleLine;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow the same order as bind's lookups. Swapping two parameters of the same type,
   * such as two of the Guidelines or two of the TextViews, would still compile but wire the wrong
   * view to a field.
   */
  public DialogChatNoCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull AppCompatImageView bgIv, @NonNull Guideline buttonLine,
      @NonNull LinearLayoutCompat costLL, @NonNull Guideline costLine, @NonNull TextView costTv,
      @NonNull TextView goPayTv, @NonNull Guideline ivLine, @NonNull Guideline titleLine,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.bgIv = bgIv;
    this.buttonLine = buttonLine;
    this.costLL = costLL;
    this.costLine = costLine;
    this.costTv = costTv;
    this.goPayTv = goPayTv;
    this.ivLine = ivLine;
    this.titleLine = titleLine;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatNoCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatNoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_no_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatNoCountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both backTv and titleTv are absent, the
      // message names backTv.
      id = R.id.backTv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.buttonLine;
      Guideline buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.costLL;
      LinearLayoutCompat costLL = ViewBindings.findChildViewById(rootView, id);
      if (costLL == null) {
        break missingId;
      }

      id = R.id.costLine;
      Guideline costLine = ViewBindings.findChildViewById(rootView, id);
      if (costLine == null) {
        break missingId;
      }

      id = R.id.costTv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.goPayTv;
      TextView goPayTv = ViewBindings.findChildViewById(rootView, id);
      if (goPayTv == null) {
        break missingId;
      }

      id = R.id.ivLine;
      Guideline ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.titleLine;
      Guideline titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new DialogChatNoCountBinding((ConstraintLayout) rootView, backTv, bgIv, buttonLine,
          costLL, costLine, costTv, goPayTv, ivLine, titleLine, titleTv);
    }
    // id holds whichever value was assigned just before the failing lookup. For example, it is
    // R.id.costTv when the first five children are found but costTv is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
