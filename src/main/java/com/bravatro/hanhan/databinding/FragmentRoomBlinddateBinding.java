/*
 * Binds the blind-date room layout by finding each required child view and storing typed
 * references to it, so callers use fields instead of repeated id lookups. A caller either uses
 * inflate, which adds the layout's views directly into a given parent and then binds against that
 * parent, or calls bind on an existing root. bind searches for each id in turn and builds the
 * object only when every view is found; the first missing one stops it with an exception naming
 * that id. Two of the fields are nested bindings of included layouts rather than plain views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.blind_date.BlindDateSpeedView;
import com.bravatro.hanhan.avroom.blind_date.BlindDateView;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.room.widget.RoomLotteryView;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;

import java.util.Objects;

public final class FragmentRoomBlinddateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BlindDateSpeedView blindDateSpeedView;

  @NonNull
  public final BlindDateView blindDateView;

  @NonNull
  public final ChatPopLayout chatPop;

  /**
   * Holds the binding of the included layout rather than its root view; reach the included views
   * through this object's own fields.
   */
  @NonNull
  public final LayoutHitMonsterIconBinding idLayoutHitMonsterIcon;

  @NonNull
  public final ViewMiyouEntranceBinding idViewMiyouEntrance;

  @NonNull
  public final TextView ivDateRoomBtnPush;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final LinearLayout mlBtnlist;

  @NonNull
  public final NewCarView newCarView;

  @NonNull
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final RoomGiftRedPacketView roomGiftRedPacket;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * Only the stub placeholder is stored here; its layout is not part of the hierarchy until a
   * caller inflates the stub.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  /**
   * Stores its arguments without checking them; bind is the path that has already confirmed each
   * one is non-null before calling this.
   */
  public FragmentRoomBlinddateBinding(@NonNull View rootView,
      @NonNull BlindDateSpeedView blindDateSpeedView, @NonNull BlindDateView blindDateView,
      @NonNull ChatPopLayout chatPop, @NonNull LayoutHitMonsterIconBinding idLayoutHitMonsterIcon,
      @NonNull ViewMiyouEntranceBinding idViewMiyouEntrance, @NonNull TextView ivDateRoomBtnPush,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull LinearLayout mlBtnlist, @NonNull NewCarView newCarView,
      @NonNull LikeIosRoomBanner roomBanner, @NonNull RoomGiftRedPacketView roomGiftRedPacket,
      @NonNull RecyclerView rvQuickMessage, @NonNull GiftComboView vgGiftComboView,
      @NonNull RoomLotteryView vgRoomLottery, @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.blindDateSpeedView = blindDateSpeedView;
    this.blindDateView = blindDateView;
    this.chatPop = chatPop;
    this.idLayoutHitMonsterIcon = idLayoutHitMonsterIcon;
    this.idViewMiyouEntrance = idViewMiyouEntrance;
    this.ivDateRoomBtnPush = ivDateRoomBtnPush;
    this.llBtnList = llBtnList;
    this.messageView = messageView;
    this.microView = microView;
    this.mlBtnlist = mlBtnlist;
    this.newCarView = newCarView;
    this.roomBanner = roomBanner;
    this.roomGiftRedPacket = roomGiftRedPacket;
    this.rvQuickMessage = rvQuickMessage;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns exactly the view passed to bind; after inflate that is the caller's parent, not a
    // new view created for this layout.
    return rootView;
  }

  @NonNull
  public static FragmentRoomBlinddateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is attached to this parent and the parent then becomes the
    // root; a null parent fails here with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this call attaches the layout's views to the parent and returns the
    // parent, so the return value is not needed and bind searches the parent's subtree instead.
    inflater.inflate(R.layout.fragment_room_blinddate, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomBlinddateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the return below and falls through to the exception, with
    // id still holding the lookup that failed. For example, if chat_pop is absent, the first two
    // lookups succeed, id is set to R.id.chat_pop, the null check breaks, and the message names
    // chat_pop.
    missingId: {
      id = R.id.blindDateSpeedView;
      BlindDateSpeedView blindDateSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (blindDateSpeedView == null) {
        break missingId;
      }

      id = R.id.blindDateView;
      BlindDateView blindDateView = ViewBindings.findChildViewById(rootView, id);
      if (blindDateView == null) {
        break missingId;
      }

      id = R.id.chat_pop;
      ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
      if (chatPop == null) {
        break missingId;
      }

      id = R.id.id_layout_hit_monster_icon;
      // Looked up as a plain View because the include is wrapped in its own binding on the next
      // step.
      View idLayoutHitMonsterIcon = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutHitMonsterIcon == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children, so a gap inside the include
      // fails there rather than in this method.
      LayoutHitMonsterIconBinding binding_idLayoutHitMonsterIcon = LayoutHitMonsterIconBinding.bind(idLayoutHitMonsterIcon);

      id = R.id.id_view_miyou_entrance;
      View idViewMiyouEntrance = ViewBindings.findChildViewById(rootView, id);
      if (idViewMiyouEntrance == null) {
        break missingId;
      }
      // Same two-step pattern as the other include: find its root by id, then wrap it in that
      // layout's binding.
      ViewMiyouEntranceBinding binding_idViewMiyouEntrance = ViewMiyouEntranceBinding.bind(idViewMiyouEntrance);

      id = R.id.iv_date_room_btn_push;
      TextView ivDateRoomBtnPush = ViewBindings.findChildViewById(rootView, id);
      if (ivDateRoomBtnPush == null) {
        break missingId;
      }

      id = R.id.ll_btn_list;
      ExpandableRoomBoxLayout llBtnList = ViewBindings.findChildViewById(rootView, id);
      if (llBtnList == null) {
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

      id = R.id.ml_btnlist;
      LinearLayout mlBtnlist = ViewBindings.findChildViewById(rootView, id);
      if (mlBtnlist == null) {
        break missingId;
      }

      id = R.id.new_car_view;
      NewCarView newCarView = ViewBindings.findChildViewById(rootView, id);
      if (newCarView == null) {
        break missingId;
      }

      id = R.id.roomBanner;
      LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomBanner == null) {
        break missingId;
      }

      id = R.id.room_gift_red_packet;
      RoomGiftRedPacketView roomGiftRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (roomGiftRedPacket == null) {
        break missingId;
      }

      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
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

      id = R.id.vs_avroom_noble_welcome;
      // This lookup succeeds only while the stub is still in the hierarchy; once it has been
      // inflated it is replaced, so binding a root after that can fail here.
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no argument is null; the order
      // must match the constructor's parameter list exactly.
      return new FragmentRoomBlinddateBinding(rootView, blindDateSpeedView, blindDateView, chatPop,
          binding_idLayoutHitMonsterIcon, binding_idViewMiyouEntrance, ivDateRoomBtnPush,
          llBtnList, messageView, microView, mlBtnlist, newCarView, roomBanner, roomGiftRedPacket,
          rvQuickMessage, vgGiftComboView, vgRoomLottery, vsAvroomNobleWelcome);
    }
    // Turns the numeric id into its full resource name, such as com.bravatro.hanhan:id/chat_pop,
    // so the error names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception, never a null or partly filled binding, so callers need no null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
