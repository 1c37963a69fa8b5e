/*
 * Binds the fragment_room_the_one layout to typed, non-null view references for a room screen, so
 * callers never call findViewById themselves. The static inflate attaches the layout's views under
 * a caller-supplied parent and passes that parent to bind. bind looks up every required id in a
 * fixed order and fails fast on the first one it cannot find. Only when all lookups succeed does
 * it call the constructor, which stores each view in a final field. getRoot then hands back
 * whatever view bind was given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RRadioButton;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.theone.TheOneStepBtnController;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.avroom.widget.RefView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.avroom.widget.TheOneLineView;
import com.bravatro.hanhan.common.widget.HtmlTextView;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.room.widget.RoomLotteryView;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;

import java.util.Objects;

public final class FragmentRoomTheOneBinding implements ViewBinding {
  /**
   * The view that bind searched. On the inflate path this is the parent passed in, not a view
   * created by inflation, so it can also hold children that are not part of this layout.
   */
  @NonNull
  public final View rootView;

  /**
   * The three AnimEffectView fields are separate ids, resolved separately in bind. Each must exist
   * in the layout even if it is never shown.
   */
  @NonNull
  public final AnimEffectView animBg;

  @NonNull
  public final AnimEffectView animUpMicBg;

  @NonNull
  public final AnimEffectView animUpMicFg;

  /**
   * Every field is final and set only in the constructor. A binding instance therefore keeps
   * pointing at the same view objects for its whole life, even if those views later leave the
   * hierarchy.
   */
  @NonNull
  public final ImageView bgHostGuest;

  @NonNull
  public final FrameLayout boxMessage;

  @NonNull
  public final ConstraintLayout boxMicReference;

  @NonNull
  public final ConstraintLayout boxTitle;

  @NonNull
  public final ChatPopLayout chatPop;

  /**
   * An SVGAImageView from the svgaplayer library. The binding only locates it. Loading or starting
   * an animation is left entirely to the caller.
   */
  @NonNull
  public final SVGAImageView ivApply;

  /**
   * The three avatar views are separate ids (iv_avatar1 to iv_avatar3). bind checks them in that
   * order, so if several are missing, the error names the lowest-numbered one.
   */
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final ImageView ivCandy;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRoomFollow;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ImageView ivStage;

  /**
   * Six TheOneLineView instances bound to ids line1 to line6. The binding does not group them into
   * a collection, so code that treats them as a set must list all six fields itself.
   */
  @NonNull
  public final TheOneLineView line1;

  @NonNull
  public final TheOneLineView line2;

  @NonNull
  public final TheOneLineView line3;

  @NonNull
  public final TheOneLineView line4;

  @NonNull
  public final TheOneLineView line5;

  @NonNull
  public final TheOneLineView line6;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final TextView mTvOnlineNum;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final NewCarView newCarView;

  /**
   * The nine numbered RefView fields map to ids ref_mic_1 to ref_mic_9, with refMicOwner bound
   * separately below. Any loop over them has to be written by hand against these fields.
   */
  @NonNull
  public final RefView refMic1;

  @NonNull
  public final RefView refMic2;

  @NonNull
  public final RefView refMic3;

  @NonNull
  public final RefView refMic4;

  @NonNull
  public final RefView refMic5;

  @NonNull
  public final RefView refMic6;

  @NonNull
  public final RefView refMic7;

  @NonNull
  public final RefView refMic8;

  @NonNull
  public final RefView refMic9;

  @NonNull
  public final RefView refMicOwner;

  /**
   * The RadioGroup and the four RRadioButton fields are bound independently by id. Whether the
   * buttons sit inside this group is decided by the layout file, not by this class.
   */
  @NonNull
  public final RadioGroup rgStep;

  @NonNull
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final RoomGiftRedPacketView rrpvView;

  /**
   * Both RecyclerViews are returned bare, with no adapter or layout manager attached. The caller
   * must set these before any items appear.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final RRadioButton step1;

  @NonNull
  public final RRadioButton step2;

  @NonNull
  public final RRadioButton step3;

  @NonNull
  public final RRadioButton step4;

  /**
   * Bound as the project's TheOneStepBtnController type. bind casts whatever view carries
   * R.id.stepController to this class, so the layout must declare a view of this class or a
   * subclass.
   */
  @NonNull
  public final TheOneStepBtnController stepController;

  @NonNull
  public final SVGAImageView theOneSvgaRocketMarquee;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleClickHolder;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvOnlineNum2;

  @NonNull
  public final HtmlTextView tvRoomCpNotice;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomRank;

  /**
   * Despite the tv prefix, this field is an ImageView. bind casts the view with id tv_room_rule to
   * ImageView, so changing that view to a TextView in the layout would break binding.
   */
  @NonNull
  public final ImageView tvRoomRule;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  @NonNull
  public final ConstraintLayout vgRoomRanking;

  /**
   * Holds the ViewStub itself, not the view it inflates to. Once the stub is inflated it removes
   * itself from its parent, and this field keeps referring to the detached stub. A second inflate
   * call through it then fails because the stub has no parent.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  public FragmentRoomTheOneBinding(
      @NonNull View rootView, @NonNull AnimEffectView animBg, @NonNull AnimEffectView animUpMicBg,
      @NonNull AnimEffectView animUpMicFg, @NonNull ImageView bgHostGuest,
      @NonNull FrameLayout boxMessage, @NonNull ConstraintLayout boxMicReference,
      @NonNull ConstraintLayout boxTitle, @NonNull ChatPopLayout chatPop,
      @NonNull SVGAImageView ivApply, @NonNull RoundedImageView ivAvatar1,
      @NonNull RoundedImageView ivAvatar2, @NonNull RoundedImageView ivAvatar3,
      @NonNull ImageView ivCandy, @NonNull ImageView ivMusic, @NonNull ImageView ivRoomFollow,
      @NonNull ImageView ivRoomLock, @NonNull ImageView ivStage, @NonNull TheOneLineView line1,
      @NonNull TheOneLineView line2, @NonNull TheOneLineView line3, @NonNull TheOneLineView line4,
      @NonNull TheOneLineView line5, @NonNull TheOneLineView line6, @NonNull LinearLayout llBanner,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull ImageView mIvArrow,
      @NonNull TextView mTvOnlineNum, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull NewCarView newCarView, @NonNull RefView refMic1,
      @NonNull RefView refMic2, @NonNull RefView refMic3, @NonNull RefView refMic4,
      @NonNull RefView refMic5, @NonNull RefView refMic6, @NonNull RefView refMic7,
      @NonNull RefView refMic8, @NonNull RefView refMic9, @NonNull RefView refMicOwner,
      @NonNull RadioGroup rgStep, @NonNull LikeIosRoomBanner roomBanner,
      @NonNull ImageView roomMore, @NonNull RoomGiftRedPacketView rrpvView,
      @NonNull RecyclerView rvMember, @NonNull RecyclerView rvQuickMessage,
      @NonNull RRadioButton step1, @NonNull RRadioButton step2, @NonNull RRadioButton step3,
      @NonNull RRadioButton step4, @NonNull TheOneStepBtnController stepController,
      @NonNull SVGAImageView theOneSvgaRocketMarquee, @NonNull View titleClickHolder,
      @NonNull TextView tvApplyNum, @NonNull TextView tvOnlineNum2,
      @NonNull HtmlTextView tvRoomCpNotice, @NonNull TextView tvRoomHot, @NonNull TextView tvRoomNo,
      @NonNull TextView tvRoomRank, @NonNull ImageView tvRoomRule,
      @NonNull MarqueeTextView tvRoomTitle, @NonNull GiftComboView vgGiftComboView,
      @NonNull RoomLotteryView vgRoomLottery, @NonNull ConstraintLayout vgRoomRanking,
      @NonNull ViewStub vsAvroomNobleWelcome) {
    // The constructor only assigns fields and performs no null or type checks. The non-null
    // guarantee of every field rests on bind, which calls this constructor only after every lookup
    // has returned a view.
    this.rootView = rootView;
    this.animBg = animBg;
    this.animUpMicBg = animUpMicBg;
    this.animUpMicFg = animUpMicFg;
    this.bgHostGuest = bgHostGuest;
    this.boxMessage = boxMessage;
    this.boxMicReference = boxMicReference;
    this.boxTitle = boxTitle;
    this.chatPop = chatPop;
    this.ivApply = ivApply;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivCandy = ivCandy;
    this.ivMusic = ivMusic;
    this.ivRoomFollow = ivRoomFollow;
    this.ivRoomLock = ivRoomLock;
    this.ivStage = ivStage;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llBanner = llBanner;
    this.llBtnList = llBtnList;
    this.mIvArrow = mIvArrow;
    this.mTvOnlineNum = mTvOnlineNum;
    this.messageView = messageView;
    this.microView = microView;
    this.newCarView = newCarView;
    this.refMic1 = refMic1;
    this.refMic2 = refMic2;
    this.refMic3 = refMic3;
    this.refMic4 = refMic4;
    this.refMic5 = refMic5;
    this.refMic6 = refMic6;
    this.refMic7 = refMic7;
    this.refMic8 = refMic8;
    this.refMic9 = refMic9;
    this.refMicOwner = refMicOwner;
    this.rgStep = rgStep;
    this.roomBanner = roomBanner;
    this.roomMore = roomMore;
    this.rrpvView = rrpvView;
    this.rvMember = rvMember;
    this.rvQuickMessage = rvQuickMessage;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.stepController = stepController;
    this.theOneSvgaRocketMarquee = theOneSvgaRocketMarquee;
    this.titleClickHolder = titleClickHolder;
    this.tvApplyNum = tvApplyNum;
    this.tvOnlineNum2 = tvOnlineNum2;
    this.tvRoomCpNotice = tvRoomCpNotice;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomRule = tvRoomRule;
    this.tvRoomTitle = tvRoomTitle;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.vgRoomRanking = vgRoomRanking;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  /**
   * Returns the stored rootView unchanged, which is what the ViewBinding interface uses as the
   * binding's root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the usual three-argument form, this inflate has no attach flag. The layout is always
   * added to parent, and the resulting binding is rooted at parent itself.
   */
  @NonNull
  public static FragmentRoomTheOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent".
    // Without this check, the inflate and bind calls below would receive null and fail in a less
    // obvious place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
    // parent. Its return value is ignored because the binding is built from parent instead.
    inflater.inflate(R.layout.fragment_room_the_one, parent);
    // bind searches beneath parent, so views already in parent with matching ids are candidates
    // too. Each lookup returns whichever match the search reaches first.
    return bind(parent);
  }

  /**
   * Builds a binding from an existing view tree, such as one a fragment has already inflated. Each
   * required id is resolved in turn with ViewBindings.findChildViewById, which searches the views
   * under rootView. Success yields a fully populated binding; any missing id throws instead of
   * returning a partial object.
   */
  @NonNull
  public static FragmentRoomTheOneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being attempted. Because it is assigned before each
    // search, it still names the failing id after a break, which the error path below relies on.
    int id;
    // A labelled block used as a single exit for every missing view. Each break jumps past the
    // return statement straight to the exception code, avoiding one throw per lookup.
    missingId:
    {
      // Lookups run in a fixed order, roughly alphabetical by field name. That order decides which
      // missing id gets reported when more than one is absent.
      id = R.id.anim_bg;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. If
      // the view with this id has an incompatible class, the assignment throws ClassCastException
      // rather than taking the missing-view path.
      AnimEffectView animBg = ViewBindings.findChildViewById(rootView, id);
      if (animBg == null) {
        // A null result means no view under rootView carries this id. Control leaves the block
        // with id still set to R.id.anim_bg.
        break missingId;
      }

      id = R.id.anim_up_mic_bg;
      AnimEffectView animUpMicBg = ViewBindings.findChildViewById(rootView, id);
      if (animUpMicBg == null) {
        break missingId;
      }

      id = R.id.anim_up_mic_fg;
      AnimEffectView animUpMicFg = ViewBindings.findChildViewById(rootView, id);
      if (animUpMicFg == null) {
        break missingId;
      }

      id = R.id.bg_host_guest;
      ImageView bgHostGuest = ViewBindings.findChildViewById(rootView, id);
      if (bgHostGuest == null) {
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

      id = R.id.box_title;
      ConstraintLayout boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.chat_pop;
      ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
      if (chatPop == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      SVGAImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      RoundedImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      RoundedImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      RoundedImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_candy;
      ImageView ivCandy = ViewBindings.findChildViewById(rootView, id);
      if (ivCandy == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_room_follow;
      ImageView ivRoomFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFollow == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_stage;
      ImageView ivStage = ViewBindings.findChildViewById(rootView, id);
      if (ivStage == null) {
        break missingId;
      }

      id = R.id.line1;
      TheOneLineView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TheOneLineView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TheOneLineView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TheOneLineView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TheOneLineView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      TheOneLineView line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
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

      id = R.id.mIvArrow;
      ImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mTvOnlineNum;
      TextView mTvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlineNum == null) {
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

      id = R.id.ref_mic_5;
      RefView refMic5 = ViewBindings.findChildViewById(rootView, id);
      if (refMic5 == null) {
        break missingId;
      }

      id = R.id.ref_mic_6;
      RefView refMic6 = ViewBindings.findChildViewById(rootView, id);
      if (refMic6 == null) {
        break missingId;
      }

      id = R.id.ref_mic_7;
      RefView refMic7 = ViewBindings.findChildViewById(rootView, id);
      if (refMic7 == null) {
        break missingId;
      }

      id = R.id.ref_mic_8;
      RefView refMic8 = ViewBindings.findChildViewById(rootView, id);
      if (refMic8 == null) {
        break missingId;
      }

      id = R.id.ref_mic_9;
      RefView refMic9 = ViewBindings.findChildViewById(rootView, id);
      if (refMic9 == null) {
        break missingId;
      }

      id = R.id.ref_mic_owner;
      RefView refMicOwner = ViewBindings.findChildViewById(rootView, id);
      if (refMicOwner == null) {
        break missingId;
      }

      id = R.id.rg_step;
      RadioGroup rgStep = ViewBindings.findChildViewById(rootView, id);
      if (rgStep == null) {
        break missingId;
      }

      // The resource id here is camel-case (roomBanner), unlike most ids in this method. It must
      // match the layout exactly as written.
      id = R.id.roomBanner;
      LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomBanner == null) {
        break missingId;
      }

      id = R.id.room_more;
      ImageView roomMore = ViewBindings.findChildViewById(rootView, id);
      if (roomMore == null) {
        break missingId;
      }

      id = R.id.rrpv_view;
      RoomGiftRedPacketView rrpvView = ViewBindings.findChildViewById(rootView, id);
      if (rrpvView == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      id = R.id.step_1;
      RRadioButton step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      RRadioButton step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      RRadioButton step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_4;
      RRadioButton step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      // Another project-specific cast. A plain View or a different widget under this id would
      // throw ClassCastException here.
      id = R.id.stepController;
      TheOneStepBtnController stepController = ViewBindings.findChildViewById(rootView, id);
      if (stepController == null) {
        break missingId;
      }

      id = R.id.the_one_svga_rocket_marquee;
      SVGAImageView theOneSvgaRocketMarquee = ViewBindings.findChildViewById(rootView, id);
      if (theOneSvgaRocketMarquee == null) {
        break missingId;
      }

      id = R.id.title_click_holder;
      View titleClickHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleClickHolder == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_online_num2;
      TextView tvOnlineNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum2 == null) {
        break missingId;
      }

      id = R.id.tv_room_cp_notice;
      HtmlTextView tvRoomCpNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCpNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_hot;
      TextView tvRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHot == null) {
        break missingId;
      }

      id = R.id.tv_room_no;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tv_room_rank;
      TextView tvRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRank == null) {
        break missingId;
      }

      id = R.id.tv_room_rule;
      ImageView tvRoomRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRule == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      MarqueeTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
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

      id = R.id.vg_room_ranking;
      ConstraintLayout vgRoomRanking = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomRanking == null) {
        break missingId;
      }

      // A ViewStub is found by its own id only until it is inflated, because inflation replaces it
      // in the tree. Calling bind after the stub has been inflated therefore takes the missing-id
      // path.
      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument
      // satisfies its @NonNull annotation. The argument order must match the constructor's
      // parameter order exactly, since several neighbouring parameters share a type and a swap
      // would still compile.
      return new FragmentRoomTheOneBinding(rootView, animBg, animUpMicBg, animUpMicFg, bgHostGuest,
          boxMessage, boxMicReference, boxTitle, chatPop, ivApply, ivAvatar1, ivAvatar2, ivAvatar3,
          ivCandy, ivMusic, ivRoomFollow, ivRoomLock, ivStage, line1, line2, line3, line4, line5,
          line6, llBanner, llBtnList, mIvArrow, mTvOnlineNum, messageView, microView, newCarView,
          refMic1, refMic2, refMic3, refMic4, refMic5, refMic6, refMic7, refMic8, refMic9,
          refMicOwner, rgStep, roomBanner, roomMore, rrpvView, rvMember, rvQuickMessage, step1,
          step2, step3, step4, stepController, theOneSvgaRocketMarquee, titleClickHolder,
          tvApplyNum, tvOnlineNum2, tvRoomCpNotice, tvRoomHot, tvRoomNo, tvRoomRank, tvRoomRule,
          tvRoomTitle, vgGiftComboView, vgRoomLottery, vgRoomRanking, vsAvroomNobleWelcome);
    }
    // Converts the last attempted id into its full resource name. For example, if box_title is
    // absent, the six earlier lookups succeed, id is set to R.id.box_title, that lookup returns
    // null, and this line yields a name of the form package:id/box_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Always throws when reached, so bind never returns a binding with a null field. The message
    // names only the first missing view; other absent ids stay unreported until this one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
