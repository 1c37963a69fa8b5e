/*
 * Holds typed references to the views of layout_public_chat_hall_gift_animation and builds them
 * from an inflated view. The inflate methods inflate the layout without attaching, add it to the
 * parent themselves when asked, and pass the root to bind. bind looks up each required child by id
 * in a fixed order and stops at the first one missing, throwing a NullPointerException that names
 * that resource. Otherwise all the references go into one constructor call and stay fixed in final
 * fields. The gift animation container is the root view itself, taken by cast.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.common.widget.CircleImageView;

/**
 * A view binding class for the layout resource {@code layout/layout_public_chat_hall_gift_animation.xml}.
 *
 * <p>Instances of this class hold direct references to the views within the layout. They can be
 * obtained by {@linkplain #inflate inflating} the layout or by {@linkplain #bind binding} a
 * {@link View} bearing the {@code layout/layout_public_chat_hall_gift_animation.xml} root element.
 *
 * <p>To get an instance of this class, call the {@linkplain #inflate static inflation} or
 * {@linkplain #bind binding} methods. While not recommended, it is also possible to instantiate
 * this class manually through its constructor.
 */
public final class LayoutPublicChatHallGiftAnimationBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout returned by getRoot; bind sets it to the same object as
   * rlGiftAnimation.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 捐赠者头像
   */
  @NonNull
  public final CircleImageView benefactorAvatar;

  /**
   * 礼物图片
   */
  @NonNull
  public final ImageView giftImg;

  /**
   * 礼物数量
   */
  @NonNull
  public final TextView giftNumber;

  /**
   * 赠送
   */
  @NonNull
  public final TextView giveText;

  /**
   * 收礼者头像
   */
  @NonNull
  public final CircleImageView receiverAvatar;

  /**
   * 礼物动画
   */
  @NonNull
  public final RelativeLayout rlGiftAnimation;

  /**
   * The AnimEffectView found by R.id.svga_gift_animation_background, the last lookup in bind.
   */
  @NonNull
  public final AnimEffectView svgaGiftAnimationBackground;

  /**
   * Stores the references as given without checking them; only bind verifies that each view
   * exists.
   */
  public LayoutPublicChatHallGiftAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView benefactorAvatar, @NonNull ImageView giftImg,
      @NonNull TextView giftNumber, @NonNull TextView giveText,
      @NonNull CircleImageView receiverAvatar, @NonNull RelativeLayout rlGiftAnimation,
      @NonNull AnimEffectView svgaGiftAnimationBackground) {
    this.rootView = rootView;
    this.benefactorAvatar = benefactorAvatar;
    this.giftImg = giftImg;
    this.giftNumber = giftNumber;
    this.giveText = giveText;
    this.receiverAvatar = receiverAvatar;
    this.rlGiftAnimation = rlGiftAnimation;
    this.svgaGiftAnimationBackground = svgaGiftAnimationBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicChatHallGiftAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicChatHallGiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent; attaching is
    // then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_public_chat_hall_gift_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicChatHallGiftAnimationBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.benefactor_avatar;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of breaking out.
      CircleImageView benefactorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (benefactorAvatar == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_number;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.give_text;
      TextView giveText = ViewBindings.findChildViewById(rootView, id);
      if (giveText == null) {
        break missingId;
      }

      id = R.id.receiver_avatar;
      CircleImageView receiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatar == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than lookup, so a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout rlGiftAnimation = (RelativeLayout) rootView;

      id = R.id.svga_gift_animation_background;
      AnimEffectView svgaGiftAnimationBackground = ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftAnimationBackground == null) {
        break missingId;
      }

      return new LayoutPublicChatHallGiftAnimationBinding((RelativeLayout) rootView,
          benefactorAvatar, giftImg, giftNumber, giveText, receiverAvatar, rlGiftAnimation,
          svgaGiftAnimationBackground);
    }
    // Reached only through a break. For example, if gift_img is absent, the first lookup succeeds
    // and the second breaks with id still R.id.gift_img, so the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
