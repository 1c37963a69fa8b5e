/*
 * Holds typed references to the views of the fragment_room_homeparty layout, so callers reach them
 * through fields instead of repeated lookups. The static inflate attaches that layout's views into
 * a given parent and then calls bind on that parent. bind can also be called directly on any view
 * that already contains the layout. bind looks up each required child by resource ID in a fixed
 * order and wraps two included sub-layouts in their own binding classes. It then either builds the
 * object through the constructor or throws, naming the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.room.widget.RoomLotteryView;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.ViewStubCompat;

import java.util.Objects;

public final class FragmentRoomHomepartyBinding implements ViewBinding {
  /**
   * The view that bind was called on. After inflate this is the caller's parent container, not a
   * new view created for this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView avatarMvp;

  /**
   * Typed only as View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View bgPkGuide;

  @NonNull
  public final LinearLayout boxSing;

  @NonNull
  public final ChatPopLayout chatPop;

  @NonNull
  public final ConstraintLayout clMvp;

  @NonNull
  public final RelativeLayout ctPk;

  /**
   * Holds a nested binding for an included layout rather than a View. Its own fields give access
   * to that layout's children, and its root is the view found under find_person_play_root.
   */
  @NonNull
  public final LayoutGameMatchBinding findPersonPlayRoot;

  @NonNull
  public final AppCompatImageView ivBlindBox;

  @NonNull
  public final SVGAImageView ivSing;

  @NonNull
  public final ImageView ivUnlockVx;

  @NonNull
  public final SVGAImageView ivVs;

  /**
   * Another nested binding, built from the view found under layout_monster. Reach the included
   * children through it rather than through this class.
   */
  @NonNull
  public final LayoutHitMonsterIconBinding layoutMonster;

  @NonNull
  public final ConstraintLayout layoutMoveTop;

  @NonNull
  public final RelativeLayout layoutRadio;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final ImageView mIvPop;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final NewCarView newCarView;

  @NonNull
  public final LikeIosRoomBanner roomBanner;

  @NonNull
  public final RoomGiftRedPacketView roomGiftRedPacket;

  @NonNull
  public final RecyclerView rvQuickMessage;

  @NonNull
  public final FrameLayout singClick;

  @NonNull
  public final FrameLayout singMarqueeClick;

  @NonNull
  public final SVGAImageView svgMvp;

  @NonNull
  public final SVGAImageView svgaKnock;

  @NonNull
  public final SVGAImageView svgaMarquee;

  @NonNull
  public final SVGAImageView svgaPk;

  @NonNull
  public final SVGAImageView svgaPkGuide;

  @NonNull
  public final SVGAImageView svgaProgress;

  @NonNull
  public final SVGAImageView svgaRadio;

  /**
   * Typed as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View svgaRadioClick;

  @NonNull
  public final TextView tvLeftScore;

  /**
   * Despite the tv prefix in its name and ID, this is an SVGAImageView. TextView methods such as
   * setText are not available on it.
   */
  @NonNull
  public final SVGAImageView tvMarqueeState;

  @NonNull
  public final TextView tvPkTitle;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vQuickSendGift;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final RoomLotteryView vgRoomLottery;

  /**
   * This and the other stub fields point at the stubs as they stood when bind ran. Once a stub is
   * inflated it takes itself out of the hierarchy, and the field still refers to the detached
   * stub, not to the inflated content.
   */
  @NonNull
  public final ViewStub videoContainer;

  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  @NonNull
  public final ViewStub vsGameWeb;

  @NonNull
  public final ViewStub vsMovieRoomTip;

  @NonNull
  public final ViewStub vsPk;

  @NonNull
  public final ViewStubCompat vsRoomPkBar;

  @NonNull
  public final ViewStub vtSoundWave;

  /**
   * Only stores the references it is given and performs no lookup or validation. bind is the path
   * that ensures every argument was actually found. The androidx NonNull annotations are not
   * checked at runtime.
   */
  public FragmentRoomHomepartyBinding(@NonNull View rootView, @NonNull ShapeableImageView avatarMvp,
      @NonNull View bgPkGuide, @NonNull LinearLayout boxSing, @NonNull ChatPopLayout chatPop,
      @NonNull ConstraintLayout clMvp, @NonNull RelativeLayout ctPk,
      @NonNull LayoutGameMatchBinding findPersonPlayRoot, @NonNull AppCompatImageView ivBlindBox,
      @NonNull SVGAImageView ivSing, @NonNull ImageView ivUnlockVx, @NonNull SVGAImageView ivVs,
      @NonNull LayoutHitMonsterIconBinding layoutMonster, @NonNull ConstraintLayout layoutMoveTop,
      @NonNull RelativeLayout layoutRadio, @NonNull LinearLayout llBanner,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull ImageView mIvPop,
      @NonNull MessageView messageView, @NonNull MicroView microView,
      @NonNull NewCarView newCarView, @NonNull LikeIosRoomBanner roomBanner,
      @NonNull RoomGiftRedPacketView roomGiftRedPacket, @NonNull RecyclerView rvQuickMessage,
      @NonNull FrameLayout singClick, @NonNull FrameLayout singMarqueeClick,
      @NonNull SVGAImageView svgMvp, @NonNull SVGAImageView svgaKnock,
      @NonNull SVGAImageView svgaMarquee, @NonNull SVGAImageView svgaPk,
      @NonNull SVGAImageView svgaPkGuide, @NonNull SVGAImageView svgaProgress,
      @NonNull SVGAImageView svgaRadio, @NonNull View svgaRadioClick, @NonNull TextView tvLeftScore,
      @NonNull SVGAImageView tvMarqueeState, @NonNull TextView tvPkTitle,
      @NonNull TextView tvRightScore, @NonNull TextView tvTime, @NonNull ImageView vQuickSendGift,
      @NonNull GiftComboView vgGiftComboView, @NonNull RoomLotteryView vgRoomLottery,
      @NonNull ViewStub videoContainer, @NonNull ViewStub vsAvroomNobleWelcome,
      @NonNull ViewStub vsGameWeb, @NonNull ViewStub vsMovieRoomTip, @NonNull ViewStub vsPk,
      @NonNull ViewStubCompat vsRoomPkBar, @NonNull ViewStub vtSoundWave) {
    this.rootView = rootView;
    this.avatarMvp = avatarMvp;
    this.bgPkGuide = bgPkGuide;
    this.boxSing = boxSing;
    this.chatPop = chatPop;
    this.clMvp = clMvp;
    this.ctPk = ctPk;
    this.findPersonPlayRoot = findPersonPlayRoot;
    this.ivBlindBox = ivBlindBox;
    this.ivSing = ivSing;
    this.ivUnlockVx = ivUnlockVx;
    this.ivVs = ivVs;
    this.layoutMonster = layoutMonster;
    this.layoutMoveTop = layoutMoveTop;
    this.layoutRadio = layoutRadio;
    this.llBanner = llBanner;
    this.llBtnList = llBtnList;
    this.mIvPop = mIvPop;
    this.messageView = messageView;
    this.microView = microView;
    this.newCarView = newCarView;
    this.roomBanner = roomBanner;
    this.roomGiftRedPacket = roomGiftRedPacket;
    this.rvQuickMessage = rvQuickMessage;
    this.singClick = singClick;
    this.singMarqueeClick = singMarqueeClick;
    this.svgMvp = svgMvp;
    this.svgaKnock = svgaKnock;
    this.svgaMarquee = svgaMarquee;
    this.svgaPk = svgaPk;
    this.svgaPkGuide = svgaPkGuide;
    this.svgaProgress = svgaProgress;
    this.svgaRadio = svgaRadio;
    this.svgaRadioClick = svgaRadioClick;
    this.tvLeftScore = tvLeftScore;
    this.tvMarqueeState = tvMarqueeState;
    this.tvPkTitle = tvPkTitle;
    this.tvRightScore = tvRightScore;
    this.tvTime = tvTime;
    this.vQuickSendGift = vQuickSendGift;
    this.vgGiftComboView = vgGiftComboView;
    this.vgRoomLottery = vgRoomLottery;
    this.videoContainer = videoContainer;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
    this.vsGameWeb = vsGameWeb;
    this.vsMovieRoomTip = vsMovieRoomTip;
    this.vsPk = vsPk;
    this.vsRoomPkBar = vsRoomPkBar;
    this.vtSoundWave = vtSoundWave;
  }

  /**
   * Returns exactly the view that was passed to bind. When the instance came from inflate, this is
   * the parent container that the caller supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout's views always go straight into parent, and parent itself
   * becomes the root that bind searches and that getRoot returns.
   */
  @NonNull
  public static FragmentRoomHomepartyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation work
    // is done.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, LayoutInflater attaches the inflated views to parent and returns
    // parent itself. The return value therefore carries nothing new and is dropped.
    inflater.inflate(R.layout.fragment_room_homeparty, parent);
    // Searches parent, which now holds the newly attached views. If parent already had a child
    // carrying one of these IDs before inflation, the lookup can return that older view instead of
    // the new one.
    return bind(parent);
  }

  /**
   * Resolves every required child of rootView by ID, one after another. It either returns a fully
   * populated binding or throws on the first lookup that comes back null. Views that are found
   * earlier in the sequence are simply discarded when a later lookup fails.
   */
  @NonNull
  public static FragmentRoomHomepartyBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID that
    // failed and the throw below can name it.
    int id;
    // Every failed lookup breaks out of this block. Falling off its end normally is impossible
    // because the block finishes with a return.
    missingId: {
      // Each step assigns id before its lookup, so id always names the view currently being
      // sought. The order of the steps decides which ID is reported when several are absent: with
      // both avatar_mvp and tv_time missing, only avatar_mvp appears in the message.
      id = R.id.avatar_mvp;
      // findChildViewById searches beneath rootView's children and returns null rather than
      // throwing when nothing matches. The result is cast to the declared type, so a view of a
      // different class under this ID fails with a ClassCastException, not with the missing-ID
      // error.
      ShapeableImageView avatarMvp = ViewBindings.findChildViewById(rootView, id);
      if (avatarMvp == null) {
        break missingId;
      }

      id = R.id.bg_pk_guide;
      View bgPkGuide = ViewBindings.findChildViewById(rootView, id);
      if (bgPkGuide == null) {
        break missingId;
      }

      id = R.id.box_sing;
      LinearLayout boxSing = ViewBindings.findChildViewById(rootView, id);
      if (boxSing == null) {
        break missingId;
      }

      id = R.id.chat_pop;
      ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
      if (chatPop == null) {
        break missingId;
      }

      id = R.id.cl_mvp;
      ConstraintLayout clMvp = ViewBindings.findChildViewById(rootView, id);
      if (clMvp == null) {
        break missingId;
      }

      id = R.id.ct_pk;
      RelativeLayout ctPk = ViewBindings.findChildViewById(rootView, id);
      if (ctPk == null) {
        break missingId;
      }

      id = R.id.find_person_play_root;
      // Looked up as a plain View because only the binding built from it is kept. This View is not
      // stored in a field of its own.
      View findPersonPlayRoot = ViewBindings.findChildViewById(rootView, id);
      if (findPersonPlayRoot == null) {
        break missingId;
      }
      // Binds the included layout's children immediately, before any later ID in this method is
      // checked. Whatever LayoutGameMatchBinding.bind does with an incomplete layout therefore
      // happens at this point in the sequence.
      LayoutGameMatchBinding binding_findPersonPlayRoot = LayoutGameMatchBinding.bind(findPersonPlayRoot);

      id = R.id.iv_blind_box;
      AppCompatImageView ivBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindBox == null) {
        break missingId;
      }

      id = R.id.iv_sing;
      SVGAImageView ivSing = ViewBindings.findChildViewById(rootView, id);
      if (ivSing == null) {
        break missingId;
      }

      id = R.id.iv_unlock_vx;
      ImageView ivUnlockVx = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockVx == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      SVGAImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.layout_monster;
      View layoutMonster = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonster == null) {
        break missingId;
      }
      // Same pattern as the earlier include. The nested bind runs before layout_move_top and the
      // IDs after it are checked.
      LayoutHitMonsterIconBinding binding_layoutMonster = LayoutHitMonsterIconBinding.bind(layoutMonster);

      id = R.id.layout_move_top;
      ConstraintLayout layoutMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveTop == null) {
        break missingId;
      }

      id = R.id.layout_radio;
      RelativeLayout layoutRadio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio == null) {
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

      // The resource ID is mIvPop, spelled as it stands, unlike the underscore-separated IDs
      // around it.
      id = R.id.mIvPop;
      ImageView mIvPop = ViewBindings.findChildViewById(rootView, id);
      if (mIvPop == null) {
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

      id = R.id.sing_click;
      FrameLayout singClick = ViewBindings.findChildViewById(rootView, id);
      if (singClick == null) {
        break missingId;
      }

      id = R.id.sing_marquee_click;
      FrameLayout singMarqueeClick = ViewBindings.findChildViewById(rootView, id);
      if (singMarqueeClick == null) {
        break missingId;
      }

      id = R.id.svg_mvp;
      SVGAImageView svgMvp = ViewBindings.findChildViewById(rootView, id);
      if (svgMvp == null) {
        break missingId;
      }

      id = R.id.svga_knock;
      SVGAImageView svgaKnock = ViewBindings.findChildViewById(rootView, id);
      if (svgaKnock == null) {
        break missingId;
      }

      id = R.id.svga_marquee;
      SVGAImageView svgaMarquee = ViewBindings.findChildViewById(rootView, id);
      if (svgaMarquee == null) {
        break missingId;
      }

      id = R.id.svga_pk;
      SVGAImageView svgaPk = ViewBindings.findChildViewById(rootView, id);
      if (svgaPk == null) {
        break missingId;
      }

      id = R.id.svga_pk_guide;
      SVGAImageView svgaPkGuide = ViewBindings.findChildViewById(rootView, id);
      if (svgaPkGuide == null) {
        break missingId;
      }

      id = R.id.svga_progress;
      SVGAImageView svgaProgress = ViewBindings.findChildViewById(rootView, id);
      if (svgaProgress == null) {
        break missingId;
      }

      id = R.id.svga_radio;
      SVGAImageView svgaRadio = ViewBindings.findChildViewById(rootView, id);
      if (svgaRadio == null) {
        break missingId;
      }

      id = R.id.svga_radio_click;
      View svgaRadioClick = ViewBindings.findChildViewById(rootView, id);
      if (svgaRadioClick == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_marquee_state;
      SVGAImageView tvMarqueeState = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeState == null) {
        break missingId;
      }

      id = R.id.tv_pk_title;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.video_container;
      // A stub is found only while it is still in the hierarchy. After it has been inflated it
      // removes itself, so calling bind again on the same root no longer finds the stub under this
      // ID.
      ViewStub videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      id = R.id.vs_game_web;
      ViewStub vsGameWeb = ViewBindings.findChildViewById(rootView, id);
      if (vsGameWeb == null) {
        break missingId;
      }

      id = R.id.vs_movie_room_tip;
      ViewStub vsMovieRoomTip = ViewBindings.findChildViewById(rootView, id);
      if (vsMovieRoomTip == null) {
        break missingId;
      }

      id = R.id.vs_pk;
      ViewStub vsPk = ViewBindings.findChildViewById(rootView, id);
      if (vsPk == null) {
        break missingId;
      }

      id = R.id.vs_roomPkBar;
      // Looked up with its own ViewStubCompat type, unlike the other stubs, which are platform
      // ViewStub instances.
      ViewStubCompat vsRoomPkBar = ViewBindings.findChildViewById(rootView, id);
      if (vsRoomPkBar == null) {
        break missingId;
      }

      id = R.id.vt_sound_wave;
      ViewStub vtSoundWave = ViewBindings.findChildViewById(rootView, id);
      if (vtSoundWave == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. Arguments follow
      // the constructor's parameter order exactly, and the two included layouts are passed as
      // their bindings rather than as raw views.
      return new FragmentRoomHomepartyBinding(rootView, avatarMvp, bgPkGuide, boxSing, chatPop,
          clMvp, ctPk, binding_findPersonPlayRoot, ivBlindBox, ivSing, ivUnlockVx, ivVs,
          binding_layoutMonster, layoutMoveTop, layoutRadio, llBanner, llBtnList, mIvPop,
          messageView, microView, newCarView, roomBanner, roomGiftRedPacket, rvQuickMessage,
          singClick, singMarqueeClick, svgMvp, svgaKnock, svgaMarquee, svgaPk, svgaPkGuide,
          svgaProgress, svgaRadio, svgaRadioClick, tvLeftScore, tvMarqueeState, tvPkTitle,
          tvRightScore, tvTime, vQuickSendGift, vgGiftComboView, vgRoomLottery, videoContainer,
          vsAvroomNobleWelcome, vsGameWeb, vsMovieRoomTip, vsPk, vsRoomPkBar, vtSoundWave);
    }
    // Converts the numeric ID of the failed lookup into its full resource name in
    // package:type/entry form. For a missing avatar_mvp, the message therefore ends in
    // id/avatar_mvp instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException. Code that needs to tell a layout mismatch
    // apart must catch that type and read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
