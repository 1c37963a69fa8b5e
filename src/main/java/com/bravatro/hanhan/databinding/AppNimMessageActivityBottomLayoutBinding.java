/*
 * View binding for the app_nim_message_activity_bottom_layout layout. The root LinearLayout
 * doubles as messageActivityBottomLayout, and one FaceView child is required. bind looks up that
 * child by id and throws with the missing resource name if it is absent. The inflate methods then
 * return a binding whose fields are all non-null.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.view.FaceView;

public final class AppNimMessageActivityBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FaceView faceView;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  public AppNimMessageActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FaceView faceView, @NonNull LinearLayout messageActivityBottomLayout) {
    this.rootView = rootView;
    this.faceView = faceView;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the layout's own root; attaching happens afterward if
    // requested.
    View root = inflater.inflate(R.layout.app_nim_message_activity_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNimMessageActivityBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. At that point id still holds the id that was not found.
    missingId: {
      id = R.id.faceView;
      FaceView faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      // The root is the bottom layout itself, so this field and rootView are the same view.
      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView;

      return new AppNimMessageActivityBottomLayoutBinding((LinearLayout) rootView, faceView,
          messageActivityBottomLayout);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
