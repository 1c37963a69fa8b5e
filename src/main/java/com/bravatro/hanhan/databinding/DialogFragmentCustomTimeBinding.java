/*
 * Gives typed access to the custom-time dialog's text field and its cancel and OK labels, built on
 * view binding rather than data binding. inflate always inflates detached and then optionally adds
 * the root to the parent. bind looks up each required child by id and builds the binding only if
 * all three are found, naming the first missing id in the exception otherwise.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * View binding for dialog_fragment_custom_time.
 */
public final class DialogFragmentCustomTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogFragmentCustomTimeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editTime, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.editTime = editTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching happens by hand below, which is why parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_custom_time, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCustomTimeBinding bind(@NonNull View rootView) {
    // Holds the id checked last, so that after a break it names the missing view.
    int id;
    // The labeled block lets each failed lookup break to the error path with id still set.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first, edit_time, is
      // reported.
      id = R.id.edit_time;
      EditText editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogFragmentCustomTimeBinding((ConstraintLayout) rootView, editTime, tvCancel, tvOk);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
