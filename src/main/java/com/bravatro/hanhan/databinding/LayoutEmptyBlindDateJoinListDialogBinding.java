/*
 * Binds the empty-state layout of the blind-date join list dialog: a LinearLayout root with an
 * icon and a text. inflate builds the tree from R.layout.layout_empty_blind_date_join_list_dialog
 * and passes it to bind. bind uses the root itself as noDataFragment and looks the two children up
 * by ID. The binding exposes the root twice, as rootView and as noDataFragment.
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

public final class LayoutEmptyBlindDateJoinListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataFragment;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  public LayoutEmptyBlindDateJoinListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataFragment, @NonNull ImageView noDataIcon,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataFragment = noDataFragment;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBlindDateJoinListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBlindDateJoinListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_blind_date_join_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBlindDateJoinListDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // The no_data_fragment view is the root itself, so it is cast rather than searched for and
      // can never be reported as missing. A root that is not a LinearLayout fails here with a
      // ClassCastException before any lookup.
      LinearLayout noDataFragment = (LinearLayout) rootView;

      // The icon is searched before the text, so when both are absent the error names
      // no_data_icon.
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

      // rootView and noDataFragment end up as the same object, so changes through either field
      // affect one view.
      return new LayoutEmptyBlindDateJoinListDialogBinding((LinearLayout) rootView, noDataFragment,
          noDataIcon, noDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
