/*
 * Gives typed access to the views of the stop-video confirm dialog through view binding. inflate
 * expands dialog_stop_video_confirm and passes the root to bind, which finds each child TextView
 * by id and throws, naming the first missing id, if one is absent. clRoot is not looked up: it is
 * the root view itself, so it and rootView are the same object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogStopVideoConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvTitle;

  public DialogStopVideoConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ConstraintLayout clRoot,
      @NonNull TextView tvDes, @NonNull TextView tvHide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clRoot = clRoot;
    this.tvDes = tvDes;
    this.tvHide = tvHide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopVideoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes stay unapplied until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopVideoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the root is returned and bound rather than
    // parent, while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_stop_video_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopVideoConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, with id holding the id that was not found.
    missingId: {
      id = R.id.btn_cancel;
      // Only descendants are searched, never rootView itself; null means the id is absent.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // This is a plain cast with no lookup, because findChildViewById cannot return the root; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStopVideoConfirmBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          clRoot, tvDes, tvHide, tvTitle);
    }
    // This builds a message such as one ending in :id/tv_title when tv_title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
