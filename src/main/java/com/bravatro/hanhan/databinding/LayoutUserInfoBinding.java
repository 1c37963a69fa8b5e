/*
 * Holds direct references to the views of the user-info layout so callers can reach each one
 * without repeated lookups. Either inflate overload turns R.layout.layout_user_info into a view
 * tree and passes it to bind. bind looks up all 33 child views by ID in a fixed order and either
 * builds the binding or throws on the first ID it cannot find. The constructor only stores the
 * references it receives, and getRoot returns the LinearLayout at the top of that tree, which is
 * what a caller adds to a hierarchy.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.GeneralGradientTextView;
import com.mellador.siyu.circle.widget.AudioBar;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from and cannot be pointed at another.
 */
public final class LayoutUserInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the view it receives to
   * this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout boxGuild;

  @NonNull
  public final ConstraintLayout cslUserId;

  @NonNull
  public final GeneralGradientTextView gtvId;

  @NonNull
  public final RoundImageView ivGuildAvatar;

  @NonNull
  public final ImageView ivGuildLv;

  @NonNull
  public final ImageView ivHobbyArrow;

  @NonNull
  public final ImageView ivNoGuild;

  @NonNull
  public final LabelsView labelsHobby;

  @NonNull
  public final View lineGuildAndUserInfo;

  @NonNull
  public final LinearLayout llLabelsHobby;

  @NonNull
  public final AudioBar personalVoiceBar;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlGuild;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets its adapter or layout
   * manager, so the caller must do that before it shows items.
   */
  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicCount;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGuildCount;

  @NonNull
  public final TextView tvGuildDesc;

  @NonNull
  public final TextView tvGuildMember;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildTitle;

  @NonNull
  public final TextView tvLabelsHobbyEmpty;

  @NonNull
  public final TextView tvNoGuild;

  @NonNull
  public final TextView tvTabId;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvVoiceEmpty;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final View vDivision;

  @NonNull
  public final FrameLayout vgMyVoice;

  /**
   * Stores each reference as given and checks none of them for null; bind is the path that
   * guarantees every argument was found, so code calling this directly takes on that duty itself.
   */
  public LayoutUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout boxGuild, @NonNull ConstraintLayout cslUserId,
      @NonNull GeneralGradientTextView gtvId, @NonNull RoundImageView ivGuildAvatar,
      @NonNull ImageView ivGuildLv, @NonNull ImageView ivHobbyArrow,
      @NonNull ImageView ivNoGuild, @NonNull LabelsView labelsHobby,
      @NonNull View lineGuildAndUserInfo, @NonNull LinearLayout llLabelsHobby,
      @NonNull AudioBar personalVoiceBar, @NonNull RelativeLayout rlDynamic,
      @NonNull RelativeLayout rlGuild, @NonNull RecyclerView rvDynamic,
      @NonNull TextView tvDynamic, @NonNull TextView tvDynamicCount, @NonNull TextView tvFans,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowCount, @NonNull TextView tvGuildCount,
      @NonNull TextView tvGuildDesc, @NonNull TextView tvGuildMember,
      @NonNull TextView tvGuildName, @NonNull TextView tvGuildTitle,
      @NonNull TextView tvLabelsHobbyEmpty, @NonNull TextView tvNoGuild,
      @NonNull TextView tvTabId, @NonNull TextView tvTagTitle,
      @NonNull TextView tvVoiceEmpty, @NonNull TextView tvVoiceTitle,
      @NonNull View vDivision, @NonNull FrameLayout vgMyVoice) {
    this.rootView = rootView;
    this.boxGuild = boxGuild;
    this.cslUserId = cslUserId;
    this.gtvId = gtvId;
    this.ivGuildAvatar = ivGuildAvatar;
    this.ivGuildLv = ivGuildLv;
    this.ivHobbyArrow = ivHobbyArrow;
    this.ivNoGuild = ivNoGuild;
    this.labelsHobby = labelsHobby;
    this.lineGuildAndUserInfo = lineGuildAndUserInfo;
    this.llLabelsHobby = llLabelsHobby;
    this.personalVoiceBar = personalVoiceBar;
    this.rlDynamic = rlDynamic;
    this.rlGuild = rlGuild;
    this.rvDynamic = rvDynamic;
    this.tvDynamic = tvDynamic;
    this.tvDynamicCount = tvDynamicCount;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvGuildCount = tvGuildCount;
    this.tvGuildDesc = tvGuildDesc;
    this.tvGuildMember = tvGuildMember;
    this.tvGuildName = tvGuildName;
    this.tvGuildTitle = tvGuildTitle;
    this.tvLabelsHobbyEmpty = tvLabelsHobbyEmpty;
    this.tvNoGuild = tvNoGuild;
    this.tvTabId = tvTabId;
    this.tvTagTitle = tvTagTitle;
    this.tvVoiceEmpty = tvVoiceEmpty;
    this.tvVoiceTitle = tvVoiceTitle;
    this.vDivision = vDivision;
    this.vgMyVoice = vgMyVoice;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters have no container to be resolved
   * against and the tree is left detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters during inflation; attaching is done by
   * hand afterwards and only when attachToParent is true.
   */
  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than parent;
    // bind needs that root both to search its children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so that combination
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if a child is missing the exception
    // is thrown after the tree has been attached.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; each ID is searched among rootView's descendants, and the
   * first one not found aborts the whole bind, so a partly filled binding is never returned.
   */
  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Breaking out of missingId skips the return and falls through to the throw; the checks run in
    // field order, so with both box_guild and csl_user_id absent the error names box_guild, the
    // first one tried.
    missingId: {
      id = R.id.box_guild;
      ConstraintLayout boxGuild = ViewBindings.findChildViewById(rootView, id);
      if (boxGuild == null) {
        break missingId;
      }

      // Each step assigns id before its lookup, which keeps the reported ID in step with whichever
      // lookup returned null.
      id = R.id.csl_user_id;
      ConstraintLayout cslUserId = ViewBindings.findChildViewById(rootView, id);
      if (cslUserId == null) {
        break missingId;
      }

      id = R.id.gtv_id;
      GeneralGradientTextView gtvId = ViewBindings.findChildViewById(rootView, id);
      if (gtvId == null) {
        break missingId;
      }

      id = R.id.iv_guild_avatar;
      RoundImageView ivGuildAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guild_lv;
      ImageView ivGuildLv = ViewBindings.findChildViewById(rootView, id);
      if (ivGuildLv == null) {
        break missingId;
      }

      id = R.id.iv_hobby_arrow;
      ImageView ivHobbyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHobbyArrow == null) {
        break missingId;
      }

      id = R.id.iv_no_guild;
      ImageView ivNoGuild = ViewBindings.findChildViewById(rootView, id);
      if (ivNoGuild == null) {
        break missingId;
      }

      id = R.id.labels_hobby;
      LabelsView labelsHobby = ViewBindings.findChildViewById(rootView, id);
      if (labelsHobby == null) {
        break missingId;
      }

      id = R.id.line_guild_and_user_info;
      View lineGuildAndUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineGuildAndUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_labels_hobby;
      LinearLayout llLabelsHobby = ViewBindings.findChildViewById(rootView, id);
      if (llLabelsHobby == null) {
        break missingId;
      }

      id = R.id.personal_voice_bar;
      AudioBar personalVoiceBar = ViewBindings.findChildViewById(rootView, id);
      if (personalVoiceBar == null) {
        break missingId;
      }

      id = R.id.rl_dynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.rl_guild;
      RelativeLayout rlGuild = ViewBindings.findChildViewById(rootView, id);
      if (rlGuild == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_count;
      TextView tvDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCount == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_guild_count;
      TextView tvGuildCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildCount == null) {
        break missingId;
      }

      id = R.id.tv_guild_desc;
      TextView tvGuildDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildDesc == null) {
        break missingId;
      }

      id = R.id.tv_guild_member;
      TextView tvGuildMember = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildMember == null) {
        break missingId;
      }

      id = R.id.tv_guild_name;
      TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tv_guild_title;
      TextView tvGuildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildTitle == null) {
        break missingId;
      }

      id = R.id.tv_labels_hobby_empty;
      TextView tvLabelsHobbyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelsHobbyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_no_guild;
      TextView tvNoGuild = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGuild == null) {
        break missingId;
      }

      id = R.id.tv_tab_id;
      TextView tvTabId = ViewBindings.findChildViewById(rootView, id);
      if (tvTabId == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_empty;
      TextView tvVoiceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceEmpty == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.v_division;
      View vDivision = ViewBindings.findChildViewById(rootView, id);
      if (vDivision == null) {
        break missingId;
      }

      id = R.id.vg_my_voice;
      FrameLayout vgMyVoice = ViewBindings.findChildViewById(rootView, id);
      if (vgMyVoice == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException for any other root type.
      return new LayoutUserInfoBinding((LinearLayout) rootView, boxGuild, cslUserId, gtvId,
          ivGuildAvatar, ivGuildLv, ivHobbyArrow, ivNoGuild, labelsHobby, lineGuildAndUserInfo,
          llLabelsHobby, personalVoiceBar, rlDynamic, rlGuild, rvDynamic, tvDynamic, tvDynamicCount,
          tvFans, tvFansCount, tvFollow, tvFollowCount, tvGuildCount, tvGuildDesc, tvGuildMember,
          tvGuildName, tvGuildTitle, tvLabelsHobbyEmpty, tvNoGuild, tvTabId, tvTagTitle,
          tvVoiceEmpty, tvVoiceTitle, vDivision, vgMyVoice);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a non-null field could not be filled; it propagates out of
    // bind and, through it, out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
