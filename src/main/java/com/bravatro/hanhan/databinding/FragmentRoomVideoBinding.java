/*
 * View binding for fragment_room_video that looks up the room screen's views by id once and keeps
 * them in final fields. These cover the video container and loading bar, a state view, the micro
 * view, messages and their animation layout, gift, lottery and red-packet widgets, room info texts
 * and a ViewStub. bind walks the ids in a fixed order inside a labeled block. It either builds the
 * binding from the views it found or, at the first missing one, throws with that id's resource
 * name. inflate can only attach the layout to a given parent and then binds that parent, so the
 * parent becomes the binding's root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.videochatroom.MsgAnimLayout;
import com.bravatro.hanhan.avroom.room.videochatroom.VideoRoomStateView;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.room.widget.RoomLotteryView;

import java.util.Objects;

public final class FragmentRoomVideoBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent passed in, not a view created from the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * This is a ConstraintLayout Group, so changing its visibility also changes the visibility of
   * the views it references.
   */
  @NonNull
  public final Group groupManage;

  @NonNull
  public final ImageView ivCloseMessageView;

  @NonNull
  public final ImageView ivPlayHouse;

  @NonNull
  public final ImageView ivVideoManage;

  @NonNull
  public final ImageView ivVideoingAvatar;

  @NonNull
  public final LinearLayout llVideoingContent;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final MsgAnimLayout msgAminLayout;

  @NonNull
  public final ProgressBar pbVideoLoading;

  @NonNull
  public final ConstraintLayout rlMessageView;

  @NonNull
  public final RoomGiftRedPacketView roomGiftRedPacket;

  @NonNull
  public final TextView tvGiftRecord;

  @NonNull
  public final TextView tvRoomDes;

  @NonNull
  public final TextView tvRoomMusic;

  @NonNull
  public final TextView tvVideoManage;

  @NonNull
  public final TextView tvVideoingName;

  @NonNull
  public final TextView tvVideoingPosition;

  @NonNull
  public final ImageView vQuickSendGift;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final VideoRoomStateView videoRoomStateView;

  /**
   * Still the placeholder stub; the view it stands for exists only after inflate() is called on
   * it, and that call replaces the stub in its parent.
   */
  @NonNull
  public final ViewStub vsPk;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found.
   */
  public FragmentRoomVideoBinding(@NonNull View rootView, @NonNull ConstraintLayout clTop,
      @NonNull Group groupManage, @NonNull ImageView ivCloseMessageView,
      @NonNull ImageView ivPlayHouse, @NonNull ImageView ivVideoManage,
      @NonNull ImageView ivVideoingAvatar, @NonNull LinearLayout llVideoingContent,
      @NonNull MessageView messageView, @NonNull MicroView microView,
      @NonNull MsgAnimLayout msgAminLayout, @NonNull ProgressBar pbVideoLoading,
      @NonNull ConstraintLayout rlMessageView, @NonNull RoomGiftRedPacketView roomGiftRedPacket,
      @NonNull TextView tvGiftRecord, @NonNull TextView tvRoomDes, @NonNull TextView tvRoomMusic,
      @NonNull TextView tvVideoManage, @NonNull TextView tvVideoingName,
      @NonNull TextView tvVideoingPosition, @NonNull ImageView vQuickSendGift,
      @NonNull GiftComboView vgGiftComboView, @NonNull RoomLotteryView vgRoomLottery,
      @NonNull FrameLayout videoContainer, @NonNull VideoRoomStateView videoRoomStateView,
      @NonNull ViewStub vsPk) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.groupManage = groupManage;
    this.ivCloseMessageView = ivCloseMessageView;
    this.ivPlayHouse = ivPlayHouse;
    this.ivVideoManage = ivVideoManage;
    this.ivVideoingAvatar = ivVideoingAvatar;
    this.llVideoingContent = llVideoingContent;
    this.messageView = messageView;
    this.microView = microView;
    this.msgAminLayout = msgAminLayout;
    this.pbVideoLoading = pbVideoLoading;
    this.rlMessageView = rlMessageView;
    this.roomGiftRedPacket = roomGiftRedPacket;
    this.tvGiftRecord = tvGiftRecord;
    this.tvRoomDes = tvRoomDes;
    this.tvRoomMusic = tvRoomMusic;
    this.tvVideoManage = tvVideoManage;
    this.tvVideoingName = tvVideoingName;
    this.tvVideoingPosition = tvVideoingPosition;
    this.vQuickSendGift = vQuickSendGift;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.videoContainer = videoContainer;
    this.videoRoomStateView = videoRoomStateView;
    this.vsPk = vsPk;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent, which may hold other children besides this
    // layout's views.
    return rootView;
  }

  /**
   * There is no detached variant: the parent is mandatory and the layout is always attached to it.
   */
  @NonNull
  public static FragmentRoomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent, instead of failing later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so they are its descendants when
    // bind searches for them.
    inflater.inflate(R.layout.fragment_room_video, parent);
    // Binds parent itself, so getRoot() on the result returns parent rather than the layout's own
    // top view.
    return bind(parent);
  }

  /**
   * Throws NullPointerException instead of returning null when any expected view is absent below
   * rootView; ViewBindings.findChildViewById supplies each lookup.
   */
  @NonNull
  public static FragmentRoomVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the constructor call to the error path, with id still holding the id that
    // failed. When several views are missing, only the earliest one in this order is reported.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      // For example, if cl_top is absent the remaining lookups never run, and the message names
      // cl_top even if vs_pk is absent too.
      if (clTop == null) {
        break missingId;
      }

      id = R.id.group_manage;
      Group groupManage = ViewBindings.findChildViewById(rootView, id);
      if (groupManage == null) {
        break missingId;
      }

      id = R.id.iv_closeMessageView;
      ImageView ivCloseMessageView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMessageView == null) {
        break missingId;
      }

      id = R.id.iv_play_house;
      ImageView ivPlayHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayHouse == null) {
        break missingId;
      }

      id = R.id.iv_video_manage;
      ImageView ivVideoManage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoManage == null) {
        break missingId;
      }

      id = R.id.iv_videoing_avatar;
      ImageView ivVideoingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoingAvatar == null) {
        break missingId;
      }

      id = R.id.ll_videoing_content;
      LinearLayout llVideoingContent = ViewBindings.findChildViewById(rootView, id);
      if (llVideoingContent == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.micro_view;
      MicroView microView = ViewBindings.findChildViewById(rootView, id);
      if (microView == null) {
        break missingId;
      }

      id = R.id.msg_amin_layout;
      MsgAnimLayout msgAminLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgAminLayout == null) {
        break missingId;
      }

      id = R.id.pb_video_loading;
      ProgressBar pbVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoLoading == null) {
        break missingId;
      }

      id = R.id.rl_messageView;
      ConstraintLayout rlMessageView = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageView == null) {
        break missingId;
      }

      id = R.id.room_gift_red_packet;
      RoomGiftRedPacketView roomGiftRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (roomGiftRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_gift_record;
      TextView tvGiftRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRecord == null) {
        break missingId;
      }

      id = R.id.tv_room_des;
      TextView tvRoomDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDes == null) {
        break missingId;
      }

      id = R.id.tv_room_music;
      TextView tvRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMusic == null) {
        break missingId;
      }

      id = R.id.tv_video_manage;
      TextView tvVideoManage = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoManage == null) {
        break missingId;
      }

      id = R.id.tv_videoing_name;
      TextView tvVideoingName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoingName == null) {
        break missingId;
      }

      id = R.id.tv_videoing_position;
      TextView tvVideoingPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoingPosition == null) {
        break missingId;
      }

      id = R.id.v_quick_send_gift;
      ImageView vQuickSendGift = ViewBindings.findChildViewById(rootView, id);
      if (vQuickSendGift == null) {
        break missingId;
      }

      id = R.id.vg_gift_combo_view;
      GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
      if (vgGiftComboView == null) {
        break missingId;
      }

      id = R.id.vg_room_lottery;
      RoomLotteryView vgRoomLottery = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomLottery == null) {
        break missingId;
      }

      // This id is matched exactly as declared in the resources, camelCase included.
      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoRoomStateView;
      VideoRoomStateView videoRoomStateView = ViewBindings.findChildViewById(rootView, id);
      if (videoRoomStateView == null) {
        break missingId;
      }

      id = R.id.vs_pk;
      // The lookup expects the stub itself to still be in the tree under vs_pk.
      ViewStub vsPk = ViewBindings.findChildViewById(rootView, id);
      if (vsPk == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no argument here is null. The arguments
      // follow the constructor's parameter order, which matches the lookup order.
      return new FragmentRoomVideoBinding(rootView, clTop, groupManage, ivCloseMessageView,
          ivPlayHouse, ivVideoManage, ivVideoingAvatar, llVideoingContent, messageView, microView,
          msgAminLayout, pbVideoLoading, rlMessageView, roomGiftRedPacket, tvGiftRecord, tvRoomDes,
          tvRoomMusic, tvVideoManage, tvVideoingName, tvVideoingPosition, vQuickSendGift,
          vgGiftComboView, vgRoomLottery, videoContainer, videoRoomStateView, vsPk);
    }
    // Turns the numeric id into a readable name in package:type/entry form, for example
    // com.bravatro.hanhan:id/vs_pk.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName runs only on this failure path, so a successful bind does no resource name
    // lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
