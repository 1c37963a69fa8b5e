/*
 * View binding for search_label_page, whose views are inflated straight into a parent the caller
 * supplies. inflate adds the layout's views to that parent and then binds the parent itself, so
 * rootView is the parent rather than a view this class creates. bind then finds four required
 * children and throws a NullPointerException naming the first id it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;

public final class SearchLabelPageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LabelsView labelsHistory;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvTitle;

  public SearchLabelPageBinding(@NonNull View rootView, @NonNull ImageView imgClear,
      @NonNull LabelsView labelsHistory, @NonNull LinearLayout llHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.labelsHistory = labelsHistory;
    this.llHistory = llHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added into it and it becomes the bound
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so no addView is needed here.
    inflater.inflate(R.layout.search_label_page, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchLabelPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception after the block can report which view was
    // missing.
    missingId: {
      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.labels_history;
      LabelsView labelsHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelsHistory == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type is accepted.
      return new SearchLabelPageBinding(rootView, imgClear, labelsHistory, llHistory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
