/*
 * Gives typed access to the no-data layout: inflate builds the view tree, and bind looks up its
 * two required children. The root LinearLayout is stored as both rootView and noDataBg. bind stops
 * at the first ID it cannot find and throws with that ID's resource name.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class FragmentNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataBg;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  public FragmentNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataBg,
      @NonNull ImageView noDataIcon, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataBg = noDataBg;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view itself when asked; a null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.fragment_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the ID of the missing view.
    missingId: {
      // The root itself is the background layout, so this cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      LinearLayout noDataBg = (LinearLayout) rootView;

      id = R.id.no_data_icon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      return new FragmentNoDataBinding((LinearLayout) rootView, noDataBg, noDataIcon, noDataText);
    }
    // Turns the numeric ID into its resource name; for example, a missing no_data_text gives a
    // message ending in no_data_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
