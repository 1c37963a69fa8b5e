/*
 * Gives typed access to the order-chat room screen, which is inflated directly into a
 * caller-supplied container. inflate attaches the layout to the parent and binds the parent
 * itself, so getRoot returns the caller's container. bind looks up sixteen required views in a
 * fixed order, among them a ViewStub, two RefView instances and the message, micro and gift combo
 * views. The first missing id ends the lookup with a NullPointerException carrying its resource
 * name, so a binding is created only when the full set is present.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.view.OrderIncomeView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.avroom.widget.RefView;
import com.bravatro.hanhan.room.widget.RoomLotteryView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

import java.util.Objects;

/**
 * Every field is final and set once by the constructor, so the binding keeps pointing at the views
 * found at bind time even if the hierarchy changes later.
 */
public final class FragmentRoomOrderChatBinding implements ViewBinding {
  /**
   * Either the parent container handed to inflate or the view handed to bind; when inflate is
   * used, this layout does not create it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout boxMicReference;

  @NonNull
  public final ImageView ivBgMicro;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final NewCarView newCarView;

  @NonNull
  public final OrderIncomeView orderIncomeView;

  @NonNull
  public final RefView refMic1;

  @NonNull
  public final RefView refMic2;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final ShapeTextView tvDetail;

  @NonNull
  public final DMTextView tvTime;

  @NonNull
  public final ImageView vOrderClose;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final FrameLayout vgMicroView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * Holds the ViewStub itself; this final reference does not follow whatever layout the stub later
   * inflates.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  public FragmentRoomOrderChatBinding(@NonNull View rootView,
      @NonNull ConstraintLayout boxMicReference, @NonNull ImageView ivBgMicro,
      @NonNull MessageView messageView, @NonNull MicroView microView,
      @NonNull NewCarView newCarView, @NonNull OrderIncomeView orderIncomeView,
      @NonNull RefView refMic1, @NonNull RefView refMic2, @NonNull RecyclerView rvQuickMessage,
      @NonNull ShapeTextView tvDetail, @NonNull DMTextView tvTime, @NonNull ImageView vOrderClose,
      @NonNull GiftComboView vgGiftComboView, @NonNull FrameLayout vgMicroView,
      @NonNull RoomLotteryView vgRoomLottery, @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.boxMicReference = boxMicReference;
    this.ivBgMicro = ivBgMicro;
    this.messageView = messageView;
    this.microView = microView;
    this.newCarView = newCarView;
    this.orderIncomeView = orderIncomeView;
    this.refMic1 = refMic1;
    this.refMic2 = refMic2;
    this.rvQuickMessage = rvQuickMessage;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.vOrderClose = vOrderClose;
    this.vgGiftComboView = vgGiftComboView;
    this.vgMicroView = vgMicroView;
    this.vgRoomLottery = vgRoomLottery;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent, because the layout is added to it and this class has no overload that
   * inflates without attaching.
   */
  @NonNull
  public static FragmentRoomOrderChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload of LayoutInflater.inflate attaches the views to parent
    // immediately.
    inflater.inflate(R.layout.fragment_room_order_chat, parent);
    // Because the parent is bound, any view under it with a matching id can be picked up,
    // including views present before this call.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry these ids; the lookup skips rootView itself, and a
   * root that is not a ViewGroup finds nothing.
   */
  @NonNull
  public static FragmentRoomOrderChatBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource currently being looked up, so after a break it names the first
    // missing view.
    missingId: {
      id = R.id.box_mic_reference;
      ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, id);
      if (boxMicReference == null) {
        break missingId;
      }

      id = R.id.iv_bg_micro;
      ImageView ivBgMicro = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMicro == null) {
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

      id = R.id.new_car_view;
      NewCarView newCarView = ViewBindings.findChildViewById(rootView, id);
      if (newCarView == null) {
        break missingId;
      }

      id = R.id.order_income_view;
      OrderIncomeView orderIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (orderIncomeView == null) {
        break missingId;
      }

      id = R.id.ref_mic1;
      RefView refMic1 = ViewBindings.findChildViewById(rootView, id);
      if (refMic1 == null) {
        break missingId;
      }

      id = R.id.ref_mic2;
      RefView refMic2 = ViewBindings.findChildViewById(rootView, id);
      if (refMic2 == null) {
        break missingId;
      }

      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      ShapeTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DMTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_order_close;
      ImageView vOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (vOrderClose == null) {
        break missingId;
      }

      id = R.id.vg_gift_combo_view;
      GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
      if (vgGiftComboView == null) {
        break missingId;
      }

      id = R.id.vg_micro_view;
      FrameLayout vgMicroView = ViewBindings.findChildViewById(rootView, id);
      if (vgMicroView == null) {
        break missingId;
      }

      id = R.id.vg_room_lottery;
      RoomLotteryView vgRoomLottery = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomLottery == null) {
        break missingId;
      }

      // An inflated ViewStub removes itself from its parent, so calling bind after the stub has
      // been inflated can end in the missing-view exception for this id.
      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; rootView is passed on unchanged,
      // without a cast.
      return new FragmentRoomOrderChatBinding(rootView, boxMicReference, ivBgMicro, messageView,
          microView, newCarView, orderIncomeView, refMic1, refMic2, rvQuickMessage, tvDetail,
          tvTime, vOrderClose, vgGiftComboView, vgMicroView, vgRoomLottery, vsAvroomNobleWelcome);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/vs_avroom_noble_welcome when the stub is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
