/*
 * Holds typed references to the views of maint_tab_red_poin_layout: an avatar, an image view, a
 * MainTab, a DropFake and a LinearLayout. Unlike the other holders here, inflate demands a parent,
 * adds the layout's contents to it and then binds against that parent, so getRoot returns the
 * parent passed in rather than a view built from this layout. bind finds each view by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.MainTab;

import java.util.Objects;

public final class MaintTabRedPoinLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMuteMsgUnread;

  @NonNull
  public final MainTab mainTabMsg;

  @NonNull
  public final DropFake msgNumber;

  @NonNull
  public final LinearLayout vgFriend;

  public MaintTabRedPoinLayoutBinding(@NonNull View rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivMuteMsgUnread, @NonNull MainTab mainTabMsg,
      @NonNull DropFake msgNumber, @NonNull LinearLayout vgFriend) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMuteMsgUnread = ivMuteMsgUnread;
    this.mainTabMsg = mainTabMsg;
    this.msgNumber = msgNumber;
    this.vgFriend = vgFriend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintTabRedPoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" on null, before anything is inflated, because the
    // contents need a container to be added to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the inflated views to parent when parent is non-null, so no
    // addView call follows.
    inflater.inflate(R.layout.maint_tab_red_poin_layout, parent);
    // Binds the parent, not the return value of inflate, so every lookup searches the whole
    // parent.
    return bind(parent);
  }

  @NonNull
  public static MaintTabRedPoinLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view; for example, if msg_number is
    // absent, id still holds R.id.msg_number and the error reports that id.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMuteMsgUnread;
      ImageView ivMuteMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteMsgUnread == null) {
        break missingId;
      }

      id = R.id.main_tab_msg;
      MainTab mainTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (mainTabMsg == null) {
        break missingId;
      }

      id = R.id.msg_number;
      DropFake msgNumber = ViewBindings.findChildViewById(rootView, id);
      if (msgNumber == null) {
        break missingId;
      }

      id = R.id.vg_friend;
      LinearLayout vgFriend = ViewBindings.findChildViewById(rootView, id);
      if (vgFriend == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so a root of any View type is accepted.
      return new MaintTabRedPoinLayoutBinding(rootView, ivAvatar, ivMuteMsgUnread, mainTabMsg,
          msgNumber, vgFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
