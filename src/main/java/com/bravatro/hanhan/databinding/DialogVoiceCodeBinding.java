/*
 * Gives typed access to the dialog_voice_code layout: a ConstraintLayout root holding the cancelIv
 * and confirmIv image views and the mobileTv text view. inflate creates the tree and hands it to
 * bind, which finds each child by id and builds the holder. If a child cannot be found, bind
 * throws NullPointerException instead. Nothing is tracked or rebound after construction.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogVoiceCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView confirmIv;

  @NonNull
  public final TextView mobileTv;

  public DialogVoiceCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelIv, @NonNull AppCompatImageView confirmIv,
      @NonNull TextView mobileTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmIv = confirmIv;
    this.mobileTv = mobileTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so the returned root is the
    // inflated view and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancelIv;
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        // Jumps out of the labeled block with id still set to R.id.cancelIv, skipping the return
        // and reaching the throw below.
        break missingId;
      }

      id = R.id.confirmIv;
      AppCompatImageView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogVoiceCodeBinding((ConstraintLayout) rootView, cancelIv, confirmIv,
          mobileTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
