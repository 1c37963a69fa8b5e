/*
 * Binds one inflated layout to typed fields. inflate builds the view tree from
 * R.layout.item_micro_fm_avatar_pk_boss and passes its root to bind. bind looks up every required
 * child by id and hands the results, plus the root, to the constructor, which stores them in final
 * fields. The object holds no other state and never changes after construction. bind expects a
 * root that is a RelativeLayout and contains every listed id; otherwise it throws instead of
 * returning a partial binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.AnimationView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

/**
 * Immutable holder of view references: callers read the public fields directly instead of calling
 * findViewById themselves.
 */
public final class ItemMicroFmAvatarPkBossBinding implements ViewBinding {
  /**
   * The inflated layout's root; getRoot returns it, and bind stores the same object in
   * ownerLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each field from here on holds the descendant that bind found under the matching R.id. The
   * field's declared type is the type bind assigns that lookup result to.
   */
  @NonNull
  public final AnimationView animView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout flVip;

  @NonNull
  public final View holder;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final CircleImageView ivBgLeaveMode;

  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final SVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivPc;

  @NonNull
  public final ImageView ivPkOpt;

  @NonNull
  public final ImageView ivSub;

  /**
   * Declared as FixSVGAImageView rather than SVGAImageView, so bind requires that exact class (or
   * a subclass) at R.id.iv_v5_anim.
   */
  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final CircleImageView ivVipAvatar;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llVipGradient;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView outerCircle;

  /**
   * Not looked up by id. bind assigns the root itself here, so ownerLayout and rootView are always
   * the same object when built through bind.
   */
  @NonNull
  public final RelativeLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final TextView tvCpCharmValue;

  @NonNull
  public final TextView tvLabelLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final GradientTextView tvVipGradient;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vHeadCircle;

  @NonNull
  public final View vMiddle;

  @NonNull
  public final ImageView vipMuteImage;

  @NonNull
  public final SVGAImageView waveviewVip;

  public ItemMicroFmAvatarPkBossBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimationView animView, @NonNull ImageView avatar, @NonNull LinearLayout flVip,
      @NonNull View holder, @NonNull ImageView innerCircle, @NonNull CircleImageView ivBgLeaveMode,
      @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager,
      @NonNull ImageView ivPc, @NonNull ImageView ivPkOpt, @NonNull ImageView ivSub,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull CircleImageView ivVipAvatar,
      @NonNull SVGAImageView ivWave, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llVipGradient, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull ImageView outerCircle, @NonNull RelativeLayout ownerLayout,
      @NonNull SuperTextView stvClock, @NonNull TextView tvCpCharmValue,
      @NonNull TextView tvLabelLeaveMode, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull GradientTextView tvVipGradient,
      @NonNull TextView tvVipName, @NonNull TextView tvWait, @NonNull View vCircle,
      @NonNull View vHeadCircle, @NonNull View vMiddle, @NonNull ImageView vipMuteImage,
      @NonNull SVGAImageView waveviewVip) {
    // Plain one-to-one stores. No views are copied or altered.
    this.rootView = rootView;
    this.animView = animView;
    this.avatar = avatar;
    this.flVip = flVip;
    this.holder = holder;
    this.innerCircle = innerCircle;
    this.ivBgLeaveMode = ivBgLeaveMode;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivPkOpt = ivPkOpt;
    this.ivSub = ivSub;
    this.ivV5Anim = ivV5Anim;
    this.ivVipAvatar = ivVipAvatar;
    this.ivWave = ivWave;
    this.llNick = llNick;
    this.llVipGradient = llVipGradient;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.outerCircle = outerCircle;
    this.ownerLayout = ownerLayout;
    this.stvClock = stvClock;
    this.tvCpCharmValue = tvCpCharmValue;
    this.tvLabelLeaveMode = tvLabelLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.tvVipGradient = tvVipGradient;
    this.tvVipName = tvVipName;
    this.tvWait = tvWait;
    this.vCircle = vCircle;
    this.vHeadCircle = vHeadCircle;
    this.vMiddle = vMiddle;
    this.vipMuteImage = vipMuteImage;
    this.waveviewVip = waveviewVip;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroFmAvatarPkBossBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not create layout params from the root element's
    // layout_ attributes. The caller must set params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroFmAvatarPkBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attaching is requested, so the full tree exists before
    // addView. Passing the parent still lets the inflater build matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_micro_fm_avatar_pk_boss, parent, false);
    // attachToParent true needs a non-null parent: with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, if requested, before bind runs. A bind failure then throws but leaves
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMicroFmAvatarPkBossBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the throw below can name exactly the id that
    // failed.
    int id;
    // Labeled block used as a single failure exit. Any break skips the return and falls through to
    // the throw after the block.
    missingId: {
      id = R.id.anim_view;
      // ViewBindings.findChildViewById searches rootView's descendants and returns null when none
      // has the id. The generic result is cast to the declared type, so a view of an unrelated
      // class under this id throws ClassCastException rather than taking the missing-id path.
      AnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      // Lookups run one after another and stop at the first null. If both R.id.avatar and
      // R.id.nick were missing, only avatar would be reported, because its lookup comes first.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      LinearLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under R.id.holder is accepted.
      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.inner_circle;
      ImageView innerCircle = ViewBindings.findChildViewById(rootView, id);
      if (innerCircle == null) {
        break missingId;
      }

      id = R.id.iv_bg_leave_mode;
      CircleImageView ivBgLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLeaveMode == null) {
        break missingId;
      }

      id = R.id.iv_cap;
      SVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
      if (ivCap == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      SVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_pc;
      ImageView ivPc = ViewBindings.findChildViewById(rootView, id);
      if (ivPc == null) {
        break missingId;
      }

      id = R.id.iv_pk_opt;
      ImageView ivPkOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivPkOpt == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.iv_v5_anim;
      FixSVGAImageView ivV5Anim = ViewBindings.findChildViewById(rootView, id);
      if (ivV5Anim == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar;
      CircleImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      SVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_vip_gradient;
      LinearLayout llVipGradient = ViewBindings.findChildViewById(rootView, id);
      if (llVipGradient == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // A ConstraintLayout is required here. A different view class under this id fails with
      // ClassCastException, not the missing-view message.
      id = R.id.micro_layout;
      ConstraintLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.outer_circle;
      ImageView outerCircle = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step never breaks out. A non-RelativeLayout
      // root throws ClassCastException only if all earlier lookups succeeded; an earlier missing
      // id is still reported first.
      RelativeLayout ownerLayout = (RelativeLayout) rootView;

      // SuperTextView comes from the com.coorchice library, so the layout must declare that class
      // under R.id.stv_clock.
      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_cp_charm_value;
      TextView tvCpCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_label_leave_mode;
      TextView tvLabelLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeaveMode == null) {
        break missingId;
      }

      id = R.id.tv_nick_gradient;
      GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvNickGradient == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_vip_gradient;
      GradientTextView tvVipGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGradient == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // R.id.v_circle, v_head_circle and v_middle are all typed as plain View, so any view class
      // is accepted for them.
      id = R.id.v_circle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.v_head_circle;
      View vHeadCircle = ViewBindings.findChildViewById(rootView, id);
      if (vHeadCircle == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.vip_mute_image;
      ImageView vipMuteImage = ViewBindings.findChildViewById(rootView, id);
      if (vipMuteImage == null) {
        break missingId;
      }

      // The last lookup. Reaching the return means every required id resolved to a non-null view.
      id = R.id.waveview_vip;
      SVGAImageView waveviewVip = ViewBindings.findChildViewById(rootView, id);
      if (waveviewVip == null) {
        break missingId;
      }

      // Only reached when no break occurred. The root is cast again here; because ownerLayout
      // already holds the same cast object, both fields refer to one view.
      return new ItemMicroFmAvatarPkBossBinding((RelativeLayout) rootView, animView, avatar, flVip,
          holder, innerCircle, ivBgLeaveMode, ivCap, ivHeadWear, ivManager, ivPc, ivPkOpt, ivSub,
          ivV5Anim, ivVipAvatar, ivWave, llNick, llVipGradient, lockImage, microLayout, muteImage,
          nick, outerCircle, ownerLayout, stvClock, tvCpCharmValue, tvLabelLeaveMode,
          tvNickGradient, tvPosition, tvVipGradient, tvVipName, tvWait, vCircle, vHeadCircle,
          vMiddle, vipMuteImage, waveviewVip);
    }
    // getResourceName turns the failed id into its full resource name, for example
    // "package:id/tv_wait" when R.id.tv_wait was absent. The message then shows the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers see the same exception type as a null
    // dereference. Its message carries the missing resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
