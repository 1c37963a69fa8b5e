/*
 * Wraps the dialog_password layout, whose single required child is a PasswordView. inflate creates
 * the layout and passes its root to bind. bind returns the holder, or throws a
 * NullPointerException naming the ID if the PasswordView is not found.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.password.PasswordView;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PasswordView viewPassword;

  public DialogPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull PasswordView viewPassword) {
    this.rootView = rootView;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, goes to bind; the root is
    // added afterwards only on request.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any failure reports the view_password ID.
    missingId: {
      id = R.id.view_password;
      PasswordView viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and fails with ClassCastException if it is another
      // type.
      return new DialogPasswordBinding((RelativeLayout) rootView, viewPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
