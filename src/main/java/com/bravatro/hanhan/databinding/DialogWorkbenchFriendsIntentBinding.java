/*
 * View binding for a workbench dialog with a text input, two labels, cancel and OK text views, and
 * a text view named tvNums. inflate builds the layout and defers to bind. bind looks up the six
 * children by id in a fixed order and returns the binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first id it failed to find. The instance
 * only holds view references, so it keeps no state beyond its fields.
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

public final class DialogWorkbenchFriendsIntentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvNums;

  public DialogWorkbenchFriendsIntentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogOk, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogOk = tvDialogOk;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkbenchFriendsIntentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkbenchFriendsIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply while the
    // inflated root is still what comes back. Attaching is then done by addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_workbench_friends_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkbenchFriendsIntentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id already
    // set to the view being searched for.
    missingId: {
      id = R.id.editText;
      // The lookup searches the descendants of rootView for the id and returns null if none is
      // found.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      // Last lookup. If tvNums is missing, id still holds R.id.tv_nums when the break leaves the
      // block, so the error message names that view.
      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView must be a ConstraintLayout, or the
      // cast fails.
      return new DialogWorkbenchFriendsIntentBinding((ConstraintLayout) rootView, editText,
          textView22, textView23, tvDialogCancel, tvDialogOk, tvNums);
    }
    // Converts the stored numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
