/*
 * Wraps the dialog_first_enter_circle layout, whose root must be a CardView, and exposes its one
 * required child, the TextView tv_circle_save. Both inflate overloads end in bind, which looks
 * that child up and throws if it is absent.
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

public final class DialogFirstEnterCircleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvCircleSave;

  public DialogFirstEnterCircleBinding(@NonNull CardView rootView, @NonNull TextView tvCircleSave) {
    this.rootView = rootView;
    this.tvCircleSave = tvCircleSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstEnterCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstEnterCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params and the view
    // is added by hand below. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_first_enter_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstEnterCircleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: when the required view is missing, control breaks out to the error path that
    // follows the block.
    missingId: {
      id = R.id.tv_circle_save;
      TextView tvCircleSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleSave == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView. Any other root type throws ClassCastException.
      return new DialogFirstEnterCircleBinding((CardView) rootView, tvCircleSave);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
