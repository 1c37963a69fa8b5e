/*
 * Declares the binding for the dialog_user_info layout: typed final references to its views, two
 * bindable variables, a click listener and a UserInfo, and static factories that inflate the
 * layout or attach to an existing view. The constructor takes every view in sorted name order and
 * stores each once, so the view fields never change after construction. Setting either variable
 * goes through abstract setters left to a subclass, while the getters return the mClick and
 * mUserInfo fields as they stand. Factories without a component forward the default component to
 * deprecated overloads that pass R.layout.dialog_user_info to ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.GeneralGradientTextView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class DialogUserInfoBinding extends ViewDataBinding {

  @Bindable
  public View.OnClickListener mClick;

  /**
   * UserInfo the layout reads from; like mClick it is public and non-final, so writing it directly
   * bypasses setUserInfo.
   */
  @Bindable
  public UserInfo mUserInfo;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout flContent;

  /**
   * FlexboxLayout from Google's flexbox library, which wraps children onto new lines as space runs
   * out.
   */
  @NonNull
  public final FlexboxLayout flMainBtn;

  @NonNull
  public final LinearLayout flMic;

  @NonNull
  public final FlexboxLayout flOther;

  @NonNull
  public final FrameLayout flOtherItem;

  @NonNull
  public final AppCompatImageView imgGiving;

  /**
   * Typed as the svgaplayer SVGAImageView, so animation playback goes through that library's API.
   */
  @NonNull
  public final SVGAImageView imgPersonalBg;

  @NonNull
  public final AppCompatImageView ivCharmLarge;

  @NonNull
  public final ImageView ivMedal;

  /**
   * RvSVGAImageView is the app's own class from common.svga, typed separately from SVGAImageView.
   */
  @NonNull
  public final RvSVGAImageView ivNameplateLevel;

  @NonNull
  public final AppCompatImageView ivPresident;

  @NonNull
  public final AppCompatImageView ivSeqIcon;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivWealthLarge;

  @NonNull
  public final RelativeLayout layoutFanJoin;

  @NonNull
  public final LinearLayout layoutFanUnJoin;

  @NonNull
  public final FrameLayout layoutProCharm;

  @NonNull
  public final FrameLayout layoutProWealth;

  @NonNull
  public final ConstraintLayout layoutSeq;

  @NonNull
  public final RelativeLayout layoutSongList;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout llMainItem;

  @NonNull
  public final LinearLayoutCompat llMedal;

  /**
   * RLinearLayout, like RTextView in tvAt, comes from the ruffian widget library.
   */
  @NonNull
  public final RLinearLayout llVx;

  @NonNull
  public final ConstraintLayout mClMedal;

  @NonNull
  public final ConstraintLayout mClSong;

  @NonNull
  public final ImageView mIvWxNone;

  @NonNull
  public final ProgressBar progressBarCharm;

  @NonNull
  public final ProgressBar progressBarSeq;

  @NonNull
  public final ProgressBar progressBarWealth;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final SVGAImageView svgGuest;

  @NonNull
  public final RTextView tvAt;

  @NonNull
  public final ImageView tvAttention;

  @NonNull
  public final AppCompatTextView tvCharm;

  @NonNull
  public final AppCompatTextView tvCharmValue;

  @NonNull
  public final AppCompatTextView tvFanLevel;

  @NonNull
  public final AppCompatTextView tvFanUnTitle;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView tvReport;

  @NonNull
  public final AppCompatTextView tvSeqName;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final ImageView tvUnAttention;

  @NonNull
  public final TextView tvUserDesc;

  /**
   * GeneralGradientTextView from the app's ui.widget package, held in place of a plain TextView.
   */
  @NonNull
  public final GeneralGradientTextView tvUserId;

  @NonNull
  public final TextView tvVxNumber;

  @NonNull
  public final AppCompatTextView tvWealth;

  @NonNull
  public final AppCompatTextView tvWealthValue;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Parameter order follows the sorted field names, not the layout, and the subclass passes all 56
   * views positionally; swapping two of the same type still compiles, so the order needs checking
   * whenever the layout changes.
   */
  public DialogUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ConstraintLayout flContent, FlexboxLayout flMainBtn, LinearLayout flMic,
      FlexboxLayout flOther, FrameLayout flOtherItem, AppCompatImageView imgGiving,
      SVGAImageView imgPersonalBg, AppCompatImageView ivCharmLarge, ImageView ivMedal,
      RvSVGAImageView ivNameplateLevel, AppCompatImageView ivPresident,
      AppCompatImageView ivSeqIcon, AppCompatImageView ivSex, ImageView ivStar,
      AppCompatImageView ivVip, AppCompatImageView ivWealthLarge, RelativeLayout layoutFanJoin,
      LinearLayout layoutFanUnJoin, FrameLayout layoutProCharm, FrameLayout layoutProWealth,
      ConstraintLayout layoutSeq, RelativeLayout layoutSongList, LinearLayout line2,
      LinearLayout line3, LinearLayout llMainItem, LinearLayoutCompat llMedal, RLinearLayout llVx,
      ConstraintLayout mClMedal, ConstraintLayout mClSong, ImageView mIvWxNone,
      ProgressBar progressBarCharm, ProgressBar progressBarSeq, ProgressBar progressBarWealth,
      RelativeLayout rlAttention, ConstraintLayout rlContent, SVGAImageView svgGuest, RTextView tvAt,
      ImageView tvAttention, AppCompatTextView tvCharm, AppCompatTextView tvCharmValue,
      AppCompatTextView tvFanLevel, AppCompatTextView tvFanUnTitle, AppCompatTextView tvFans,
      AppCompatTextView tvName, AppCompatImageView tvReport, AppCompatTextView tvSeqName,
      AppCompatTextView tvSongName, TextView tvStar, ImageView tvUnAttention, TextView tvUserDesc,
      GeneralGradientTextView tvUserId, TextView tvVxNumber, AppCompatTextView tvWealth,
      AppCompatTextView tvWealthValue, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.flContent = flContent;
    this.flMainBtn = flMainBtn;
    this.flMic = flMic;
    this.flOther = flOther;
    this.flOtherItem = flOtherItem;
    this.imgGiving = imgGiving;
    this.imgPersonalBg = imgPersonalBg;
    this.ivCharmLarge = ivCharmLarge;
    this.ivMedal = ivMedal;
    this.ivNameplateLevel = ivNameplateLevel;
    this.ivPresident = ivPresident;
    this.ivSeqIcon = ivSeqIcon;
    this.ivSex = ivSex;
    this.ivStar = ivStar;
    this.ivVip = ivVip;
    this.ivWealthLarge = ivWealthLarge;
    this.layoutFanJoin = layoutFanJoin;
    this.layoutFanUnJoin = layoutFanUnJoin;
    this.layoutProCharm = layoutProCharm;
    this.layoutProWealth = layoutProWealth;
    this.layoutSeq = layoutSeq;
    this.layoutSongList = layoutSongList;
    this.line2 = line2;
    this.line3 = line3;
    this.llMainItem = llMainItem;
    this.llMedal = llMedal;
    this.llVx = llVx;
    this.mClMedal = mClMedal;
    this.mClSong = mClSong;
    this.mIvWxNone = mIvWxNone;
    this.progressBarCharm = progressBarCharm;
    this.progressBarSeq = progressBarSeq;
    this.progressBarWealth = progressBarWealth;
    this.rlAttention = rlAttention;
    this.rlContent = rlContent;
    this.svgGuest = svgGuest;
    this.tvAt = tvAt;
    this.tvAttention = tvAttention;
    this.tvCharm = tvCharm;
    this.tvCharmValue = tvCharmValue;
    this.tvFanLevel = tvFanLevel;
    this.tvFanUnTitle = tvFanUnTitle;
    this.tvFans = tvFans;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSeqName = tvSeqName;
    this.tvSongName = tvSongName;
    this.tvStar = tvStar;
    this.tvUnAttention = tvUnAttention;
    this.tvUserDesc = tvUserDesc;
    this.tvUserId = tvUserId;
    this.tvVxNumber = tvVxNumber;
    this.tvWealth = tvWealth;
    this.tvWealthValue = tvWealthValue;
    this.view3 = view3;
  }

  /**
   * Left to the subclass; getClick below reads mClick directly, so it shows a new listener only
   * once that implementation assigns the field.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * Same split as setClick: the subclass implements the setter, and getUserInfo returns whatever
   * mUserInfo holds, null if nothing was set.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);
  @Nullable
  public UserInfo getUserInfo() { return mUserInfo; }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component; attachToRoot only applies when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that inflates, passing R.layout.dialog_user_info so inflateInternal builds the
    // binding for this layout.
    return ViewDataBinding.<DialogUserInfoBinding>inflateInternal(inflater, R.layout.dialog_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is returned without a
    // parent.
    return ViewDataBinding.<DialogUserInfoBinding>inflateInternal(inflater, R.layout.dialog_user_info, null, false, component);
  }

  public static DialogUserInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_user_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind returns a binding for dialog_user_info, which the layout id
    // passed here selects.
    return (DialogUserInfoBinding)bind(component, view, R.layout.dialog_user_info);
  }
}
