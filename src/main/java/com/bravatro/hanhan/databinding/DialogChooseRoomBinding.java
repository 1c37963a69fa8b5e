/*
 * Wraps an inflated dialog_choose_room view tree and keeps direct references to its room-type
 * list, title text and close image, so callers skip repeated findViewById. Both inflate overloads
 * end in bind. bind looks up each required child by ID in a fixed order and builds the binding
 * only when all three are found. Otherwise it throws, naming the first ID that is absent. The
 * fields are set once in the private constructor and never reassigned.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

/**
 * View binding for dialog_choose_room.
 */
public final class DialogChooseRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvRoomType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vClose;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no argument is null
   * here.
   */
  private DialogChooseRoomBinding(@NonNull ConstraintLayout rootView, @NonNull MaxHeightRecyclerView rvRoomType, @NonNull TextView tvTitle, @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.rvRoomType = rvRoomType;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until something adds
   * it to one.
   */
  @NonNull
  public static DialogChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_choose_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRoomBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the block knows which lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. For example, if
    // tvTitle is absent, id is still R.id.tvTitle, and the exception message names that resource.
    missingId: {
      id = R.id.rv_room_type;
      MaxHeightRecyclerView rvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new DialogChooseRoomBinding((ConstraintLayout) rootView, rvRoomType, tvTitle, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
