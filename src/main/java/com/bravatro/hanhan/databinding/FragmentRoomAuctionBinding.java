/*
 * Holds direct references to the views of the room auction layout, so callers need no lookups of
 * their own. The layout is inflated straight into a container the caller supplies, and that
 * container becomes the binding's root rather than a view created from the layout. bind looks up
 * every expected ID below the given root in a fixed order and passes all results to the
 * constructor, which only stores them in final fields. If any ID cannot be found, no binding is
 * built and a NullPointerException naming that ID is thrown instead.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.auction.room.view.AuctionBidValView;
import com.bravatro.auction.room.view.AuctionBtnController;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.avroom.widget.RefView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.room.widget.RoomLotteryView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.VImageView;

import java.util.Objects;

/**
 * Every public field is final and set once in the constructor, so the binding keeps pointing at
 * the views found at bind time; a view later removed or replaced in the hierarchy is not reflected
 * here.
 */
public final class FragmentRoomAuctionBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed to inflate or bind, so
   * no layout-specific root type can be assumed.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AnimEffectView animAuctionTran;

  @NonNull
  public final AuctionBidValView auctionBidVal;

  @NonNull
  public final AuctionBtnController auctionBtnController;

  @NonNull
  public final FrameLayout boxMessage;

  @NonNull
  public final ConstraintLayout boxMicReference;

  @NonNull
  public final ChatPopLayout chatPop;

  @NonNull
  public final VImageView ivAuctionAvatar1;

  @NonNull
  public final VImageView ivAuctionAvatar2;

  @NonNull
  public final VImageView ivAuctionAvatar3;

  @NonNull
  public final LinearLayout layoutAuctionGift;

  @NonNull
  public final LinearLayout layoutAuctionRank;

  @NonNull
  public final LinearLayout layoutBiddersNum;

  @NonNull
  public final ConstraintLayout layoutMyPrice;

  @NonNull
  public final ConstraintLayout layoutSignup;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final NewCarView newCarView;

  @NonNull
  public final RefView refMic1;

  @NonNull
  public final RefView refMic2;

  @NonNull
  public final RefView refMic3;

  @NonNull
  public final RefView refMic4;

  @NonNull
  public final RefView refMicOwner;

  @NonNull
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final RoomGiftRedPacketView roomGiftRedPacket;

  @NonNull
  public final RecyclerView rvAuctionGift;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final AppCompatTextView tvBiddersNum;

  @NonNull
  public final DMTextView tvMyPrice;

  @NonNull
  public final SuperTextView tvSignupNum;

  @NonNull
  public final AppCompatTextView tvSignupTitle;

  @NonNull
  public final AppCompatTextView vAuctionRule;

  @NonNull
  public final ConstraintLayout vgAuctionRanking;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * Holds the stub as found during bind; this field keeps referring to the stub itself, not to any
   * view the stub later inflates into.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  /**
   * Stores each argument unchanged with no checks of its own; only bind guarantees that every
   * argument was actually found, so calling this directly skips the missing-view check.
   */
  public FragmentRoomAuctionBinding(@NonNull View rootView, @NonNull AnimEffectView animAuctionTran,
      @NonNull AuctionBidValView auctionBidVal, @NonNull AuctionBtnController auctionBtnController,
      @NonNull FrameLayout boxMessage, @NonNull ConstraintLayout boxMicReference,
      @NonNull ChatPopLayout chatPop, @NonNull VImageView ivAuctionAvatar1,
      @NonNull VImageView ivAuctionAvatar2, @NonNull VImageView ivAuctionAvatar3,
      @NonNull LinearLayout layoutAuctionGift, @NonNull LinearLayout layoutAuctionRank,
      @NonNull LinearLayout layoutBiddersNum, @NonNull ConstraintLayout layoutMyPrice,
      @NonNull ConstraintLayout layoutSignup, @NonNull LinearLayout llBanner,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull NewCarView newCarView, @NonNull RefView refMic1,
      @NonNull RefView refMic2, @NonNull RefView refMic3, @NonNull RefView refMic4,
      @NonNull RefView refMicOwner, @NonNull LikeIosRoomBanner roomBanner,
      @NonNull RoomGiftRedPacketView roomGiftRedPacket, @NonNull RecyclerView rvAuctionGift,
      @NonNull RecyclerView rvQuickMessage, @NonNull AppCompatTextView tvBiddersNum,
      @NonNull DMTextView tvMyPrice, @NonNull SuperTextView tvSignupNum,
      @NonNull AppCompatTextView tvSignupTitle, @NonNull AppCompatTextView vAuctionRule,
      @NonNull ConstraintLayout vgAuctionRanking, @NonNull GiftComboView vgGiftComboView,
      @NonNull RoomLotteryView vgRoomLottery, @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.animAuctionTran = animAuctionTran;
    this.auctionBidVal = auctionBidVal;
    this.auctionBtnController = auctionBtnController;
    this.boxMessage = boxMessage;
    this.boxMicReference = boxMicReference;
    this.chatPop = chatPop;
    this.ivAuctionAvatar1 = ivAuctionAvatar1;
    this.ivAuctionAvatar2 = ivAuctionAvatar2;
    this.ivAuctionAvatar3 = ivAuctionAvatar3;
    this.layoutAuctionGift = layoutAuctionGift;
    this.layoutAuctionRank = layoutAuctionRank;
    this.layoutBiddersNum = layoutBiddersNum;
    this.layoutMyPrice = layoutMyPrice;
    this.layoutSignup = layoutSignup;
    this.llBanner = llBanner;
    this.llBtnList = llBtnList;
    this.messageView = messageView;
    this.microView = microView;
    this.newCarView = newCarView;
    this.refMic1 = refMic1;
    this.refMic2 = refMic2;
    this.refMic3 = refMic3;
    this.refMic4 = refMic4;
    this.refMicOwner = refMicOwner;
    this.roomBanner = roomBanner;
    this.roomGiftRedPacket = roomGiftRedPacket;
    this.rvAuctionGift = rvAuctionGift;
    this.rvQuickMessage = rvQuickMessage;
    this.tvBiddersNum = tvBiddersNum;
    this.tvMyPrice = tvMyPrice;
    this.tvSignupNum = tvSignupNum;
    this.tvSignupTitle = tvSignupTitle;
    this.vAuctionRule = vAuctionRule;
    this.vgAuctionRanking = vgAuctionRanking;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the caller's container, for example the parent given to inflate, not a view the
    // layout itself created.
    return rootView;
  }

  @NonNull
  public static FragmentRoomAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", because the code below
    // both attaches the inflated views to parent and then uses parent as the binding root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent whenever parent is non-null,
    // so there is no attachToParent choice here and the returned view is not kept.
    inflater.inflate(R.layout.fragment_room_auction, parent);
    // Binds against parent itself, so the search for each ID covers everything parent now
    // contains.
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomAuctionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step; when the labeled block is left early it still
    // names the view that was not found, and the code after the block turns it into the error
    // message.
    int id;
    // Breaking out of this labeled block is the single failure path: any lookup that returns null
    // jumps past the constructor call to the exception below, so no partly filled binding is ever
    // created.
    missingId: {
      id = R.id.anim_auction_tran;
      // findChildViewById searches the views below rootView for the ID and returns null when
      // nothing matches; the result is cast to the declared local type on assignment, so a
      // matching view of another class fails with a ClassCastException.
      AnimEffectView animAuctionTran = ViewBindings.findChildViewById(rootView, id);
      if (animAuctionTran == null) {
        break missingId;
      }

      id = R.id.auctionBidVal;
      AuctionBidValView auctionBidVal = ViewBindings.findChildViewById(rootView, id);
      if (auctionBidVal == null) {
        break missingId;
      }

      id = R.id.auctionBtnController;
      AuctionBtnController auctionBtnController = ViewBindings.findChildViewById(rootView, id);
      if (auctionBtnController == null) {
        break missingId;
      }

      id = R.id.box_message;
      FrameLayout boxMessage = ViewBindings.findChildViewById(rootView, id);
      if (boxMessage == null) {
        break missingId;
      }

      id = R.id.box_mic_reference;
      ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, id);
      if (boxMicReference == null) {
        break missingId;
      }

      // Checks run one at a time in this order, so only the first missing ID is reported; for
      // example, if chat_pop and micro_view were both absent, id would still hold R.id.chat_pop
      // when the block exits and micro_view would never be looked up.
      id = R.id.chat_pop;
      ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
      if (chatPop == null) {
        break missingId;
      }

      id = R.id.iv_auction_avatar1;
      VImageView ivAuctionAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_auction_avatar2;
      VImageView ivAuctionAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_auction_avatar3;
      VImageView ivAuctionAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionAvatar3 == null) {
        break missingId;
      }

      id = R.id.layout_auction_gift;
      LinearLayout layoutAuctionGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuctionGift == null) {
        break missingId;
      }

      id = R.id.layout_auction_rank;
      LinearLayout layoutAuctionRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuctionRank == null) {
        break missingId;
      }

      id = R.id.layout_bidders_num;
      LinearLayout layoutBiddersNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutBiddersNum == null) {
        break missingId;
      }

      id = R.id.layout_my_price;
      ConstraintLayout layoutMyPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPrice == null) {
        break missingId;
      }

      id = R.id.layout_signup;
      ConstraintLayout layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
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

      id = R.id.new_car_view;
      NewCarView newCarView = ViewBindings.findChildViewById(rootView, id);
      if (newCarView == null) {
        break missingId;
      }

      id = R.id.ref_mic_1;
      RefView refMic1 = ViewBindings.findChildViewById(rootView, id);
      if (refMic1 == null) {
        break missingId;
      }

      id = R.id.ref_mic_2;
      RefView refMic2 = ViewBindings.findChildViewById(rootView, id);
      if (refMic2 == null) {
        break missingId;
      }

      id = R.id.ref_mic_3;
      RefView refMic3 = ViewBindings.findChildViewById(rootView, id);
      if (refMic3 == null) {
        break missingId;
      }

      id = R.id.ref_mic_4;
      RefView refMic4 = ViewBindings.findChildViewById(rootView, id);
      if (refMic4 == null) {
        break missingId;
      }

      id = R.id.ref_mic_owner;
      RefView refMicOwner = ViewBindings.findChildViewById(rootView, id);
      if (refMicOwner == null) {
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

      id = R.id.rv_auction_gift;
      RecyclerView rvAuctionGift = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionGift == null) {
        break missingId;
      }

      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      id = R.id.tv_bidders_num;
      AppCompatTextView tvBiddersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddersNum == null) {
        break missingId;
      }

      id = R.id.tv_my_price;
      DMTextView tvMyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPrice == null) {
        break missingId;
      }

      id = R.id.tv_signup_num;
      SuperTextView tvSignupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupNum == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      AppCompatTextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      id = R.id.v_auction_rule;
      AppCompatTextView vAuctionRule = ViewBindings.findChildViewById(rootView, id);
      if (vAuctionRule == null) {
        break missingId;
      }

      id = R.id.vg_auction_ranking;
      ConstraintLayout vgAuctionRanking = ViewBindings.findChildViewById(rootView, id);
      if (vgAuctionRanking == null) {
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
      // Inflating a ViewStub removes it from the hierarchy, so binding the same root again after
      // the stub was inflated can fail at this lookup.
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the arguments follow the constructor's parameter
      // order, and swapping two of the same type, such as the five RefView or three VImageView
      // entries, would still compile but bind views to the wrong fields.
      return new FragmentRoomAuctionBinding(rootView, animAuctionTran, auctionBidVal,
          auctionBtnController, boxMessage, boxMicReference, chatPop, ivAuctionAvatar1,
          ivAuctionAvatar2, ivAuctionAvatar3, layoutAuctionGift, layoutAuctionRank,
          layoutBiddersNum, layoutMyPrice, layoutSignup, llBanner, llBtnList, messageView,
          microView, newCarView, refMic1, refMic2, refMic3, refMic4, refMicOwner, roomBanner,
          roomGiftRedPacket, rvAuctionGift, rvQuickMessage, tvBiddersNum, tvMyPrice, tvSignupNum,
          tvSignupTitle, vAuctionRule, vgAuctionRanking, vgGiftComboView, vgRoomLottery,
          vsAvroomNobleWelcome);
    }
    // id still holds the lookup that failed; getResourceName turns the integer into its full
    // package:type/entry name so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first required view that is absent; no partial binding is ever returned to
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
