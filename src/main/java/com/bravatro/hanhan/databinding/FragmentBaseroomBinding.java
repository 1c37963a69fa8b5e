/*
 * Holds typed references to the views of the fragment_baseroom room screen and three bindable
 * variables: an animation-effect flag, a click listener and a RoomInfo. It also offers static
 * factories that inflate that layout or wrap an already inflated one. The constructor receives
 * each view from a concrete subclass and stores it in a final field, while the setters for the
 * three variables are abstract, so their binding logic lives in that subclass. Stubbed regions
 * appear as ViewStubProxy or ViewStubCompat fields whose content exists only once inflated. The
 * static inflate methods build the view tree and its binding together; bind wraps an existing
 * tree.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.widget.MusicPlayerIconView;
import com.bravatro.hanhan.audio.widget.MusicPlayerView;
import com.bravatro.hanhan.avroom.base.BaseRoomRootViewV2;
import com.bravatro.hanhan.avroom.fan.RoomFanView;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.avroom.widget.BottomView;
import com.bravatro.hanhan.avroom.widget.ComboButton;
import com.bravatro.hanhan.avroom.widget.GiftRedpacketAnimView;
import com.bravatro.hanhan.avroom.widget.GiftV2View;
import com.bravatro.hanhan.avroom.widget.RocketBubbleView;
import com.bravatro.hanhan.avroom.widget.RoomActivityRankView;
import com.bravatro.hanhan.avroom.widget.RoomRootView;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout;
import com.bravatro.hanhan.home.weight.InPutFrameLayout;
import com.bravatro.hanhan.room.widget.RoomNotificationView;
import com.bravatro.hanhan.ui.widget.AnimationView;
import com.bravatro.hanhan.ui.widget.BulletView;
import com.bravatro.hanhan.ui.widget.ViewStubCompat;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

/**
 * Abstract: a concrete subclass resolves the views and implements the variable setters, and this
 * type fixes the set of fields that callers program against.
 */
public abstract class FragmentBaseroomBinding extends ViewDataBinding {
  @NonNull
  public final BottomView bottomView;

  /**
   * A ViewStubProxy wraps a ViewStub, and its view is absent until the stub is inflated, so code
   * must inflate through the proxy, or check it, before touching the stubbed content. The same
   * holds for every ViewStubProxy field below.
   */
  @NonNull
  public final ViewStubProxy boxContributelist;

  @NonNull
  public final FrameLayout boxFragContainer;

  /**
   * A FragmentContainerView, so this slot hosts a fragment rather than a plain view.
   */
  @NonNull
  public final FragmentContainerView boxGiftPanelContainer;

  @NonNull
  public final FrameLayout boxLittleGiftPathView;

  @NonNull
  public final ViewStubProxy boxOrroomContributelist;

  @NonNull
  public final RoomRootView boxRoot;

  @NonNull
  public final BulletView bvRocketV5;

  @NonNull
  public final ComboButton comboButton;

  @NonNull
  public final RoomActivityRankView cstRoomRank;

  /**
   * Which child acts as the drawer is decided by the layout file, not by this class.
   */
  @NonNull
  public final DrawerLayout dlRoom;

  @NonNull
  public final FrameLayout flCheckinView;

  @NonNull
  public final FrameLayout flSong;

  @NonNull
  public final GiftRedpacketAnimView giftRedpackAnimView;

  @NonNull
  public final GiftV2View giftView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final InPutFrameLayout inputLayout;

  @NonNull
  public final TextView inputSend;

  @NonNull
  public final ImageView ivCheckinIcon;

  /**
   * ivExit, ivHide and ivShare are TextViews despite the iv prefix; code that casts them to
   * ImageView would fail at runtime.
   */
  @NonNull
  public final TextView ivExit;

  @NonNull
  public final TextView ivHide;

  @NonNull
  public final AppCompatImageView ivInputPlate1;

  @NonNull
  public final RvSVGAImageView ivInputPlate2;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivSendImage;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final ImageView ivSong;

  @NonNull
  public final LinearLayout layoutInputPlate;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputOther;

  @NonNull
  public final RocketBubbleView llRocketBubble;

  @NonNull
  public final MusicPlayerIconView musicPlayerIcon;

  @NonNull
  public final MusicPlayerView musicPlayerView;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final AnimEffectView roomCarSvg;

  @NonNull
  public final AnimEffectView roomFanSvga;

  @NonNull
  public final RoomFanView roomFanView;

