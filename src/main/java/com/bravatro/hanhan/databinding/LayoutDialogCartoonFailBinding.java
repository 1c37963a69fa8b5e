/*
 * Wraps the cartoon-fail dialog layout as typed view references. Both inflate overloads build the
 * tree from R.layout.layout_dialog_cartoon_fail and pass its root to bind. bind looks up five
 * TextViews by ID and stores them, together with the CardView root, in final fields. getRoot hands
 * the CardView to whatever dialog or container shows it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutDialogCartoonFailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCard3;

  @NonNull
  public final TextView tvUpload;

  public LayoutDialogCartoonFailBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCard1, @NonNull TextView tvCard2, @NonNull TextView tvCard3,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCard3 = tvCard3;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCartoonFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCartoonFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout params. Attaching is
    // done by hand below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.layout_dialog_cartoon_fail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCartoonFailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first miss. If tv_card2 is absent, id still holds
      // R.id.tv_card2 when the block is left, tv_card3 and tv_upload are never searched, and the
      // exception names tv_card2.
      id = R.id.tv_card1;
      TextView tvCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card2;
      TextView tvCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = R.id.tv_card3;
      TextView tvCard3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard3 == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A layout whose root is not a
      // CardView therefore fails here with a ClassCastException, not with the missing-view error.
      return new LayoutDialogCartoonFailBinding((CardView) rootView, tvCancel, tvCard1, tvCard2,
          tvCard3, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
