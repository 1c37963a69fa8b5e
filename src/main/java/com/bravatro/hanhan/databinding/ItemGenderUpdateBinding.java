/*
 * View binding for an option row with a checkbox and a name label. inflate builds the
 * item_gender_update layout and hands the result to bind. bind looks up the two child views under
 * a RelativeLayout root and fails with the resource name of the first ID it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemGenderUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkSelect;

  @NonNull
  public final RelativeLayout llSeeContainer;

  @NonNull
  public final TextView tvName;

  public ItemGenderUpdateBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkSelect,
      @NonNull RelativeLayout llSeeContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chkSelect = chkSelect;
    this.llSeeContainer = llSeeContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards when asked. In that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_gender_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chk_select;
      CheckBox chkSelect = ViewBindings.findChildViewById(rootView, id);
      if (chkSelect == null) {
        break missingId;
      }

      // The root itself serves as llSeeContainer, so the same RelativeLayout is stored in both
      // rootView and llSeeContainer.
      RelativeLayout llSeeContainer = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGenderUpdateBinding((RelativeLayout) rootView, chkSelect, llSeeContainer,
          tvName);
    }
    // Reached only through a break. At that point id still holds the ID of the lookup that failed,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
