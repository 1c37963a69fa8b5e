/*
 * Binds the work-bench enter-room tip dialog layout: a ConstraintLayout root holding an avatar
 * image, a nickname text, background and close images and a ShapeTextView, each exposed as a final
 * field. Both inflate overloads end in bind. bind checks the five child ids in turn and either
 * returns the filled binding or throws an exception that names the first one absent.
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
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public final class DialogWorkBenchEnterRoomTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final ImageView vClose;

  /**
   * Typed as the library ShapeTextView rather than a plain TextView, so callers can reach that
   * widget's own methods without a cast.
   */
  @NonNull
  public final ShapeTextView vOk;

  public DialogWorkBenchEnterRoomTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvNick, @NonNull ImageView vBg,
      @NonNull ImageView vClose, @NonNull ShapeTextView vOk) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
    this.vBg = vBg;
    this.vClose = vClose;
    this.vOk = vOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkBenchEnterRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkBenchEnterRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but attaches only through addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_work_bench_enter_room_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkBenchEnterRoomTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by break means a lookup failed and id names it; the return inside is the
    // only success path.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_ok;
      // The generic lookup result is cast to ShapeTextView, so a view with this id of another
      // class fails with a ClassCastException rather than reaching the null check.
      ShapeTextView vOk = ViewBindings.findChildViewById(rootView, id);
      if (vOk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogWorkBenchEnterRoomTipBinding((ConstraintLayout) rootView, ivAvatar, tvNick,
          vBg, vClose, vOk);
    }
    // The message carries the full resource name, so the missing view can be identified without
    // mapping the int back by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
