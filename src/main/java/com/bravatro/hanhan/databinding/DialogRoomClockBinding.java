/*
 * View binding for a room clock dialog laid out as a LinearLayout holding a radio group of four
 * time options and cancel and OK text views. inflate always inflates without attaching, adds the
 * root to the parent only on request, then calls bind. bind takes the root itself as the
 * bottomSheet reference. It then looks up seven children by ID in order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogRoomClockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root in for both fields.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbTime1;

  @NonNull
  public final RadioButton rbTime3;

  @NonNull
  public final RadioButton rbTime5;

  @NonNull
  public final RadioButton rbTimeX;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  public DialogRoomClockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbTime1, @NonNull RadioButton rbTime3, @NonNull RadioButton rbTime5,
      @NonNull RadioButton rbTimeX, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.radioGroup = radioGroup;
    this.rbTime1 = rbTime1;
    this.rbTime3 = rbTime3;
    this.rbTime5 = rbTime5;
    this.rbTimeX = rbTimeX;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the returned root as the inflated
    // layout; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_room_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a layout with another root type fails
   * with ClassCastException before the ID checks run.
   */
  @NonNull
  public static DialogRoomClockBinding bind(@NonNull View rootView) {
    // The root layout doubles as the bottom sheet.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so after a break, id names the view that was
    // missing.
    missingId: {
      // The radio group and its four buttons are checked separately, so all five must carry these
      // IDs somewhere under the root.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_time_1;
      RadioButton rbTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime1 == null) {
        break missingId;
      }

      id = R.id.rb_time_3;
      RadioButton rbTime3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime3 == null) {
        break missingId;
      }

      id = R.id.rb_time_5;
      RadioButton rbTime5 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime5 == null) {
        break missingId;
      }

      id = R.id.rb_time_x;
      RadioButton rbTimeX = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeX == null) {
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

      return new DialogRoomClockBinding((LinearLayout) rootView, bottomSheet, radioGroup, rbTime1,
          rbTime3, rbTime5, rbTimeX, tvCancel, tvOk);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
