/*
 * Binds the loop-comment layout, a ConstraintLayout root with one AutoPollRecyclerView child, to
 * final fields. inflate builds the tree from R.layout.layout_loop_comment and passes it to bind.
 * bind needs rv_auto_poll to be present below the root and otherwise throws a NullPointerException
 * naming that id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.mellador.siyu.circle.widget.AutoPollRecyclerView;

public final class LayoutLoopCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoPollRecyclerView rvAutoPoll;

  public LayoutLoopCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPollRecyclerView rvAutoPoll) {
    this.rootView = rootView;
    this.rvAutoPoll = rvAutoPoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs. If
    // attachToParent is true, the root is added to parent afterwards, and a null parent then
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_loop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoopCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_auto_poll;
      AutoPollRecyclerView rvAutoPoll = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoPoll == null) {
        break missingId;
      }

      // Only one child is checked, so reaching this line means rv_auto_poll was found.
      return new LayoutLoopCommentBinding((ConstraintLayout) rootView, rvAutoPoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
