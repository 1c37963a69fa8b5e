/*
 * Wraps an inflated item_gift_combo layout and holds typed references to its root ConstraintLayout
 * and ten child views, so callers can use the public final fields instead of repeated findViewById
 * calls. Both inflate overloads end in bind. bind resolves each child by ID under the root and
 * builds the binding only when all ten are found; otherwise it throws and names the first missing
 * ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.view.SVGAImageViewNotAutoClear;

public final class ItemGiftComboBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReceiverNick;

  @NonNull
  public final TextView tvReceiverNickTip;

  @NonNull
  public final SVGAImageViewNotAutoClear vBg;

  @NonNull
  public final ConstraintLayout vgContent;

  public ItemGiftComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivFire, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftNum, @NonNull TextView tvNick, @NonNull TextView tvNumber,
      @NonNull TextView tvReceiverNick, @NonNull TextView tvReceiverNickTip,
      @NonNull SVGAImageViewNotAutoClear vBg, @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFire = ivFire;
    this.ivGift = ivGift;
    this.tvGiftNum = tvGiftNum;
    this.tvNick = tvNick;
    this.tvNumber = tvNumber;
    this.tvReceiverNick = tvReceiverNick;
    this.tvReceiverNickTip = tvReceiverNickTip;
    this.vBg = vBg;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies layout params for the root's layout_ attributes.
    // The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand. This lets a non-null parent supply
    // layout params even when attachToParent is false. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_gift_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftComboBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching, so any break leaves id
    // holding the ID that was not found, and the code after the block can report it. Reaching the
    // return inside the block means every lookup returned a view.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiver_nick;
      TextView tvReceiverNick = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNick == null) {
        break missingId;
      }

      id = R.id.tv_receiver_nick_tip;
      TextView tvReceiverNickTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNickTip == null) {
        break missingId;
      }

      id = R.id.v_bg;
      SVGAImageViewNotAutoClear vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // Checks run in a fixed order from iv_avatar to vg_content. If several views are missing,
      // only the first one in that order reaches the error message.
      return new ItemGiftComboBinding((ConstraintLayout) rootView, ivAvatar, ivFire, ivGift,
          tvGiftNum, tvNick, tvNumber, tvReceiverNick, tvReceiverNickTip, vBg, vgContent);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so a missing iv_fire is reported by name rather than as a bare integer. Throwing keeps the
    // @NonNull return contract, since null is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
