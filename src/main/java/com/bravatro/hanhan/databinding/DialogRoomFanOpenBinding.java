/*
 * Gives typed access to the views of the dialog_room_fan_open layout, using plain view binding
 * with no data-binding variables. Both inflate overloads inflate the layout without attaching it,
 * attach it by hand if asked, and then pass the root to bind. bind treats the root itself as the
 * ConstraintLayout, so rootView and clRoot end up as the same object, and it looks up the two
 * required children by id. If either child is missing, no binding is built and a
 * NullPointerException names the missing resource.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogRoomFanOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout vgRoot;

  public DialogRoomFanOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivSend,
      @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivSend = ivSend;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomFanOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached and has no parent to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomFanOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added manually below, so bind always receives
    // the layout root itself; if attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_fan_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomFanOpenBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // id always holds the most recent lookup, so a break reports exactly that view; for example,
    // if iv_send is found but vg_root is not, the exception names vg_root.
    missingId: {
      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.vg_root;
      LinearLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      return new DialogRoomFanOpenBinding((ConstraintLayout) rootView, clRoot, ivSend, vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
