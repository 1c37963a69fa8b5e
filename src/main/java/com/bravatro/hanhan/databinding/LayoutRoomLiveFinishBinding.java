/*
 * View binding for the room live-finish layout, a RelativeLayout root holding an avatar, its
 * background, a nickname, offline notices and two text buttons. inflate inflates without
 * attaching, adds the root to the parent when asked, and calls bind. bind looks up each required
 * child by id, in a fixed order, and either constructs the binding or throws a
 * NullPointerException naming the first id that was missing. liveFinishLayout is not a child
 * lookup but the root itself, so it refers to the same object as rootView.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class LayoutRoomLiveFinishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView homePageBtn;

  /**
   * Same instance as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout liveFinishLayout;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView tvAvatarOffline;

  @NonNull
  public final TextView tvRoomOfflineNotice;

  public LayoutRoomLiveFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView avatarBg, @NonNull TextView backBtn,
      @NonNull TextView homePageBtn, @NonNull RelativeLayout liveFinishLayout,
      @NonNull LinearLayout llAvatar, @NonNull TextView nick, @NonNull TextView tvAvatarOffline,
      @NonNull TextView tvRoomOfflineNotice) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.backBtn = backBtn;
    this.homePageBtn = homePageBtn;
    this.liveFinishLayout = liveFinishLayout;
    this.llAvatar = llAvatar;
    this.nick = nick;
    this.tvAvatarOffline = tvAvatarOffline;
    this.tvRoomOfflineNotice = tvRoomOfflineNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and attach false, then adds the root
    // manually; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_room_live_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomLiveFinishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if both avatar and nick are missing, only avatar is
    // reported, since the first failure breaks out immediately.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which sends control to the error path.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      ImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.home_page_btn;
      TextView homePageBtn = ViewBindings.findChildViewById(rootView, id);
      if (homePageBtn == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is cast, so a non-RelativeLayout root throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout liveFinishLayout = (RelativeLayout) rootView;

      // id is reassigned before each lookup so that, on a break, it identifies exactly the view
      // that was not found.
      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.tv_avatar_offline;
      TextView tvAvatarOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarOffline == null) {
        break missingId;
      }

      id = R.id.tv_room_offline_notice;
      TextView tvRoomOfflineNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOfflineNotice == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeed, so every field in the binding is
      // non-null.
      return new LayoutRoomLiveFinishBinding((RelativeLayout) rootView, avatar, avatarBg, backBtn,
          homePageBtn, liveFinishLayout, llAvatar, nick, tvAvatarOffline, tvRoomOfflineNotice);
    }
    // Resolves the failing id to its full resource name, for example
    // "com.bravatro.hanhan:id/nick", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
