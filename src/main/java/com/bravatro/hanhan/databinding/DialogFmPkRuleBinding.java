/*
 * Implements a view binding for the dialog_fm_pk_rule layout. It holds the RelativeLayout root and
 * five child views found by id, with no data variables or rebinding. inflate builds the view tree
 * and then always goes through bind. bind looks up each required child in turn and either builds
 * the holder or throws, naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogFmPkRuleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final View top;

  public DialogFmPkRuleBinding(@NonNull RelativeLayout rootView, @NonNull View close,
      @NonNull FrameLayout content, @NonNull ImageView image, @NonNull View line,
      @NonNull View top) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.image = image;
    this.line = line;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFmPkRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFmPkRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_fm_pk_rule, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFmPkRuleBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names exactly the child that was missing.
    int id;
    // Any break leaves this labelled block, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; another view type fails this cast with
      // ClassCastException.
      return new DialogFmPkRuleBinding((RelativeLayout) rootView, close, content, image, line,
          top);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/image when
    // the image child is absent, so the error message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
