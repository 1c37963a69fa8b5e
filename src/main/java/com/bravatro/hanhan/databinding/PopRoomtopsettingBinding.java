/*
 * Binds the pop_roomtopsetting layout: a ConstraintLayout root with four image views and a text
 * view. inflate creates the tree and hands it to bind, which resolves the five children by id in
 * the order close, exit, hide, share, hint text. A binding is built only when every lookup returns
 * a view; otherwise the first missing id is turned into an error.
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

public final class PopRoomtopsettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvHintBottom;

  public PopRoomtopsettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivExit, @NonNull ImageView ivHide, @NonNull ImageView ivShare,
      @NonNull TextView tvHintBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.ivHide = ivHide;
    this.ivShare = ivShare;
    this.tvHintBottom = tvHintBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomtopsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomtopsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // optional addView attaches it afterward.
    View root = inflater.inflate(R.layout.pop_roomtopsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomtopsettingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failing id after a break.
    int id;
    // A null result at any step breaks out at once; for example, with iv_close and iv_exit present
    // and iv_hide absent, id is R.id.iv_hide and iv_share and tv_hint_bottom are never searched.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById skips rootView itself and yields null when no descendant has the id.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_hint_bottom;
      TextView tvHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBottom == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new PopRoomtopsettingBinding((ConstraintLayout) rootView, ivClose, ivExit, ivHide,
          ivShare, tvHintBottom);
    }
    // getResourceName converts the integer id into its package:type/name form, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
