/*
 * Binds the fragment_index_no_data layout with plain view binding. It inflates the layout, looks
 * up four required child views by id, and returns an object holding them plus the root
 * ConstraintLayout. bind is the single place that checks the tree and both inflate overloads end
 * there, so a layout lacking any of the four ids fails when the binding is created rather than on
 * first use.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * View binding for fragment_index_no_data.
 */
public final class FragmentIndexNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View noDataBg;

  @NonNull
  public final TextView noDataCreate;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  private FragmentIndexNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull View noDataBg, @NonNull TextView noDataCreate, @NonNull ImageView noDataIcon, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataBg = noDataBg;
    this.noDataCreate = noDataCreate;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so root is the layout itself rather
    // than parent and bind receives the right view; attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_index_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so when a break leaves the block, id names the view that was not
    // found.
    missingId: {
      id = R.id.no_data_bg;
      View noDataBg = ViewBindings.findChildViewById(rootView, id);
      if (noDataBg == null) {
        break missingId;
      }

      id = R.id.no_data_create;
      TextView noDataCreate = ViewBindings.findChildViewById(rootView, id);
      if (noDataCreate == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentIndexNoDataBinding((ConstraintLayout) rootView, noDataBg, noDataCreate, noDataIcon, noDataText);
    }
    // getResourceName turns the id that was not found into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
