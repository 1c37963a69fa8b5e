/*
 * Binds pop_song_record, a FrameLayout root holding three text views. inflate creates the tree and
 * passes it to bind, which finds tv_all, tv_my and tv_my_sell in that order under the root. All
 * three must exist: the first absent one stops the search and bind throws a NullPointerException
 * naming it, so a returned binding never holds a null view.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class PopSongRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvMySell;

  public PopSongRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvMy, @NonNull TextView tvMySell) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvMy = tvMy;
    this.tvMySell = tvMySell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSongRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSongRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_song_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSongRecordBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failing id survives the break.
    int id;
    // If tv_all and tv_my are found but tv_my_sell is not, the break leaves id set to
    // R.id.tv_my_sell.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_my_sell;
      TextView tvMySell = ViewBindings.findChildViewById(rootView, id);
      if (tvMySell == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new PopSongRecordBinding((FrameLayout) rootView, tvAll, tvMy, tvMySell);
    }
    // Names the missing view by resource name, e.g. "com.bravatro.hanhan:id/tv_my".
    String missingId = rootView.getResources().getResourceName(id);
    // Used in place of a null return, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
