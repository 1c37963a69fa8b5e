/*
 * Connects the list_item_interaction_message layout to sixteen typed child views plus the root.
 * The inflate methods create the tree and pass its root to bind. Bind resolves each child by id in
 * a fixed order and builds the binding only when every lookup succeeds. The resulting object is a
 * plain holder of final references, so callers fill and read the views directly through these
 * fields.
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
import com.bravatro.hanhan.ui.widget.DMTextView;

public final class ListItemInteractionMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInteraction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorderAvatar;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final ImageView ivGift4;

  @NonNull
  public final DMTextView ivGiftNum1;

  @NonNull
  public final DMTextView ivGiftNum2;

  @NonNull
  public final DMTextView ivGiftNum3;

  @NonNull
  public final DMTextView ivGiftNum4;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNick;

  /**
   * A nested ConstraintLayout found by id inside the root; it is a different view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout vgContent;

  public ListItemInteractionMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnInteraction, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivBorderAvatar, @NonNull ImageView ivGift1, @NonNull ImageView ivGift2,
      @NonNull ImageView ivGift3, @NonNull ImageView ivGift4, @NonNull DMTextView ivGiftNum1,
      @NonNull DMTextView ivGiftNum2, @NonNull DMTextView ivGiftNum3,
      @NonNull DMTextView ivGiftNum4, @NonNull ImageView ivPic, @NonNull TextView tvContent,
      @NonNull TextView tvNick, @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.btnInteraction = btnInteraction;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBorderAvatar = ivBorderAvatar;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGift4 = ivGift4;
    this.ivGiftNum1 = ivGiftNum1;
    this.ivGiftNum2 = ivGiftNum2;
    this.ivGiftNum3 = ivGiftNum3;
    this.ivGiftNum4 = ivGiftNum4;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInteractionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout itself and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInteractionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout's own root, which bind
    // searches. The parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.list_item_interaction_message, parent, false);
    if (attachToParent) {
      // Attaching here instead of in inflate keeps the returned root the same either way. A null
      // parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInteractionMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Each id is written
    // to id before its lookup, so the error names the exact view that failed. The order of the
    // checks decides which view is reported when several are missing: if iv_gift_2 and tv_nick are
    // both absent, the message names iv_gift_2 because it is checked first.
    missingId: {
      id = R.id.btn_interaction;
      ImageView btnInteraction = ViewBindings.findChildViewById(rootView, id);
      if (btnInteraction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_border_avatar;
      ImageView ivBorderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift_1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.iv_gift_4;
      ImageView ivGift4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift4 == null) {
        break missingId;
      }

      // The four number views are looked up separately from the four gift images, after all the
      // images, so a layout missing one of them fails only after every image has been found.
      id = R.id.iv_gift_num_1;
      DMTextView ivGiftNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_num_2;
      DMTextView ivGiftNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_num_3;
      DMTextView ivGiftNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum3 == null) {
        break missingId;
      }

      id = R.id.iv_gift_num_4;
      DMTextView ivGiftNum4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum4 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The cast requires the root
      // to be a ConstraintLayout, otherwise ClassCastException is thrown instead of the
      // missing-view error.
      return new ListItemInteractionMessageBinding((ConstraintLayout) rootView, btnInteraction,
          ivAvatar, ivBg, ivBorderAvatar, ivGift1, ivGift2, ivGift3, ivGift4, ivGiftNum1,
          ivGiftNum2, ivGiftNum3, ivGiftNum4, ivPic, tvContent, tvNick, vgContent);
    }
    // id holds the last id tried, the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
