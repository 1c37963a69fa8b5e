/*
 * Holds typed references to the views of the fragment_me layout and the two bindable values that
 * drive them: a MinePageInfo and one shared View.OnClickListener. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which builds the concrete subclass. That
 * subclass resolves every view and hands it to this constructor, which stores each one in a final
 * field. Callers then supply data through the abstract setters, which the subclass implements to
 * schedule a rebind. The getters only return what was last stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.LockableNestedScrollView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.CustomBannerViewPager;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract so that view lookup and field storage live here, while applying values to views is left
 * to the subclass that implements the setters.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final LinearLayout boxTagIcon;

  @NonNull
  public final CustomBannerViewPager bvpHeaderPics;

  @NonNull
  public final ConstraintLayout clGold;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final TextView csNumber;

  @NonNull
  public final TextView editInfoTv;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgVipArrow;

  @NonNull
  public final ImageView ivMeHeader;

  @NonNull
  public final AvatarView ivUserHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llUserAttentions;

  @NonNull
  public final LinearLayout llUserDynamics;

  @NonNull
  public final LinearLayout llUserFans;

  @NonNull
  public final ConstraintLayout llUserVisit;

  @NonNull
  public final TextView meItemAbout;

  @NonNull
  public final TextView meItemInvite;

  @NonNull
  public final TextView meItemInviteWrite;

  @NonNull
  public final FrameLayout meItemRoom;

  @NonNull
  public final TextView meItemSetting;

  @NonNull
  public final TextView meItemVersion;

  @NonNull
  public final FrameLayout meItemWallet;

  @NonNull
  public final TextView meItemWalletLock;

  @NonNull
  public final View midLine;

  @NonNull
  public final LockableNestedScrollView nestScroll;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final FrameLayout rlItemLink;

  @NonNull
  public final RecyclerView rvMyItem;

  @NonNull
  public final TagsView tagsName;

  @NonNull
  public final TagsView tagsTag;

  @NonNull
  public final RTextView tvComInfo;

  @NonNull
  public final TextView tvComRate;

  @NonNull
  public final TextView tvComRateNum;

  @NonNull
  public final TextView tvComRateTxt;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final DMTextView tvFansCount;

  @NonNull
  public final DMTextView tvFollowCount;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final DMTextView tvUserDynamicsCount;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final DMTextView tvUserVisitCount;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final FrameLayout vgContent;

  @NonNull
  public final FrameLayout vgNormal;

  @NonNull
  public final RelativeLayout viewUserInfoTips;

  @NonNull
  public final DropFake visitDropFake;

  /**
   * Wraps a ViewStub, so the layout it points to is not inflated until the stub itself is
   * inflated; until then the proxy has no binding.
   */
  @NonNull
  public final ViewStubProxy vsTeenager;

  /**
   * Last page info passed to setMinePageInfo. Assigning this public field directly sets no dirty
   * flag, so the views are not refreshed until something else triggers a rebind.
   */
  @Bindable
  public MinePageInfo mMinePageInfo;

  /**
   * One listener shared by every clickable view, so a handler that treats views differently must
   * tell them apart from the View it receives. Assigning the field directly does not reattach it
   * to the views.
   */
  @Bindable
  public View.OnClickListener mClick;

  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, AppCompatImageView bgIv, LinearLayout boxTagIcon,
      CustomBannerViewPager bvpHeaderPics, ConstraintLayout clGold, ConstraintLayout clUserInfo,
      ConstraintLayout clVip, TextView csNumber, TextView editInfoTv, ImageView imgRight,
      ImageView imgVipArrow, ImageView ivMeHeader, AvatarView ivUserHead, ImageView ivVip,
      LinearLayout llUserAttentions, LinearLayout llUserDynamics, LinearLayout llUserFans,
      ConstraintLayout llUserVisit, TextView meItemAbout, TextView meItemInvite,
      TextView meItemInviteWrite, FrameLayout meItemRoom, TextView meItemSetting,
      TextView meItemVersion, FrameLayout meItemWallet, TextView meItemWalletLock, View midLine,
      LockableNestedScrollView nestScroll, ProgressBar progressBarInfo, FrameLayout rlItemLink,
      RecyclerView rvMyItem, TagsView tagsName, TagsView tagsTag, RTextView tvComInfo,
      TextView tvComRate, TextView tvComRateNum, TextView tvComRateTxt, TextView tvDiamond,
      DMTextView tvFansCount, DMTextView tvFollowCount, TextView tvGold,
      DMTextView tvUserDynamicsCount, TextView tvUserId, DMTextView tvUserVisitCount,
      TextView tvVipTime, FrameLayout vgContent, FrameLayout vgNormal,
      RelativeLayout viewUserInfoTips, DropFake visitDropFake, ViewStubProxy vsTeenager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bgIv = bgIv;
    this.boxTagIcon = boxTagIcon;
    this.bvpHeaderPics = bvpHeaderPics;
    this.clGold = clGold;
    this.clUserInfo = clUserInfo;
    this.clVip = clVip;
    this.csNumber = csNumber;
    this.editInfoTv = editInfoTv;
    this.imgRight = imgRight;
    this.imgVipArrow = imgVipArrow;
    this.ivMeHeader = ivMeHeader;
    this.ivUserHead = ivUserHead;
    this.ivVip = ivVip;
    this.llUserAttentions = llUserAttentions;
    this.llUserDynamics = llUserDynamics;
    this.llUserFans = llUserFans;
    this.llUserVisit = llUserVisit;
    this.meItemAbout = meItemAbout;
    this.meItemInvite = meItemInvite;
    this.meItemInviteWrite = meItemInviteWrite;
    this.meItemRoom = meItemRoom;
    this.meItemSetting = meItemSetting;
    this.meItemVersion = meItemVersion;
    this.meItemWallet = meItemWallet;
    this.meItemWalletLock = meItemWalletLock;
    this.midLine = midLine;
    this.nestScroll = nestScroll;
    this.progressBarInfo = progressBarInfo;
    this.rlItemLink = rlItemLink;
    this.rvMyItem = rvMyItem;
    this.tagsName = tagsName;
    this.tagsTag = tagsTag;
    this.tvComInfo = tvComInfo;
    this.tvComRate = tvComRate;
    this.tvComRateNum = tvComRateNum;
    this.tvComRateTxt = tvComRateTxt;
    this.tvDiamond = tvDiamond;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvGold = tvGold;
    this.tvUserDynamicsCount = tvUserDynamicsCount;
    this.tvUserId = tvUserId;
    this.tvUserVisitCount = tvUserVisitCount;
    this.tvVipTime = tvVipTime;
    this.vgContent = vgContent;
    this.vgNormal = vgNormal;
    this.viewUserInfoTips = viewUserInfoTips;
    this.visitDropFake = visitDropFake;
    this.vsTeenager = vsTeenager;
  }

  /**
   * Implementations store the value and mark the profile views for a rebind. Null is accepted: the
   * subclass then pushes null or 0 into every profile view, for example "0" as the user id text.
   */
  public abstract void setMinePageInfo(@Nullable MinePageInfo minePageInfo);
  @Nullable
  public MinePageInfo getMinePageInfo() { return mMinePageInfo; }

  /**
   * Implementations store the listener and mark only the click handling for a rebind; null clears
   * the listener on each bound view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the inflated tree is added
   * to root, following LayoutInflater's usual rules.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component, which is handed to any binding adapters that need
   * one; null falls back to none.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the fragment_me layout and returns the matching concrete binding
    // for it.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root tag's layout_ attributes are not resolved against a
   * container and the caller must attach the view itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_me instead of inflating a new one.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the tree came from fragment_me; bind looks up the layout id to choose the
    // binding class.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
