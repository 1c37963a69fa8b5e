/*
 * Wraps a dialog layout whose root is a CardView holding a close image, a description image, a
 * description text and a title text. Callers either inflate the layout resource or pass an
 * existing view to bind, and both paths end in bind. bind looks up each child by id in a fixed
 * order and either builds the holder or throws, naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutRuleDescriptionDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ruleCloseIv;

  @NonNull
  public final ImageView ruleDescriptionIv;

  @NonNull
  public final TextView ruleDescriptionTv;

  @NonNull
  public final TextView ruleTitleTv;

  public LayoutRuleDescriptionDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView ruleCloseIv, @NonNull ImageView ruleDescriptionIv,
      @NonNull TextView ruleDescriptionTv, @NonNull TextView ruleTitleTv) {
    this.rootView = rootView;
    this.ruleCloseIv = ruleCloseIv;
    this.ruleDescriptionIv = ruleDescriptionIv;
    this.ruleDescriptionTv = ruleDescriptionTv;
    this.ruleTitleTv = ruleTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRuleDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRuleDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rule_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRuleDescriptionDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // id that failed. For example, a missing description image leaves id at rule_description_iv
    // even though the close image was found.
    missingId: {
      id = R.id.rule_close_iv;
      ImageView ruleCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleCloseIv == null) {
        break missingId;
      }

      id = R.id.rule_description_iv;
      ImageView ruleDescriptionIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleDescriptionIv == null) {
        break missingId;
      }

      id = R.id.rule_description_tv;
      TextView ruleDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleDescriptionTv == null) {
        break missingId;
      }

      id = R.id.rule_title_tv;
      TextView ruleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitleTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new LayoutRuleDescriptionDialogBinding((CardView) rootView, ruleCloseIv,
          ruleDescriptionIv, ruleDescriptionTv, ruleTitleTv);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
