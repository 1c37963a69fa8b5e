/*
 * Wraps layout_fmcp_vip_intro, whose root is a single TextView, as a view binding that needs no
 * child lookups.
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

import java.util.Objects;

public final class LayoutFmcpVipIntroBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutFmcpVipIntroBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFmcpVipIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFmcpVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and adds the view by hand. So parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fmcp_vip_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFmcpVipIntroBinding bind(@NonNull View rootView) {
    // Null is the only check here. A root that is not a TextView fails at the cast with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutFmcpVipIntroBinding((TextView) rootView);
  }
}
