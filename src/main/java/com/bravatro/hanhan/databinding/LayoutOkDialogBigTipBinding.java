/*
 * Holds typed references for a dialog layout with a LinearLayout root containing an OK button, a
 * main message and a separate tip message. inflate builds the tree and calls bind. bind checks
 * each child by ID and returns a holder only when all three exist, otherwise it throws naming the
 * missing view.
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

public final class LayoutOkDialogBigTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTips;

  public LayoutOkDialogBigTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView message, @NonNull TextView messageTips) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.message = message;
    this.messageTips = messageTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOkDialogBigTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root still has to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOkDialogBigTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.layout_ok_dialog_big_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOkDialogBigTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_ok, message, message_tips. Because id is updated before each search, a
    // missing message_tips is reported as that ID.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_tips;
      TextView messageTips = ViewBindings.findChildViewById(rootView, id);
      if (messageTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutOkDialogBigTipBinding((LinearLayout) rootView, btnOk, message, messageTips);
    }
    // The failure message carries the full resource name, for example the entry name of btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
