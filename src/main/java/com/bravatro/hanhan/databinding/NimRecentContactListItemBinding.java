/*
 * Gives typed access to the ten child views of a recent contact row whose root is a
 * RelativeLayout. bind resolves each child by id in a fixed order and builds the holder only when
 * all of them are found. inflate creates the row first and then hands it to bind, so both paths
 * enforce the same checks.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public final class NimRecentContactListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AvatarView imgHead;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final ImageView ivMuteUnreadTip;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final ImageView unreadNumberExplosion;

  @NonNull
  public final DropFake unreadNumberTip;

  public NimRecentContactListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AvatarView imgHead,
      @NonNull ImageView imgMsgStatus, @NonNull ImageView ivMuteUnreadTip,
      @NonNull TagsView tagsUserName, @NonNull TextView tvDateTime, @NonNull TextView tvMessage,
      @NonNull TextView tvOnlineState, @NonNull ImageView unreadNumberExplosion,
      @NonNull DropFake unreadNumberTip) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.ivMuteUnreadTip = ivMuteUnreadTip;
    this.tagsUserName = tagsUserName;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvOnlineState = tvOnlineState;
    this.unreadNumberExplosion = unreadNumberExplosion;
    this.unreadNumberTip = unreadNumberTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_recent_contact_list_item, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out reports the first absent view, and
    // the views after it are never searched. For example, if img_head is missing, the message
    // names img_head even if later views are missing too.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      AvatarView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.ivMuteUnreadTip;
      ImageView ivMuteUnreadTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteUnreadTip == null) {
        break missingId;
      }

      id = R.id.tags_userName;
      TagsView tagsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tagsUserName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.unread_number_explosion;
      ImageView unreadNumberExplosion = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberExplosion == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      DropFake unreadNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException even when
      // all ten children exist.
      return new NimRecentContactListItemBinding((RelativeLayout) rootView, contentLayout, imgHead,
          imgMsgStatus, ivMuteUnreadTip, tagsUserName, tvDateTime, tvMessage, tvOnlineState,
          unreadNumberExplosion, unreadNumberTip);
    }
    // getResourceName gives the package:type/name form of the missing id, and that becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
