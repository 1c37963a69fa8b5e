/*
 * Holds direct references to the views of the fragment_room_carousel_fm layout, so callers can
 * reach them without their own findViewById calls. inflate() inflates that layout into a parent
 * the caller supplies, then hands that parent to bind(). bind() looks up every view field by its
 * resource id beneath that root and only then builds the object through the constructor. If any
 * one id cannot be found, bind() stops at that lookup and throws a NullPointerException naming the
 * resource, so a binding never exists with a null field. Instances hold no other state, and
 * getRoot() returns whatever view bind() was given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.avroom.widget.RefView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout;
import com.bravatro.hanhan.room.widget.RoomLotteryView;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.FmAudienceView;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentRoomCarouselFmBinding implements ViewBinding {
  /**
   * After inflate() this is the parent container passed in, not a view created from the layout.
   * The layout is attached to that parent, and the parent is what bind() receives.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FmAudienceView audienceListView;

  @NonNull
  public final BannerViewPager bannerAnchorWish;

  @NonNull
  public final ConstraintLayout boxMicReference;

  @NonNull
  public final ChatPopLayout chatPop;

  @NonNull
  public final SizeChangeConstraintLayout clCallTogether;

  @NonNull
  public final ImageView ivBgMicro;

  @NonNull
  public final ImageView ivDingyue;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGuardlist;

  @NonNull
  public final LinearLayout ivGuardlistLl;

  @NonNull
  public final ImageView ivLinkLine;

  @NonNull
  public final TextView ivLinkLineNo;

  @NonNull
  public final LinearLayout ll;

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
  public final RelativeLayout rlFanJoin;

  @NonNull
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final MarqueeTextView roomTopic;

  @NonNull
  public final LinearLayout roomTopicLayout;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final TextView speakTime;

  /**
   * Typed as ImageView, so the view with id tv_fm_hour_rank must be an ImageView or a subclass.
   * findChildViewById casts without checking, so any other class fails with a ClassCastException
   * inside bind().
   */
  @NonNull
  public final ImageView tvFmHourRank;

  @NonNull
  public final ShapeTextView tvLiveTime;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final FrameLayout vgMicroView;

  @NonNull
  public final RoomGiftRedPacketView vgRoomGiftRedPacket;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * Keeps pointing at the stub even after it is inflated, because ViewStub removes itself from its
   * parent at that point. Take the inflated view from the return value of ViewStub.inflate(); a
   * second inflate() call on this stub throws IllegalStateException.
   */
  @NonNull
  public final ViewStub viewNewuser;

  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  /**
   * Only stores the references and does no lookup or null check of its own. Code that calls it
   * directly, rather than through bind(), must supply every view itself.
   */
  public FragmentRoomCarouselFmBinding(@NonNull View rootView,
      @NonNull FmAudienceView audienceListView, @NonNull BannerViewPager bannerAnchorWish,
      @NonNull ConstraintLayout boxMicReference, @NonNull ChatPopLayout chatPop,
      @NonNull SizeChangeConstraintLayout clCallTogether, @NonNull ImageView ivBgMicro,
      @NonNull ImageView ivDingyue, @NonNull ImageView ivFlag, @NonNull ImageView ivGuardlist,
      @NonNull LinearLayout ivGuardlistLl, @NonNull ImageView ivLinkLine,
      @NonNull TextView ivLinkLineNo, @NonNull LinearLayout ll,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull LinearLayout mlBtnlist, @NonNull NewCarView newCarView,
      @NonNull RefView refMic1, @NonNull RefView refMic2, @NonNull RefView refMic3,
      @NonNull RefView refMic4, @NonNull RefView refMic5, @NonNull RelativeLayout rlFanJoin,
      @NonNull LikeIosRoomBanner roomBanner, @NonNull MarqueeTextView roomTopic,
      @NonNull LinearLayout roomTopicLayout, @NonNull RecyclerView rvQuickMessage,
      @NonNull TextView speakTime, @NonNull ImageView tvFmHourRank,
      @NonNull ShapeTextView tvLiveTime, @NonNull TextView tvTotalPeople,
      @NonNull GiftComboView vgGiftComboView, @NonNull FrameLayout vgMicroView,
      @NonNull RoomGiftRedPacketView vgRoomGiftRedPacket, @NonNull RoomLotteryView vgRoomLottery,
      @NonNull ViewStub viewNewuser, @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.audienceListView = audienceListView;
    this.bannerAnchorWish = bannerAnchorWish;
    this.boxMicReference = boxMicReference;
    this.chatPop = chatPop;
    this.clCallTogether = clCallTogether;
    this.ivBgMicro = ivBgMicro;
    this.ivDingyue = ivDingyue;
    this.ivFlag = ivFlag;
    this.ivGuardlist = ivGuardlist;
    this.ivGuardlistLl = ivGuardlistLl;
    this.ivLinkLine = ivLinkLine;
    this.ivLinkLineNo = ivLinkLineNo;
    this.ll = ll;
    this.llBtnList = llBtnList;
    this.messageView = messageView;
    this.microView = microView;
    this.mlBtnlist = mlBtnlist;
    this.newCarView = newCarView;
    this.refMic1 = refMic1;
    this.refMic2 = refMic2;
    this.refMic3 = refMic3;
    this.refMic4 = refMic4;
    this.refMic5 = refMic5;
    this.rlFanJoin = rlFanJoin;
    this.roomBanner = roomBanner;
    this.roomTopic = roomTopic;
    this.roomTopicLayout = roomTopicLayout;
    this.rvQuickMessage = rvQuickMessage;
    this.speakTime = speakTime;
    this.tvFmHourRank = tvFmHourRank;
    this.tvLiveTime = tvLiveTime;
    this.tvTotalPeople = tvTotalPeople;
    this.vgGiftComboView = vgGiftComboView;
    this.vgMicroView = vgMicroView;
    this.vgRoomGiftRedPacket = vgRoomGiftRedPacket;
    this.vgRoomLottery = vgRoomLottery;
    this.viewNewuser = viewNewuser;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object that was passed to bind(). After inflate() that is the caller's
    // parent, not a freshly inflated view.
    return rootView;
  }

  /**
   * Takes no attachToRoot flag, because the layout is always attached to parent. Calling this
   * twice on the same parent adds the views twice, and the second binding can pick up the first
   * set, since lookups take the first match in child order.
   */
  @NonNull
  public static FragmentRoomCarouselFmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // the inflater or bind() can touch it. The parent also serves as the binding's root, so it
    // cannot be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument LayoutInflater.inflate attaches the new views to
    // it. The return value is ignored because the lookups start from parent instead.
    inflater.inflate(R.layout.fragment_room_carousel_fm, parent);
    // The lookups search all of parent, including any views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomCarouselFmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A labeled block stands in for per-field error code. Every failed lookup breaks out to the
    // single throw after the block, and the return at its end is the only way out without
    // throwing.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null when rootView is not a ViewGroup, in which case this first lookup already
      // fails.
      id = R.id.audience_list_view;
      FmAudienceView audienceListView = ViewBindings.findChildViewById(rootView, id);
      if (audienceListView == null) {
        break missingId;
      }

      id = R.id.banner_anchor_wish;
      BannerViewPager bannerAnchorWish = ViewBindings.findChildViewById(rootView, id);
      if (bannerAnchorWish == null) {
        break missingId;
      }

      id = R.id.box_mic_reference;
      ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, id);
      if (boxMicReference == null) {
        break missingId;
      }

      id = R.id.chat_pop;
      ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
      if (chatPop == null) {
        break missingId;
      }

      id = R.id.cl_call_together;
      SizeChangeConstraintLayout clCallTogether = ViewBindings.findChildViewById(rootView, id);
      if (clCallTogether == null) {
        break missingId;
      }

      id = R.id.iv_bg_micro;
      ImageView ivBgMicro = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMicro == null) {
        break missingId;
      }

      id = R.id.iv_dingyue;
      ImageView ivDingyue = ViewBindings.findChildViewById(rootView, id);
      if (ivDingyue == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_guardlist;
      ImageView ivGuardlist = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardlist == null) {
        break missingId;
      }

      id = R.id.iv_guardlist_ll;
      LinearLayout ivGuardlistLl = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardlistLl == null) {
        break missingId;
      }

      id = R.id.iv_link_line;
      ImageView ivLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkLine == null) {
        break missingId;
      }

      id = R.id.iv_link_line_no;
      TextView ivLinkLineNo = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkLineNo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.ref_mic3;
      RefView refMic3 = ViewBindings.findChildViewById(rootView, id);
      if (refMic3 == null) {
        break missingId;
      }

      id = R.id.ref_mic4;
      RefView refMic4 = ViewBindings.findChildViewById(rootView, id);
      if (refMic4 == null) {
        break missingId;
      }

      id = R.id.ref_mic5;
      RefView refMic5 = ViewBindings.findChildViewById(rootView, id);
      if (refMic5 == null) {
        break missingId;
      }

      id = R.id.rl_fan_join;
      RelativeLayout rlFanJoin = ViewBindings.findChildViewById(rootView, id);
      if (rlFanJoin == null) {
        break missingId;
      }

      id = R.id.roomBanner;
      LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomBanner == null) {
        break missingId;
      }

      id = R.id.room_topic;
      MarqueeTextView roomTopic = ViewBindings.findChildViewById(rootView, id);
      if (roomTopic == null) {
        break missingId;
      }

      id = R.id.room_topic_layout;
      LinearLayout roomTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTopicLayout == null) {
        break missingId;
      }

      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      id = R.id.speak_time;
      TextView speakTime = ViewBindings.findChildViewById(rootView, id);
      if (speakTime == null) {
        break missingId;
      }

      id = R.id.tv_fm_hour_rank;
      ImageView tvFmHourRank = ViewBindings.findChildViewById(rootView, id);
      if (tvFmHourRank == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      ShapeTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_total_people;
      TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeople == null) {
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

      id = R.id.vg_room_gift_red_packet;
      RoomGiftRedPacketView vgRoomGiftRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomGiftRedPacket == null) {
        break missingId;
      }

      id = R.id.vg_room_lottery;
      RoomLotteryView vgRoomLottery = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomLottery == null) {
        break missingId;
      }

      // Requires the stub to still be uninflated when bind() runs. Once inflated, a ViewStub is
      // gone from the tree, so this id would no longer name a ViewStub there, and the lookup or
      // its cast would fail.
      id = R.id.view_newuser;
      ViewStub viewNewuser = ViewBindings.findChildViewById(rootView, id);
      if (viewNewuser == null) {
        break missingId;
      }

      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument meets the
      // constructor's @NonNull contract.
      return new FragmentRoomCarouselFmBinding(rootView, audienceListView, bannerAnchorWish,
          boxMicReference, chatPop, clCallTogether, ivBgMicro, ivDingyue, ivFlag, ivGuardlist,
          ivGuardlistLl, ivLinkLine, ivLinkLineNo, ll, llBtnList, messageView, microView, mlBtnlist,
          newCarView, refMic1, refMic2, refMic3, refMic4, refMic5, rlFanJoin, roomBanner, roomTopic,
          roomTopicLayout, rvQuickMessage, speakTime, tvFmHourRank, tvLiveTime, tvTotalPeople,
          vgGiftComboView, vgMicroView, vgRoomGiftRedPacket, vgRoomLottery, viewNewuser,
          vsAvroomNobleWelcome);
    }
    // id still holds the value set just before the failing lookup. For example, if
    // audience_list_view and banner_anchor_wish are found but box_mic_reference is not, id is
    // R.id.box_mic_reference, and getResourceName yields a name of the form
    // package:id/box_mic_reference. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind() and inflate() are not forced to
    // handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
