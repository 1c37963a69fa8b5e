/*
 * View binding for a layout of user tags: name, star text, gender, VIP, level and badge icons, an
 * SVGA nameplate and a mood view, all held in one ConstraintLayout. The inflate overloads inflate
 * that layout and hand the root to bind, which looks up each required child by id in a fixed
 * order. The first child not found stops the lookup and becomes a NullPointerException naming its
 * resource. A binding exists only if every child was found, so each public field is non-null.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

/**
 * View binding for view_tags.
 */
public final class ViewTagsBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ConstraintLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCharmLarge;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ImageView ivConsortiumLarge;

  @NonNull
  public final ImageView ivConsortiumLevel;

  @NonNull
  public final ImageView ivExpertLevel;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGuestCardLevel;

  /**
   * The nameplate is an SVGAImageView from the svgaplayer library, not a plain ImageView.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView ivNameplateLevel;

  @NonNull
  public final ImageView ivNameplateLevelIcon;

  @NonNull
  public final ImageView ivPresident;

  @NonNull
  public final ImageView ivSpecialFocus;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWealthLarge;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final SmallMoodView tagMoodView;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way in, and only after all seventeen children have been found.
   */
  private ViewTagsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCharmLarge, @NonNull ImageView ivCharmLevel, @NonNull ImageView ivConsortiumLarge, @NonNull ImageView ivConsortiumLevel, @NonNull ImageView ivExpertLevel, @NonNull ImageView ivGender, @NonNull ImageView ivGuestCardLevel, @NonNull com.opensource.svgaplayer.SVGAImageView ivNameplateLevel, @NonNull ImageView ivNameplateLevelIcon, @NonNull ImageView ivPresident, @NonNull ImageView ivSpecialFocus, @NonNull ImageView ivVip, @NonNull ImageView ivWealthLarge, @NonNull ImageView ivWealthLevel, @NonNull SmallMoodView tagMoodView, @NonNull TextView tvStar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCharmLarge = ivCharmLarge;
    this.ivCharmLevel = ivCharmLevel;
    this.ivConsortiumLarge = ivConsortiumLarge;
    this.ivConsortiumLevel = ivConsortiumLevel;
    this.ivExpertLevel = ivExpertLevel;
    this.ivGender = ivGender;
    this.ivGuestCardLevel = ivGuestCardLevel;
    this.ivNameplateLevel = ivNameplateLevel;
    this.ivNameplateLevelIcon = ivNameplateLevelIcon;
    this.ivPresident = ivPresident;
    this.ivSpecialFocus = ivSpecialFocus;
    this.ivVip = ivVip;
    this.ivWealthLarge = ivWealthLarge;
    this.ivWealthLevel = ivWealthLevel;
    this.tagMoodView = tagMoodView;
    this.tvStar = tvStar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below; if attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Every lookup sits in this labelled block: a null result breaks out to the throw below, and
    // only a full pass reaches the return.
    missingId: {
      // Ids are written as they appear in the layout, mixed case included, as in iv_charm_Large
      // and tv_Star.
      id = R.id.iv_charm_Large;
      ImageView ivCharmLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLarge == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      ImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_consortium_large;
      ImageView ivConsortiumLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivConsortiumLarge == null) {
        break missingId;
      }

      id = R.id.iv_consortium_level;
      ImageView ivConsortiumLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivConsortiumLevel == null) {
        break missingId;
      }

      id = R.id.iv_expert_level;
      ImageView ivExpertLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertLevel == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_guest_card_level;
      ImageView ivGuestCardLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestCardLevel == null) {
        break missingId;
      }

      id = R.id.iv_nameplate_level;
      // The view found is assigned straight to SVGAImageView; the view with this id must be of
      // that type.
      com.opensource.svgaplayer.SVGAImageView ivNameplateLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNameplateLevel == null) {
        break missingId;
      }

      id = R.id.iv_nameplate_level_icon;
      ImageView ivNameplateLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNameplateLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_president;
      ImageView ivPresident = ViewBindings.findChildViewById(rootView, id);
      if (ivPresident == null) {
        break missingId;
      }

      id = R.id.iv_special_focus;
      ImageView ivSpecialFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialFocus == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_wealth_Large;
      ImageView ivWealthLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLarge == null) {
        break missingId;
      }

      id = R.id.iv_wealth_level;
      ImageView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLevel == null) {
        break missingId;
      }

      id = R.id.tag_mood_view;
      SmallMoodView tagMoodView = ViewBindings.findChildViewById(rootView, id);
      if (tagMoodView == null) {
        break missingId;
      }

      id = R.id.tv_Star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All lookups succeeded; the cast of rootView happens only here.
      return new ViewTagsBinding((ConstraintLayout) rootView, ivCharmLarge, ivCharmLevel, ivConsortiumLarge, ivConsortiumLevel, ivExpertLevel, ivGender, ivGuestCardLevel, ivNameplateLevel, ivNameplateLevelIcon, ivPresident, ivSpecialFocus, ivVip, ivWealthLarge, ivWealthLevel, tagMoodView, tvStar, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_gender is absent, id still holds R.id.iv_gender and the message ends with
    // its full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
