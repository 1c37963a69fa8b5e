/*
 * Wraps room_noble_welcome_viewstub_layout, whose root is an AvRoomNobleWelcomeView with no other
 * exposed views. inflate loads the layout and bind checks and casts the root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;

public final class RoomNobleWelcomeViewstubLayoutBinding implements ViewBinding {
  @NonNull
  public final AvRoomNobleWelcomeView rootView;

  public RoomNobleWelcomeViewstubLayoutBinding(@NonNull AvRoomNobleWelcomeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AvRoomNobleWelcomeView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomNobleWelcomeViewstubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomNobleWelcomeViewstubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from it without attaching it.
    // Attaching happens only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.room_noble_welcome_viewstub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomNobleWelcomeViewstubLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type, such as one inflated from a different layout, fails this cast with
    // ClassCastException.
    return new RoomNobleWelcomeViewstubLayoutBinding((AvRoomNobleWelcomeView) rootView);
  }
}
