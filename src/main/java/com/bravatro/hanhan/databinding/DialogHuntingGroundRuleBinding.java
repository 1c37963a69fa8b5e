/*
 * Holds typed references to the views of the dialog_hunting_ground_rule layout: a ConstraintLayout
 * root, four image views and two Space views. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id and throws if any is absent, so a returned binding
 * always has every field set. getRoot returns the top view so the caller can place it in a window
 * or parent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogHuntingGroundRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final Space contentBSpace;

  @NonNull
  public final Space contentTSpace;

  @NonNull
  public final AppCompatImageView ruleIv;

  @NonNull
  public final AppCompatImageView titleIv;

  public DialogHuntingGroundRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull AppCompatImageView closeIv,
      @NonNull Space contentBSpace, @NonNull Space contentTSpace,
      @NonNull AppCompatImageView ruleIv, @NonNull AppCompatImageView titleIv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.contentBSpace = contentBSpace;
    this.contentTSpace = contentTSpace;
    this.ruleIv = ruleIv;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuntingGroundRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuntingGroundRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attach set to true returns the parent
    // rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.dialog_hunting_ground_rule, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuntingGroundRuleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, so reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentBSpace;
      Space contentBSpace = ViewBindings.findChildViewById(rootView, id);
      if (contentBSpace == null) {
        break missingId;
      }

      id = R.id.contentTSpace;
      Space contentTSpace = ViewBindings.findChildViewById(rootView, id);
      if (contentTSpace == null) {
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

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogHuntingGroundRuleBinding((ConstraintLayout) rootView, bgIv, closeIv,
          contentBSpace, contentTSpace, ruleIv, titleIv);
    }
    // id still holds the lookup that failed. For example, if only ruleIv is absent, the four
    // earlier lookups pass and the message ends with ruleIv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
