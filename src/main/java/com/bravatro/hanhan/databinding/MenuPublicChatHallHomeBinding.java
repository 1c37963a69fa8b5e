/*
 * Holds typed references to the three TextViews of menu_public_chat_hall_home, under a
 * LinearLayout root. Both inflate methods build the view and pass it to bind, and bind also
 * accepts a view inflated elsewhere. bind finds each TextView by id and builds the holder only
 * when all three are found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class MenuPublicChatHallHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFaceWall;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRelatedToMe;

  public MenuPublicChatHallHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFaceWall, @NonNull TextView tvHelp, @NonNull TextView tvRelatedToMe) {
    this.rootView = rootView;
    this.tvFaceWall = tvFaceWall;
    this.tvHelp = tvHelp;
    this.tvRelatedToMe = tvRelatedToMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPublicChatHallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPublicChatHallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so parent only supplies layout params, and bind
    // receives the new root instead of the parent.
    View root = inflater.inflate(R.layout.menu_public_chat_hall_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPublicChatHallHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run tv_face_wall, tv_help, then tv_related_to_me; if tv_help is absent, the loop
    // stops there and the error names tv_help even if tv_related_to_me is also missing.
    missingId: {
      id = R.id.tv_face_wall;
      TextView tvFaceWall = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceWall == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_related_to_me;
      TextView tvRelatedToMe = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedToMe == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException even after
      // every lookup has succeeded.
      return new MenuPublicChatHallHomeBinding((LinearLayout) rootView, tvFaceWall, tvHelp,
          tvRelatedToMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
