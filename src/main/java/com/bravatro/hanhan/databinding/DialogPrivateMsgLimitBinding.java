/*
 * Wraps the inflated dialog_private_msg_limit layout, whose root must be a CardView, and keeps a
 * reference to its single required child, tv_dialog_ok. Both inflate overloads end in bind. bind
 * throws a NullPointerException naming that view when it is absent.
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

public final class DialogPrivateMsgLimitBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvDialogOk;

  public DialogPrivateMsgLimitBinding(@NonNull CardView rootView, @NonNull TextView tvDialogOk) {
    this.rootView = rootView;
    this.tvDialogOk = tvDialogOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateMsgLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateMsgLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually when asked, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_private_msg_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateMsgLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      // A root of any type other than CardView fails this cast with ClassCastException.
      return new DialogPrivateMsgLimitBinding((CardView) rootView, tvDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
