/*
 * View binding for the room_pk_what layout. inflate builds the layout and passes its root to bind.
 * bind looks up five required children by id and wraps them, together with the root cast to
 * RelativeLayout, in a holder of final fields. A missing child stops the build with a
 * NullPointerException naming that id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class RoomPkWhatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final View top;

  public RoomPkWhatBinding(@NonNull RelativeLayout rootView, @NonNull View close,
      @NonNull FrameLayout content, @NonNull View line, @NonNull TextView mTv, @NonNull View top) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.line = line;
    this.mTv = mTv;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPkWhatBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPkWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root stays the layout's own top view, then attaches it by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_pk_what, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPkWhatBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when a check breaks out of the labeled block this
    // variable still names the view that was missing.
    int id;
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws if the layout root is not a
      // RelativeLayout.
      return new RoomPkWhatBinding((RelativeLayout) rootView, close, content, line, mTv, top);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