  @NonNull
  public final BaseRoomRootViewV2 roomRootView;

  @NonNull
  public final RecyclerView rvMoreRoom;

  @NonNull
  public final ConstraintLayout slideMenu;

  @NonNull
  public final SVGAImageView svgaRocketMarquee;

  @NonNull
  public final AnimationView titleAnimation;

  @NonNull
  public final TextView tvCheckinTimer;

  @NonNull
  public final AppCompatTextView tvInputTip;

  @NonNull
  public final SuperTextView tvMic;

  @NonNull
  public final SuperTextView tvRocket;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ShapeTextView tvSongCount;

  /**
   * Typed as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View vRoomStatus;

  @NonNull
  public final RoomNotificationView vgRoomNotification;

  @NonNull
  public final SizeChangeConstraintLayout vgRule;

  /**
   * ViewStubCompat is exposed directly rather than through a ViewStubProxy, so the proxy's
   * inflation tracking does not apply to vsBlindDateView or vsMonster.
   */
  @NonNull
  public final ViewStubCompat vsBlindDateView;

  @NonNull
  public final ViewStubProxy vsGiftCombo;

  @NonNull
  public final ViewStubProxy vsGuestCard;

  @NonNull
  public final ViewStubProxy vsGuide;

  @NonNull
  public final ViewStubCompat vsMonster;

  @NonNull
  public final ViewStubProxy vsMvp;

  @NonNull
  public final ViewStubProxy vsNetworkDisplay;

  @NonNull
  public final ViewStubProxy vsRoomLvUp;

  @NonNull
  public final ViewStubProxy vsRoomOrder;

  @NonNull
  public final ViewStubProxy vsRoomTitle;

  @NonNull
  public final ViewStubProxy vsVip;

  @NonNull
  public final ViewStubProxy vtPauseLive;

  /**
   * Boxed Boolean: it stays null until assigned, so readers must handle null rather than assume
   * false.
   */
  @Bindable
  public Boolean mHasAnimationEffect;

  @Bindable
  public View.OnClickListener mClick;

  @Bindable
  public RoomInfo mRoomInfo;

