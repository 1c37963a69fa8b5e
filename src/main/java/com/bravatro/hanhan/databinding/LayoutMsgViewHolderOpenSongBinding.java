/*
 * Wraps the open song message layout: a FrameLayout root containing a ShapeConstraintLayout child
 * with id root and three text views, tv1, tv2 and tvStart. inflate builds the tree from
 * R.layout.layout_msg_view_holder_open_song and calls bind. bind looks up root, tv1, tv2 and
 * tv_start in that order and throws naming the first one missing.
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
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;

public final class LayoutMsgViewHolderOpenSongBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is a child view found by the id R.id.root. It is not the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final ShapeConstraintLayout root;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvStart;

  public LayoutMsgViewHolderOpenSongBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout root, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.root = root;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderOpenSongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderOpenSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated tree, unlike the field of the same name. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_open_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderOpenSongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because findChildViewById searches only the children, this finds the inner
      // ShapeConstraintLayout and never the FrameLayout root, even though the id is called root.
      id = R.id.root;
      ShapeConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The outer view is cast to FrameLayout for rootView, while root is the child found above. A
      // root of any other type throws ClassCastException.
      return new LayoutMsgViewHolderOpenSongBinding((FrameLayout) rootView, root, tv1, tv2, tvStart);
    }
    // Gives names such as "com.bravatro.hanhan:id/tv_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
