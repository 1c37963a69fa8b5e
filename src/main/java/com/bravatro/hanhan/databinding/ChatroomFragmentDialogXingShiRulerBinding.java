/*
 * Binds the chatroom_fragment_dialog_xing_shi_ruler layout, whose root is a ConstraintLayout, to
 * four required child views. inflate builds the tree and passes the root to bind, which looks up
 * each id in turn and constructs the binding only once all four are found; otherwise it throws,
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ChatroomFragmentDialogXingShiRulerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgRule;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ImageView ruleClose;

  @NonNull
  public final TextView ruleTxt;

  /**
   * Assigns the views unchecked; bind is the route that guarantees none is null.
   */
  public ChatroomFragmentDialogXingShiRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgRule, @NonNull FrameLayout emptyView, @NonNull ImageView ruleClose,
      @NonNull TextView ruleTxt) {
    this.rootView = rootView;
    this.bgRule = bgRule;
    this.emptyView = emptyView;
    this.ruleClose = ruleClose;
    this.ruleTxt = ruleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiRulerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params from the
    // parent without adding it; the flag below performs the add.
    View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up as bg_rule, empty_view, rule_close, rule_txt. If both empty_view and rule_txt are
   * absent, only empty_view is reported, because the block breaks at the first miss.
   */
  @NonNull
  public static ChatroomFragmentDialogXingShiRulerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_rule;
      ImageView bgRule = ViewBindings.findChildViewById(rootView, id);
      if (bgRule == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rule_close;
      ImageView ruleClose = ViewBindings.findChildViewById(rootView, id);
      if (ruleClose == null) {
        break missingId;
      }

      id = R.id.rule_txt;
      TextView ruleTxt = ViewBindings.findChildViewById(rootView, id);
      if (ruleTxt == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root is one; another root type throws
      // ClassCastException.
      return new ChatroomFragmentDialogXingShiRulerBinding((ConstraintLayout) rootView, bgRule,
          emptyView, ruleClose, ruleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
