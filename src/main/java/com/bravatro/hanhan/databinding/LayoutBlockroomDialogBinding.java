/*
 * Binds the block-room dialog layout, a CardView root holding three required TextViews. inflate
 * inflates R.layout.layout_blockroom_dialog and passes the root to bind, which looks up btn_ok,
 * tv_time and tv_tltle in that order and builds the binding only if all three exist.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutBlockroomDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTltle;

  public LayoutBlockroomDialogBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull TextView tvTime, @NonNull TextView tvTltle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvTime = tvTime;
    this.tvTltle = tvTltle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockroomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockroomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters; addView attaches when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_blockroom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockroomDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it; a layout lacking both tv_time and
    // tv_tltle fails naming tv_time, since that lookup comes first.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tltle;
      TextView tvTltle = ViewBindings.findChildViewById(rootView, id);
      if (tvTltle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new LayoutBlockroomDialogBinding((CardView) rootView, btnOk, tvTime, tvTltle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
