/*
 * Wraps the inflated chatroom_fragment_dialog_xing_shi_result layout as a set of typed, final view
 * references, so callers avoid repeated id lookups. The usual path is inflate, which builds the
 * view tree and hands its root to bind. bind resolves each required child by id in a fixed order
 * and only then calls the constructor, so an instance never holds a null view. A layout lacking
 * any listed id makes bind throw instead of returning a partial binding, and getRoot returns the
 * same root that was bound.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;

/**
 * Immutable after construction: every field is assigned once in the constructor and never changed
 * here, so holders can read the views without null checks.
 */
public final class ChatroomFragmentDialogXingShiResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgNext;

  @NonNull
  public final ImageView bgResult;

  @NonNull
  public final ImageView bgResultTxt;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * Group fields are ConstraintLayout helpers whose visibility and elevation changes apply to each
   * view they reference in the layout resource.
   */
  @NonNull
  public final Group groupNext;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final Group groupResultSingle;

  @NonNull
  public final Group groupResultTwo;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivName1;

  @NonNull
  public final ImageView ivName2;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivResultClose;

  @NonNull
  public final ImageView ivResultHeader;

  @NonNull
  public final ImageView ivResultHeader1;

  @NonNull
  public final ImageView ivResultHeader2;

  @NonNull
  public final ImageView ivWinEffect;

  @NonNull
  public final ConstraintLayout resultLayout;

  /**
   * SVGAImageView comes from the svgaplayer library and plays SVGA animations; the binding only
   * holds the reference and starts nothing.
   */
  @NonNull
  public final SVGAImageView svgaStar;

  @NonNull
  public final SVGAImageView svgaStar1;

  @NonNull
  public final SVGAImageView svgaStar2;

  @NonNull
  public final TextView tvResult;

  /**
   * Stores the views exactly as given, without checks; bind is the path that guarantees each
   * argument is non-null and drawn from the same tree.
   */
  public ChatroomFragmentDialogXingShiResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgNext, @NonNull ImageView bgResult, @NonNull ImageView bgResultTxt,
      @NonNull FrameLayout emptyView, @NonNull Group groupNext, @NonNull Group groupResult,
      @NonNull Group groupResultSingle, @NonNull Group groupResultTwo, @NonNull ImageView ivName,
      @NonNull ImageView ivName1, @NonNull ImageView ivName2, @NonNull ImageView ivNext,
      @NonNull ImageView ivResultClose, @NonNull ImageView ivResultHeader,
      @NonNull ImageView ivResultHeader1, @NonNull ImageView ivResultHeader2,
      @NonNull ImageView ivWinEffect, @NonNull ConstraintLayout resultLayout,
      @NonNull SVGAImageView svgaStar, @NonNull SVGAImageView svgaStar1,
      @NonNull SVGAImageView svgaStar2, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.bgNext = bgNext;
    this.bgResult = bgResult;
    this.bgResultTxt = bgResultTxt;
    this.emptyView = emptyView;
    this.groupNext = groupNext;
    this.groupResult = groupResult;
    this.groupResultSingle = groupResultSingle;
    this.groupResultTwo = groupResultTwo;
    this.ivName = ivName;
    this.ivName1 = ivName1;
    this.ivName2 = ivName2;
    this.ivNext = ivNext;
    this.ivResultClose = ivResultClose;
    this.ivResultHeader = ivResultHeader;
    this.ivResultHeader1 = ivResultHeader1;
    this.ivResultHeader2 = ivResultHeader2;
    this.ivWinEffect = ivWinEffect;
    this.resultLayout = resultLayout;
    this.svgaStar = svgaStar;
    this.svgaStar1 = svgaStar1;
    this.svgaStar2 = svgaStar2;
    this.tvResult = tvResult;
  }

  /**
   * Returns the FrameLayout root that bind received, which satisfies ViewBinding so generic code
   * can reach the binding's tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and callers add it themselves.
   */
  @NonNull
  public static ChatroomFragmentDialogXingShiResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // false keeps the inflater from attaching, leaving that choice to the flag below.
    View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_result, parent, false);
    // When true, the root is appended as the parent's last child before binding; when false, the
    // caller decides where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all twenty-two child views in alphabetical order of their field names and stops at
   * the first absent one. For example, if both iv_name and tv_result are missing, the block breaks
   * at iv_name, the error names only that id, and later ids are never looked up.
   */
  @NonNull
  public static ChatroomFragmentDialogXingShiResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labelled block: a successful pass returns from inside it, so control reaches the code after
    // it only through a break, with id holding the id that failed.
    missingId: {
      id = R.id.bg_next;
      // findChildViewById returns null rather than throwing when the id is absent, and the check
      // below turns that into a break. The generic return type is inferred from the variable, so a
      // view of another class with this id fails with a ClassCastException instead.
      ImageView bgNext = ViewBindings.findChildViewById(rootView, id);
      if (bgNext == null) {
        break missingId;
      }

      id = R.id.bg_result;
      ImageView bgResult = ViewBindings.findChildViewById(rootView, id);
      if (bgResult == null) {
        break missingId;
      }

      id = R.id.bg_result_txt;
      ImageView bgResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (bgResultTxt == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group_next;
      Group groupNext = ViewBindings.findChildViewById(rootView, id);
      if (groupNext == null) {
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.group_result_single;
      Group groupResultSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupResultSingle == null) {
        break missingId;
      }

      id = R.id.group_result_two;
      Group groupResultTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupResultTwo == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_name1;
      ImageView ivName1 = ViewBindings.findChildViewById(rootView, id);
      if (ivName1 == null) {
        break missingId;
      }

      id = R.id.iv_name2;
      ImageView ivName2 = ViewBindings.findChildViewById(rootView, id);
      if (ivName2 == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_result_close;
      ImageView ivResultClose = ViewBindings.findChildViewById(rootView, id);
      if (ivResultClose == null) {
        break missingId;
      }

      id = R.id.iv_result_header;
      ImageView ivResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivResultHeader == null) {
        break missingId;
      }

      id = R.id.iv_result_header1;
      ImageView ivResultHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultHeader1 == null) {
        break missingId;
      }

      id = R.id.iv_result_header2;
      ImageView ivResultHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_win_effect;
      ImageView ivWinEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivWinEffect == null) {
        break missingId;
      }

      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.svga_star;
      SVGAImageView svgaStar = ViewBindings.findChildViewById(rootView, id);
      if (svgaStar == null) {
        break missingId;
      }

      id = R.id.svga_star1;
      SVGAImageView svgaStar1 = ViewBindings.findChildViewById(rootView, id);
      if (svgaStar1 == null) {
        break missingId;
      }

      id = R.id.svga_star2;
      SVGAImageView svgaStar2 = ViewBindings.findChildViewById(rootView, id);
      if (svgaStar2 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout; a root of another type would throw
      // ClassCastException here even with every child present.
      return new ChatroomFragmentDialogXingShiResultBinding((FrameLayout) rootView, bgNext,
          bgResult, bgResultTxt, emptyView, groupNext, groupResult, groupResultSingle,
          groupResultTwo, ivName, ivName1, ivName2, ivNext, ivResultClose, ivResultHeader,
          ivResultHeader1, ivResultHeader2, ivWinEffect, resultLayout, svgaStar, svgaStar1,
          svgaStar2, tvResult);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
