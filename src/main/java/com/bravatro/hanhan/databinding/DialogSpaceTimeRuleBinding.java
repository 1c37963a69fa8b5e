/*
 * Gives typed access to the views of the space-time rule dialog through view binding, without data
 * binding state or rebinding. The inflate overloads expand dialog_space_time_rule and pass the
 * root to bind. bind looks up each required child by id and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. getRoot returns the
 * root ConstraintLayout that all the other fields sit under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * Holds only final view references; each bind call creates a new instance over the given view
 * tree.
 */
public final class DialogSpaceTimeRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView noticeTv;

  @NonNull
  public final Space rcvBottomSpace;

  @NonNull
  public final Space rcvEndSpace;

  @NonNull
  public final Space rcvStartSpace;

  @NonNull
  public final Space rcvTopSpace;

  @NonNull
  public final AppCompatImageView ruleIv;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final Space titleTopSpace;

  @NonNull
  public final Space wordTopSpace;

  public DialogSpaceTimeRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull AppCompatImageView closeIv,
      @NonNull AppCompatTextView noticeTv, @NonNull Space rcvBottomSpace,
      @NonNull Space rcvEndSpace, @NonNull Space rcvStartSpace, @NonNull Space rcvTopSpace,
      @NonNull AppCompatImageView ruleIv, @NonNull AppCompatImageView titleIv,
      @NonNull Space titleTopSpace, @NonNull Space wordTopSpace) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.noticeTv = noticeTv;
    this.rcvBottomSpace = rcvBottomSpace;
    this.rcvEndSpace = rcvEndSpace;
    this.rcvStartSpace = rcvStartSpace;
    this.rcvTopSpace = rcvTopSpace;
    this.ruleIv = ruleIv;
    this.titleIv = titleIv;
    this.titleTopSpace = titleTopSpace;
    this.wordTopSpace = wordTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpaceTimeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied as layout params until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceTimeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand, so the root still gets layout params from parent
    // while the method works with the layout root rather than with parent.
    View root = inflater.inflate(R.layout.dialog_space_time_rule, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceTimeRuleBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block to the error path, with id still holding
    // the id that was not found.
    missingId: {
      // id is assigned before every lookup, so the error message always names the view that
      // failed.
      id = R.id.bgIv;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when the id is absent or the root is not a ViewGroup.
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      AppCompatTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.rcvBottomSpace;
      Space rcvBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (rcvBottomSpace == null) {
        break missingId;
      }

      id = R.id.rcvEndSpace;
      Space rcvEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (rcvEndSpace == null) {
        break missingId;
      }

      id = R.id.rcvStartSpace;
      Space rcvStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (rcvStartSpace == null) {
        break missingId;
      }

      id = R.id.rcvTopSpace;
      Space rcvTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopSpace == null) {
        break missingId;
      }

      id = R.id.ruleIv;
      AppCompatImageView ruleIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleIv == null) {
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

      id = R.id.wordTopSpace;
      Space wordTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (wordTopSpace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found their views; the root is cast only at this
      // point.
      return new DialogSpaceTimeRuleBinding((ConstraintLayout) rootView, bgIv, closeIv, noticeTv,
          rcvBottomSpace, rcvEndSpace, rcvStartSpace, rcvTopSpace, ruleIv, titleIv, titleTopSpace,
          wordTopSpace);
    }
    // getResourceName returns the full package:type/entry name, so a missing noticeTv gives a
    // message ending in :id/noticeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
