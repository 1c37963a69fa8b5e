/*
 * View binding for a workbench dialog with two label text views and cancel and OK text views. Both
 * inflate overloads inflate the layout and then call bind, which finds each child by id in a fixed
 * order. It fails on the first view it cannot find, naming that view's resource in a
 * NullPointerException. No binding pass or dirty state is involved; the fields simply hold the
 * located views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogWorkbenchBindwxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogOk;

  public DialogWorkbenchBindwxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogOk) {
    this.rootView = rootView;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogOk = tvDialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkbenchBindwxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no parent layout params; the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkbenchBindwxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added manually. The parent's layout
    // params still apply, and the method returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_workbench_bindwx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkbenchBindwxBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was not found. For example, if textView25 is missing, id holds R.id.textView25 when control
    // leaves the block.
    missingId: {
      id = R.id.textView24;
      // findChildViewById searches the descendants of rootView for the given id.
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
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

      // Reached only when all four views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogWorkbenchBindwxBinding((ConstraintLayout) rootView, textView24, textView25,
          tvDialogCancel, tvDialogOk);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
