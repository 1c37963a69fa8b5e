/*
 * Binds a room option item from item_room_opt_dialog. inflate builds the tree, and bind finds an
 * icon, a name, an enable-state text and a guide-point view by ID. The constructor keeps these
 * views as final fields on a FrameLayout root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemRoomOptDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEnableState;

  /**
   * Typed as ImageView, not TextView, matching how bind looks it up.
   */
  @NonNull
  public final ImageView tvGuidePoint;

  @NonNull
  public final TextView tvName;

  public ItemRoomOptDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvEnableState, @NonNull ImageView tvGuidePoint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvEnableState = tvEnableState;
    this.tvGuidePoint = tvGuidePoint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item itself, while parent still gives layout params.
    View root = inflater.inflate(R.layout.item_room_opt_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOptDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its search, so a break leaves id at the first missing view; later
    // views are not checked.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_enable_state;
      TextView tvEnableState = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableState == null) {
        break missingId;
      }

      id = R.id.tv_guide_point;
      ImageView tvGuidePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePoint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a FrameLayout or the cast
      // throws.
      return new ItemRoomOptDialogBinding((FrameLayout) rootView, ivIcon, tvEnableState,
          tvGuidePoint, tvName);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
