/*
 * Holds the icon and label views of the item_user_info_dialog_chat layout, rooted at a
 * FrameLayout. Both inflate overloads reach bind, which finds the two children by id and fails
 * with a NullPointerException naming the first missing one.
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

public final class ItemUserInfoDialogChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mIvChat;

  @NonNull
  public final TextView mTvChat;

  public ItemUserInfoDialogChatBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvChat,
      @NonNull TextView mTvChat) {
    this.rootView = rootView;
    this.mIvChat = mIvChat;
    this.mTvChat = mTvChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoDialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoDialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens next, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_user_info_dialog_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoDialogChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so the message after the block reports the right
      // view; mIvChat is checked before mTvChat.
      id = R.id.mIvChat;
      ImageView mIvChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvChat == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TextView mTvChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvChat == null) {
        break missingId;
      }

      return new ItemUserInfoDialogChatBinding((FrameLayout) rootView, mIvChat, mTvChat);
    }
    // Reached only by a break: resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
