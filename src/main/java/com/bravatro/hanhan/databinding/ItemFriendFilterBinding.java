/*
 * Binds a row layout whose root is itself the only TextView, so rootView and tvFriendFilterName
 * hold the same view. inflate always inflates without attaching, adds the view to parent only when
 * asked, and then calls bind to do the cast.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class ItemFriendFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvFriendFilterName;

  public ItemFriendFilterBinding(@NonNull TextView rootView,
      @NonNull TextView tvFriendFilterName) {
    this.rootView = rootView;
    this.tvFriendFilterName = tvFriendFilterName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_filter, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to TextView, so a root of any other type throws ClassCastException.
    TextView tvFriendFilterName = (TextView) rootView;

    return new ItemFriendFilterBinding((TextView) rootView, tvFriendFilterName);
  }
}
