/*
 * View binding for the itemview_rv_changeroom layout, whose LinearLayout root holds one
 * RoundImageView with id iv_tag. inflate builds the layout and passes it to bind, which returns
 * the binding or throws when that view is missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;

public final class ItemviewRvChangeroomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivTag;

  public ItemviewRvChangeroomBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewRvChangeroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewRvChangeroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent gives only layout params; with attachToParent true the
    // view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_rv_changeroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewRvChangeroomBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the label still routes a missing view to the shared error path after
    // the block.
    missingId: {
      id = R.id.iv_tag;
      RoundImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new ItemviewRvChangeroomBinding((LinearLayout) rootView, ivTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
