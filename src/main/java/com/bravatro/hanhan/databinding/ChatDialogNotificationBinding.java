/*
 * Builds a view binding for the chat notification dialog layout by finding its two required child
 * views by id and holding them with the ConstraintLayout root. Both inflate overloads inflate
 * unattached, add the root to parent only on request, then pass the root to bind, which looks up
 * each view in turn and throws on the first one missing.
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

/**
 * View binding for chat_dialog_notification.
 */
public final class ChatDialogNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gbChatNotificationOpen;

  @NonNull
  public final ImageView ivChatNotificationClose;

  private ChatDialogNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gbChatNotificationOpen, @NonNull ImageView ivChatNotificationClose) {
    this.rootView = rootView;
    this.gbChatNotificationOpen = gbChatNotificationOpen;
    this.ivChatNotificationClose = ivChatNotificationClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent; attaching is
    // done by hand below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.chat_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.gb_chat_notification_open;
      TextView gbChatNotificationOpen = ViewBindings.findChildViewById(rootView, id);
      if (gbChatNotificationOpen == null) {
        break missingId;
      }

      id = R.id.iv_chat_notification_close;
      ImageView ivChatNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChatNotificationClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ChatDialogNotificationBinding((ConstraintLayout) rootView, gbChatNotificationOpen, ivChatNotificationClose);
    }
    // Example: if iv_chat_notification_close is absent, id still holds it and the message ends
    // with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
