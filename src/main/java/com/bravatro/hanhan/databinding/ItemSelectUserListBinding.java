/*
 * View binding for item_select_user_list whose only bound view is the RelativeLayout root. inflate
 * builds the layout and bind wraps it, with rootView and container referring to the same object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

import java.util.Objects;

public final class ItemSelectUserListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  public ItemSelectUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach happens only through addView below; passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserListBinding bind(@NonNull View rootView) {
    // A null root fails here with an NPE that names the argument, before any cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the container; a root of any other view type fails this cast.
    RelativeLayout container = (RelativeLayout) rootView;

    return new ItemSelectUserListBinding((RelativeLayout) rootView, container);
  }
}
