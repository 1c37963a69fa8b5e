/*
 * Holds typed references for a CardView dialog with a title, a message, OK and cancel buttons and
 * a close icon. inflate creates the tree and hands it to bind. bind checks the five children in a
 * fixed order and either returns a fully populated holder or throws naming the first missing ID.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutOkCancelTitleSmallCloseDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public LayoutOkCancelTitleSmallCloseDialogBinding(@NonNull CardView rootView,
      @NonNull TextView btnCancel, @NonNull AppCompatTextView btnOk, @NonNull ImageView ivClose,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOkCancelTitleSmallCloseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller decides where the dialog content is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOkCancelTitleSmallCloseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout params.
    // attachToParent true is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.layout_ok_cancel_title_small_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOkCancelTitleSmallCloseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_cancel, btn_ok, iv_close, message, title. id always holds the ID being
    // searched, so the error after the block names the earliest one that failed.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // The declared type sets the cast applied to the lookup result, so btn_ok must be an
      // AppCompatTextView in this layout or a ClassCastException follows.
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new LayoutOkCancelTitleSmallCloseDialogBinding((CardView) rootView, btnCancel, btnOk,
          ivClose, message, title);
    }
    // The numeric ID is converted to its resource name only on failure, so the successful path
    // does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
