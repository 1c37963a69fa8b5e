/*
 * Binds the new-user list screen, whose root is a LinearLayout holding a radio group of three
 * filters. inflate creates the layout detached, adds it to a parent only on request, and passes
 * the new root to bind. bind casts the root and finds the four radio views by id, throwing a
 * NullPointerException that names the first one missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class FragmentRoomNewUserListBinding implements ViewBinding {
  /**
   * Same object as layoutRoomNewUserList; both fields point at the layout's root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoomNewUserList;

  @NonNull
  public final RadioButton rbFilterAll;

  @NonNull
  public final RadioButton rbFilterFemale;

  @NonNull
  public final RadioButton rbFilterMale;

  @NonNull
  public final RadioGroup rgFilter;

  public FragmentRoomNewUserListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoomNewUserList, @NonNull RadioButton rbFilterAll,
      @NonNull RadioButton rbFilterFemale, @NonNull RadioButton rbFilterMale,
      @NonNull RadioGroup rgFilter) {
    this.rootView = rootView;
    this.layoutRoomNewUserList = layoutRoomNewUserList;
    this.rbFilterAll = rbFilterAll;
    this.rbFilterFemale = rbFilterFemale;
    this.rbFilterMale = rbFilterMale;
    this.rgFilter = rgFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomNewUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly to add the
   * new root.
   */
  @NonNull
  public static FragmentRoomNewUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.fragment_room_new_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNewUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout root doubles as this field; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      LinearLayout layoutRoomNewUserList = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first miss. If both rb_filter_female and
      // rg_filter are absent, only rb_filter_female is reported.
      id = R.id.rb_filter_all;
      RadioButton rbFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterAll == null) {
        break missingId;
      }

      id = R.id.rb_filter_female;
      RadioButton rbFilterFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterFemale == null) {
        break missingId;
      }

      id = R.id.rb_filter_male;
      RadioButton rbFilterMale = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterMale == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      return new FragmentRoomNewUserListBinding((LinearLayout) rootView, layoutRoomNewUserList,
          rbFilterAll, rbFilterFemale, rbFilterMale, rgFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
