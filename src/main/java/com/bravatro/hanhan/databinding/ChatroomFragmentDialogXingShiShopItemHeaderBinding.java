/*
 * Holds typed references to the views of the chatroom_fragment_dialog_xing_shi_shop_item_header
 * layout, so callers don't look up ids again and again. Callers get an instance from inflate,
 * which builds the view tree and passes it to bind, or they call bind directly on a tree they have
 * already inflated. bind looks up eight child views by id and throws as soon as one is absent, so
 * a returned binding always has every field filled. Each field is final and set once in the
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ChatroomFragmentDialogXingShiShopItemHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Flow bgView;

  @NonNull
  public final ImageView ivOre;

  @NonNull
  public final Space lineOreNum;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLabelMine;

  @NonNull
  public final TextView tvLabelOre;

  @NonNull
  public final TextView tvOreName;

  @NonNull
  public final TextView tvOreNum;

  public ChatroomFragmentDialogXingShiShopItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow bgView, @NonNull ImageView ivOre, @NonNull Space lineOreNum,
      @NonNull TextView tvEmpty, @NonNull TextView tvLabelMine, @NonNull TextView tvLabelOre,
      @NonNull TextView tvOreName, @NonNull TextView tvOreNum) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivOre = ivOre;
    this.lineOreNum = lineOreNum;
    this.tvEmpty = tvEmpty;
    this.tvLabelMine = tvLabelMine;
    this.tvLabelOre = tvLabelOre;
    this.tvOreName = tvOreName;
    this.tvOreNum = tvOreNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiShopItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params declared on the XML root, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiShopItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, so the returned view is the
    // inflated root rather than parent. parent is still used to resolve layout params, and
    // attaching happens below through addView.
    View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_shop_item_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiShopItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found. The lookups run in source order: if iv_ore and tv_empty are
    // both absent, only iv_ore is reported.
    missingId: {
      id = R.id.bg_view;
      Flow bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_ore;
      ImageView ivOre = ViewBindings.findChildViewById(rootView, id);
      if (ivOre == null) {
        break missingId;
      }

      id = R.id.line_ore_num;
      Space lineOreNum = ViewBindings.findChildViewById(rootView, id);
      if (lineOreNum == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_label_mine;
      TextView tvLabelMine = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMine == null) {
        break missingId;
      }

      id = R.id.tv_label_ore;
      TextView tvLabelOre = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOre == null) {
        break missingId;
      }

      id = R.id.tv_ore_name;
      TextView tvOreName = ViewBindings.findChildViewById(rootView, id);
      if (tvOreName == null) {
        break missingId;
      }

      id = R.id.tv_ore_num;
      TextView tvOreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOreNum == null) {
        break missingId;
      }

      return new ChatroomFragmentDialogXingShiShopItemHeaderBinding((ConstraintLayout) rootView,
          bgView, ivOre, lineOreNum, tvEmpty, tvLabelMine, tvLabelOre, tvOreName, tvOreNum);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
