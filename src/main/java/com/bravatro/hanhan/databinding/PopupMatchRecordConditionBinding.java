/*
 * Binds popup_match_record_condition, whose root is a RadioGroup of three radio buttons. inflate
 * builds the tree and passes it to bind, which resolves the buttons by id in the order month,
 * today, week. A binding is returned only when all three are found; the first missing id ends the
 * search and is reported by name in a NullPointerException.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class PopupMatchRecordConditionBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbWeek;

  public PopupMatchRecordConditionBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbToday, @NonNull RadioButton rbWeek) {
    this.rootView = rootView;
    this.rbMonth = rbMonth;
    this.rbToday = rbToday;
    this.rbWeek = rbWeek;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMatchRecordConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMatchRecordConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; addView attaches when
    // requested and fails if parent is null.
    View root = inflater.inflate(R.layout.popup_match_record_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMatchRecordConditionBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so it still names the failed lookup after a break.
    int id;
    // For example, a layout lacking rb_today breaks out at the second check with id equal to
    // R.id.rb_today, and rb_week is never looked up.
    missingId: {
      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      // The root must be a RadioGroup, or this cast throws ClassCastException.
      return new PopupMatchRecordConditionBinding((RadioGroup) rootView, rbMonth, rbToday, rbWeek);
    }
    // getResourceName gives the readable name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
