/*
 * Wraps the view_ktv_song_clicked_bottom layout, whose root is a FrameLayout, and binds no child
 * views; inflate builds the tree and bind only checks and casts the root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class ViewKtvSongClickedBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewKtvSongClickedBottomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKtvSongClickedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKtvSongClickedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the FrameLayout itself, which bind casts;
    // the addView call below does any attaching.
    View root = inflater.inflate(R.layout.view_ktv_song_clicked_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKtvSongClickedBottomBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with the message rootView. A root of any class other than
    // FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewKtvSongClickedBottomBinding((FrameLayout) rootView);
  }
}
