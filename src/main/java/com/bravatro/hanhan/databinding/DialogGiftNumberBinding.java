/*
 * Holds direct references to the gift-quantity picker layout: seven LinearLayout options and a
 * TextView under a LinearLayout root. inflate builds the view tree and hands its root to bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws on the
 * first id it cannot find. There is no variable or rebind state; the fields are final and set once
 * in the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogGiftNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout number1;

  @NonNull
  public final LinearLayout number10;

  @NonNull
  public final LinearLayout number1314;

  @NonNull
  public final LinearLayout number188;

  @NonNull
  public final LinearLayout number520;

  @NonNull
  public final LinearLayout number66;

  @NonNull
  public final LinearLayout number99;

  @NonNull
  public final TextView tvAll;

  /**
   * Takes views already looked up by bind; nothing here checks them for null.
   */
  public DialogGiftNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout number1,
      @NonNull LinearLayout number10, @NonNull LinearLayout number1314,
      @NonNull LinearLayout number188, @NonNull LinearLayout number520,
      @NonNull LinearLayout number66, @NonNull LinearLayout number99, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.number1 = number1;
    this.number10 = number10;
    this.number1314 = number1314;
    this.number188 = number188;
    this.number520 = number520;
    this.number66 = number66;
    this.number99 = number99;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done below by hand.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id set to the
    // first view that was not found.
    missingId: {
      id = R.id.number_1;
      LinearLayout number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_10;
      LinearLayout number10 = ViewBindings.findChildViewById(rootView, id);
      if (number10 == null) {
        break missingId;
      }

      id = R.id.number_1314;
      LinearLayout number1314 = ViewBindings.findChildViewById(rootView, id);
      if (number1314 == null) {
        break missingId;
      }

      id = R.id.number_188;
      LinearLayout number188 = ViewBindings.findChildViewById(rootView, id);
      if (number188 == null) {
        break missingId;
      }

      id = R.id.number_520;
      LinearLayout number520 = ViewBindings.findChildViewById(rootView, id);
      if (number520 == null) {
        break missingId;
      }

      id = R.id.number_66;
      LinearLayout number66 = ViewBindings.findChildViewById(rootView, id);
      if (number66 == null) {
        break missingId;
      }

      id = R.id.number_99;
      LinearLayout number99 = ViewBindings.findChildViewById(rootView, id);
      if (number99 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new DialogGiftNumberBinding((LinearLayout) rootView, number1, number10, number1314,
          number188, number520, number66, number99, tvAll);
    }
    // Example: if number_188 is absent, the block breaks at its check with id equal to
    // R.id.number_188, and the message ends with that id's full resource name; the views after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
