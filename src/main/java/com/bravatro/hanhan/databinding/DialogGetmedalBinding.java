/*
 * Binds the dialog_getmedal layout into final fields: a ConstraintLayout root holding medal
 * images, a close icon, save and share buttons built as LinearLayouts, a gift RecyclerView, text
 * views and an included share layout. Callers either inflate through one of the two inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which resolves each child by
 * id in a fixed order and throws if any is absent. The included share layout is wrapped in its own
 * binding, so shareMedal is a nested binding, not a plain view. rootView and root end up referring
 * to the same root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogGetmedalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMedalBg;

  @NonNull
  public final LinearLayout ivQQ;

  @NonNull
  public final LinearLayout ivSave;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout ivWeChat;

  /**
   * Holds the same object as rootView; bind casts the root view a second time rather than looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvGiftList;

  /**
   * Nested binding for the included share layout; its inner views are reached through this object.
   */
  @NonNull
  public final ViewMedalShareBinding shareMedal;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvTitle;

  public DialogGetmedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivMedal, @NonNull ImageView ivMedalBg,
      @NonNull LinearLayout ivQQ, @NonNull LinearLayout ivSave, @NonNull ImageView ivTitle,
      @NonNull LinearLayout ivWeChat, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvGiftList, @NonNull ViewMedalShareBinding shareMedal,
      @NonNull TextView tvDes, @NonNull TextView tvMedalName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMedal = ivMedal;
    this.ivMedalBg = ivMedalBg;
    this.ivQQ = ivQQ;
    this.ivSave = ivSave;
    this.ivTitle = ivTitle;
    this.ivWeChat = ivWeChat;
    this.root = root;
    this.rvGiftList = rvGiftList;
    this.shareMedal = shareMedal;
    this.tvDes = tvDes;
    this.tvMedalName = tvMedalName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetmedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetmedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params. With attachToParent true the view is
    // added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_getmedal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetmedalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out of this block with id set to the
    // missing view's id, and nothing after it is looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal_bg;
      ImageView ivMedalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalBg == null) {
        break missingId;
      }

      id = R.id.iv_QQ;
      LinearLayout ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_save;
      LinearLayout ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      LinearLayout ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      // No lookup here: root is the root view itself, cast to ConstraintLayout, so a layout with
      // another root type fails with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_gift_list;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = R.id.share_medal;
      View shareMedal = ViewBindings.findChildViewById(rootView, id);
      if (shareMedal == null) {
        break missingId;
      }
      // The include's root is handed to ViewMedalShareBinding.bind only after it is found; the
      // field then holds a ViewMedalShareBinding instead of the raw view.
      ViewMedalShareBinding binding_shareMedal = ViewMedalShareBinding.bind(shareMedal);

      id = R.id.tv_Des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded to reach this point, so every view passed here is non-null,
      // matching the constructor's @NonNull parameters.
      return new DialogGetmedalBinding((ConstraintLayout) rootView, ivBg, ivClose, ivMedal,
          ivMedalBg, ivQQ, ivSave, ivTitle, ivWeChat, root, rvGiftList, binding_shareMedal, tvDes,
          tvMedalName, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g. a
    // missing tv_title yields a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
