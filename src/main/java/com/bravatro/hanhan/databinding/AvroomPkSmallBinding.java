/*
 * Wraps the avroom_pk_small layout, whose only view is a PkSmallView at the top. The binding's
 * rootView and pkSmall fields both refer to that one view. inflate expands the layout and passes
 * its top view to bind, which casts it without any child lookup.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.pk.PkSmallView;

public final class AvroomPkSmallBinding implements ViewBinding {
  @NonNull
  public final PkSmallView rootView;

  @NonNull
  public final PkSmallView pkSmall;

  public AvroomPkSmallBinding(@NonNull PkSmallView rootView, @NonNull PkSmallView pkSmall) {
    this.rootView = rootView;
    this.pkSmall = pkSmall;
  }

  @Override
  @NonNull
  public PkSmallView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvroomPkSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvroomPkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the PkSmallView itself rather than parent;
    // attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.avroom_pk_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvroomPkSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a PkSmallView.
    PkSmallView pkSmall = (PkSmallView) rootView;

    return new AvroomPkSmallBinding((PkSmallView) rootView, pkSmall);
  }
}
