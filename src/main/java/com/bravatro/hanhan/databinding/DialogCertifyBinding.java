/*
 * Binds the dialog_certify layout, a CardView root with a single text view exposed as
 * tvCircleSave. Both inflate paths end in bind, which throws a NullPointerException naming
 * tv_circle_save if that child is absent.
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

public final class DialogCertifyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvCircleSave;

  public DialogCertifyBinding(@NonNull CardView rootView, @NonNull TextView tvCircleSave) {
    this.rootView = rootView;
    this.tvCircleSave = tvCircleSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only shapes the root's layout params. The explicit addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertifyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_circle_save;
      TextView tvCircleSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleSave == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be one.
      return new DialogCertifyBinding((CardView) rootView, tvCircleSave);
    }
    // Resolves the numeric id, which can only be R.id.tv_circle_save here, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
