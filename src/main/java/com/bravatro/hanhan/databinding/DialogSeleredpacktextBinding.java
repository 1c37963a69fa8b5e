/*
 * Binds the dialog_seleredpacktext layout with plain view binding: a RelativeLayout root and one
 * required RecyclerView. Each inflate overload builds the tree and then calls bind, which finds
 * the list by id and returns a holder of both views. It throws if the list is absent or if the
 * root is not a RelativeLayout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogSeleredpacktextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTextList;

  public DialogSeleredpacktextBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTextList) {
    this.rootView = rootView;
    this.rvTextList = rvTextList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeleredpacktextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeleredpacktextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so it gets parent's layout params while the new
    // view comes back; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_seleredpacktext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeleredpacktextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Set before the lookup so the failure path can name this id.
      id = R.id.rv_text_list;
      RecyclerView rvTextList = ViewBindings.findChildViewById(rootView, id);
      if (rvTextList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogSeleredpacktextBinding((RelativeLayout) rootView, rvTextList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
