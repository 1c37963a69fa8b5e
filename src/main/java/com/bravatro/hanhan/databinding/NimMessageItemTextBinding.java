/*
 * Holds the text body view of a message item whose root is a LinearLayout, either by inflating
 * that layout or by binding an existing tree.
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

public final class NimMessageItemTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nimMessageItemTextBody;

  public NimMessageItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nimMessageItemTextBody) {
    this.rootView = rootView;
    this.nimMessageItemTextBody = nimMessageItemTextBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nim_message_item_text_body;
      TextView nimMessageItemTextBody = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTextBody == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new NimMessageItemTextBinding((LinearLayout) rootView, nimMessageItemTextBody);
    }
    // A missing body view becomes a NullPointerException whose message carries the full resource
    // name of its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