  /**
   * Receives every view already resolved by the concrete subclass; the parameter order matches the
   * field list exactly.
   */
  public FragmentBaseroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomView bottomView, ViewStubProxy boxContributelist, FrameLayout boxFragContainer,
      FragmentContainerView boxGiftPanelContainer, FrameLayout boxLittleGiftPathView,
      ViewStubProxy boxOrroomContributelist, RoomRootView boxRoot, BulletView bvRocketV5,
      ComboButton comboButton, RoomActivityRankView cstRoomRank, DrawerLayout dlRoom,
      FrameLayout flCheckinView, FrameLayout flSong, GiftRedpacketAnimView giftRedpackAnimView,
      GiftV2View giftView, EditText inputEdit, InPutFrameLayout inputLayout, TextView inputSend,
      ImageView ivCheckinIcon, TextView ivExit, TextView ivHide, AppCompatImageView ivInputPlate1,
      RvSVGAImageView ivInputPlate2, ImageView ivRule, ImageView ivSendImage, TextView ivShare,
      ImageView ivSong, LinearLayout layoutInputPlate, LinearLayout ll, LinearLayout llInput,
      LinearLayout llInputOther, RocketBubbleView llRocketBubble,
      MusicPlayerIconView musicPlayerIcon, MusicPlayerView musicPlayerView, RelativeLayout rlInput,
      ConstraintLayout rlTitle, AnimEffectView roomCarSvg, AnimEffectView roomFanSvga,
      RoomFanView roomFanView, BaseRoomRootViewV2 roomRootView, RecyclerView rvMoreRoom,
      ConstraintLayout slideMenu, SVGAImageView svgaRocketMarquee, AnimationView titleAnimation,
      TextView tvCheckinTimer, AppCompatTextView tvInputTip, SuperTextView tvMic,
      SuperTextView tvRocket, TextView tvRule, ShapeTextView tvSongCount, View vRoomStatus,
      RoomNotificationView vgRoomNotification, SizeChangeConstraintLayout vgRule,
      ViewStubCompat vsBlindDateView, ViewStubProxy vsGiftCombo, ViewStubProxy vsGuestCard,
      ViewStubProxy vsGuide, ViewStubCompat vsMonster, ViewStubProxy vsMvp,
      ViewStubProxy vsNetworkDisplay, ViewStubProxy vsRoomLvUp, ViewStubProxy vsRoomOrder,
      ViewStubProxy vsRoomTitle, ViewStubProxy vsVip, ViewStubProxy vtPauseLive) {
    // _localFieldCount sizes the table of observable slots that the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameters share a type (FrameLayout, TextView, ViewStubProxy), so type checks
    // cannot catch two swapped arguments, and a mismatch would silently store the wrong view under
    // a name.
    this.bottomView = bottomView;
    this.boxContributelist = boxContributelist;
    this.boxFragContainer = boxFragContainer;
    this.boxGiftPanelContainer = boxGiftPanelContainer;
    this.boxLittleGiftPathView = boxLittleGiftPathView;
    this.boxOrroomContributelist = boxOrroomContributelist;
    this.boxRoot = boxRoot;
    this.bvRocketV5 = bvRocketV5;
    this.comboButton = comboButton;
    this.cstRoomRank = cstRoomRank;
    this.dlRoom = dlRoom;
    this.flCheckinView = flCheckinView;
    this.flSong = flSong;
    this.giftRedpackAnimView = giftRedpackAnimView;
    this.giftView = giftView;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.inputSend = inputSend;
    this.ivCheckinIcon = ivCheckinIcon;
    this.ivExit = ivExit;
    this.ivHide = ivHide;
    this.ivInputPlate1 = ivInputPlate1;
    this.ivInputPlate2 = ivInputPlate2;
    this.ivRule = ivRule;
    this.ivSendImage = ivSendImage;
    this.ivShare = ivShare;
    this.ivSong = ivSong;
    this.layoutInputPlate = layoutInputPlate;
    this.ll = ll;
    this.llInput = llInput;
    this.llInputOther = llInputOther;
    this.llRocketBubble = llRocketBubble;
    this.musicPlayerIcon = musicPlayerIcon;
    this.musicPlayerView = musicPlayerView;
    this.rlInput = rlInput;
    this.rlTitle = rlTitle;
    this.roomCarSvg = roomCarSvg;
    this.roomFanSvga = roomFanSvga;
    this.roomFanView = roomFanView;
    this.roomRootView = roomRootView;
    this.rvMoreRoom = rvMoreRoom;
    this.slideMenu = slideMenu;
    this.svgaRocketMarquee = svgaRocketMarquee;
    this.titleAnimation = titleAnimation;
    this.tvCheckinTimer = tvCheckinTimer;
    this.tvInputTip = tvInputTip;
    this.tvMic = tvMic;
    this.tvRocket = tvRocket;
    this.tvRule = tvRule;
    this.tvSongCount = tvSongCount;
    this.vRoomStatus = vRoomStatus;
    this.vgRoomNotification = vgRoomNotification;
    this.vgRule = vgRule;
    this.vsBlindDateView = vsBlindDateView;
    this.vsGiftCombo = vsGiftCombo;
    this.vsGuestCard = vsGuestCard;
    this.vsGuide = vsGuide;
    this.vsMonster = vsMonster;
    this.vsMvp = vsMvp;
    this.vsNetworkDisplay = vsNetworkDisplay;
    this.vsRoomLvUp = vsRoomLvUp;
    this.vsRoomOrder = vsRoomOrder;
    this.vsRoomTitle = vsRoomTitle;
    this.vsVip = vsVip;
    this.vtPauseLive = vtPauseLive;
  }

  /**
   * getHasAnimationEffect returns the field as stored and is null until something assigns it.
   */
  public abstract void setHasAnimationEffect(@Nullable Boolean hasAnimationEffect);
  @Nullable
  public Boolean getHasAnimationEffect() { return mHasAnimationEffect; }

  /**
   * getClick returns null until a listener is assigned.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * getRoomInfo returns null until a room is assigned, so callers must check before reading it.
   */
  public abstract void setRoomInfo(@Nullable RoomInfo roomInfo);
  @Nullable
  public RoomInfo getRoomInfo() { return mRoomInfo; }

  @NonNull
  public static FragmentBaseroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters. The layout id ties the inflated tree to the concrete binding returned.
    return ViewDataBinding.<FragmentBaseroomBinding>inflateInternal(inflater, R.layout.fragment_baseroom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseroomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseroomBinding>inflateInternal(inflater, R.layout.fragment_baseroom, null, false, component);
  }

  public static FragmentBaseroomBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_baseroom tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the result is cast to this
    // abstract type.
    return (FragmentBaseroomBinding)bind(component, view, R.layout.fragment_baseroom);
  }
}
