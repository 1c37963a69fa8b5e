/*
 * Holds typed references to the views of the personal homepage header layout and offers static
 * factories that inflate that layout or attach to an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_personal_homepage_header, and the object it returns is the concrete subclass.
 * That subclass's constructor passes each located view to the constructor here, so every field is
 * set once and never changes. The overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(), so both kinds of call share one inflation
 * route.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.GeneralGradientTextView;

/**
 * Abstract so callers see only view fields and factories; the instance they receive is built by
 * IncludePersonalHomepageHeaderBindingImpl from its mapped view array.
 */
public abstract class IncludePersonalHomepageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RView bgLiang;

  @NonNull
  public final LinearLayout boxTagIcon;

  /**
   * Root of the layout: the implementation fills this from slot 0 of the mapped views, the slot
   * kept for the root.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final LinearLayout cslUserId;

  @NonNull
  public final GeneralGradientTextView gtvId;

  @NonNull
  public final ImageView imgExperienceLevel;

  @NonNull
  public final SVGAImageView ivAvatarHeadWear;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLevelCharm;

  @NonNull
  public final RvSVGAImageView ivLevelNameplate;

  @NonNull
  public final ImageView ivLevelToff;

  @NonNull
  public final ImageView ivLevelWealth;

  @NonNull
  public final ImageView ivLiangTag;

  @NonNull
  public final AppCompatImageView ivSeqIcon;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RTextView ivUserOnline;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutSeq;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final DMTextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final DMTextView tvFollowCount;

  @NonNull
  public final TextView tvGuildMember;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPresident;

  @NonNull
  public final AppCompatTextView tvSeqName;

  @NonNull
  public final TextView tvTabId;

  @NonNull
  public final TextView tvUserNick;

  @NonNull
  public final LinearLayout vgLevel;

  /**
   * Takes the already located views in field order and stores each one; _localFieldCount tells the
   * base class how many observable fields to track, and the implementation passes 0.
   */
  public IncludePersonalHomepageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView bgLiang, LinearLayout boxTagIcon, ConstraintLayout clUserInfo,
      LinearLayout cslUserId, GeneralGradientTextView gtvId, ImageView imgExperienceLevel,
      SVGAImageView ivAvatarHeadWear, ImageView ivGender, ImageView ivLevelCharm,
      RvSVGAImageView ivLevelNameplate, ImageView ivLevelToff, ImageView ivLevelWealth,
      ImageView ivLiangTag, AppCompatImageView ivSeqIcon, ImageView ivUserAvatar,
      RTextView ivUserOnline, ImageView ivVip, LinearLayout layoutSeq, LinearLayout linearLayout2,
      TextView tvFans, DMTextView tvFansCount, TextView tvFollow, DMTextView tvFollowCount,
      TextView tvGuildMember, TextView tvLocation, TextView tvNickname, TextView tvPresident,
      AppCompatTextView tvSeqName, TextView tvTabId, TextView tvUserNick, LinearLayout vgLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLiang = bgLiang;
    this.boxTagIcon = boxTagIcon;
    this.clUserInfo = clUserInfo;
    this.cslUserId = cslUserId;
    this.gtvId = gtvId;
    this.imgExperienceLevel = imgExperienceLevel;
    this.ivAvatarHeadWear = ivAvatarHeadWear;
    this.ivGender = ivGender;
    this.ivLevelCharm = ivLevelCharm;
    this.ivLevelNameplate = ivLevelNameplate;
    this.ivLevelToff = ivLevelToff;
    this.ivLevelWealth = ivLevelWealth;
    this.ivLiangTag = ivLiangTag;
    this.ivSeqIcon = ivSeqIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserOnline = ivUserOnline;
    this.ivVip = ivVip;
    this.layoutSeq = layoutSeq;
    this.linearLayout2 = linearLayout2;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvGuildMember = tvGuildMember;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvPresident = tvPresident;
    this.tvSeqName = tvSeqName;
    this.tvTabId = tvTabId;
    this.tvUserNick = tvUserNick;
    this.vgLevel = vgLevel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static IncludePersonalHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that carries an explicit component; inflateInternal inflates the layout
   * through the binding machinery, so the result already holds its views.
   */
  @Deprecated
  @NonNull
  public static IncludePersonalHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePersonalHomepageHeaderBinding>inflateInternal(inflater, R.layout.include_personal_homepage_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static IncludePersonalHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, but with a
   * caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static IncludePersonalHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePersonalHomepageHeaderBinding>inflateInternal(inflater, R.layout.include_personal_homepage_header, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static IncludePersonalHomepageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for view against R.layout.include_personal_homepage_header and casts it to
   * this type; view must be the root of that layout.
   */
  @Deprecated
  public static IncludePersonalHomepageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludePersonalHomepageHeaderBinding)bind(component, view, R.layout.include_personal_homepage_header);
  }
}
