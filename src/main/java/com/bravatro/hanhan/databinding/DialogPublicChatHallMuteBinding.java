/*
 * Holds direct references to the views of the dialog_public_chat_hall_mute layout, so they are
 * looked up once. Both inflate overloads inflate the layout and pass the root to bind. bind checks
 * ten ids in a fixed order and either builds the binding through the constructor or throws, naming
 * the first id it could not find. All fields are final and are set only by the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogPublicChatHallMuteBinding implements ViewBinding {
  /**
   * The layout's root view, also returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editDuration;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutDurationEdit;

  @NonNull
  public final RelativeLayout layoutReasonEdit;

  @NonNull
  public final RelativeLayout layoutRemark;

  @NonNull
  public final TextView tvReasonTextLengthHint;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  public DialogPublicChatHallMuteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editDuration, @NonNull EditText editReason, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutDurationEdit, @NonNull RelativeLayout layoutReasonEdit,
      @NonNull RelativeLayout layoutRemark, @NonNull TextView tvReasonTextLengthHint,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editDuration = editDuration;
    this.editReason = editReason;
    this.ivClose = ivClose;
    this.layoutDurationEdit = layoutDurationEdit;
    this.layoutReasonEdit = layoutReasonEdit;
    this.layoutRemark = layoutRemark;
    this.tvReasonTextLengthHint = tvReasonTextLengthHint;
    this.tvReasonTitle = tvReasonTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicChatHallMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicChatHallMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself afterwards; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_public_chat_hall_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicChatHallMuteBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked so that, after a break, the error message can name it.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below;
    // no lookups are attempted after the first missing view.
    missingId: {
      id = R.id.edit_duration;
      // findChildViewById searches below rootView and returns null when the id is absent.
      EditText editDuration = ViewBindings.findChildViewById(rootView, id);
      if (editDuration == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_duration_edit;
      RelativeLayout layoutDurationEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDurationEdit == null) {
        break missingId;
      }

      id = R.id.layout_reason_edit;
      RelativeLayout layoutReasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutReasonEdit == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      RelativeLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.tv_reason_text_length_hint;
      TextView tvReasonTextLengthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTextLengthHint == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; rootView must itself be a RelativeLayout or
      // the cast throws ClassCastException.
      return new DialogPublicChatHallMuteBinding((RelativeLayout) rootView, editDuration, editReason,
          ivClose, layoutDurationEdit, layoutReasonEdit, layoutRemark, tvReasonTextLengthHint,
          tvReasonTitle, tvSubmit, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if
    // edit_duration is found but edit_reason is not, id still holds R.id.edit_reason here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
