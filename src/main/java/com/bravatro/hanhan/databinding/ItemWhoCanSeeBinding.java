/*
 * Holds references to the views of the item_who_can_see layout: a check box and two text views
 * under a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind,
 * which finds the children by ID and throws naming the first one not found. The root is held as
 * both rootView and llSeeContainer, so it must be a LinearLayout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemWhoCanSeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox chkSee;

  /**
   * Same object as rootView; bind stores the root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout llSeeContainer;

  @NonNull
  public final TextView tvSeeDesc;

  @NonNull
  public final TextView tvSeeName;

  public ItemWhoCanSeeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkSee,
      @NonNull LinearLayout llSeeContainer, @NonNull TextView tvSeeDesc,
      @NonNull TextView tvSeeName) {
    this.rootView = rootView;
    this.chkSee = chkSee;
    this.llSeeContainer = llSeeContainer;
    this.tvSeeDesc = tvSeeDesc;
    this.tvSeeName = tvSeeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false makes the inflater return the root, not the parent; attaching
    // follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_who_can_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoCanSeeBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource ID.
    int id;
    missingId: {
      id = R.id.chk_see;
      CheckBox chkSee = ViewBindings.findChildViewById(rootView, id);
      if (chkSee == null) {
        break missingId;
      }

      // The root itself, cast; a root of another class throws ClassCastException here, after the
      // check box lookup succeeded.
      LinearLayout llSeeContainer = (LinearLayout) rootView;

      id = R.id.tv_see_desc;
      TextView tvSeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_see_name;
      TextView tvSeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeName == null) {
        break missingId;
      }

      return new ItemWhoCanSeeBinding((LinearLayout) rootView, chkSee, llSeeContainer, tvSeeDesc,
          tvSeeName);
    }
    // Converts the ID of the first view not found into its resource name for the message; the
    // throw means no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
