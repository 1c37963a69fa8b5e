/*
 * Binds a selectable list item with a LinearLayout root: four image views, a FrameLayout, an inner
 * LinearLayout, a text view and one untyped View. Callers inflate through either overload or call
 * bind on an existing view; bind resolves the eight children by id in declaration order. The first
 * absent child ends the lookup with a NullPointerException naming its resource, and only a full
 * set of children produces an instance.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ListItemBlindDataSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final FrameLayout microLayout;

  @NonNull
  public final LinearLayout mllPositionNick;

  @NonNull
  public final TextView nick;

  /**
   * Declared as plain View, so the lookup accepts any view class for this id, while the other
   * fields require their declared type or a subclass.
   */
  @NonNull
  public final View vNull;

  /**
   * No checks are made here; bind is the path that guarantees non-null views.
   */
  public ListItemBlindDataSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView ivCheck, @NonNull ImageView ivHeadWear, @NonNull ImageView lockImage,
      @NonNull FrameLayout microLayout, @NonNull LinearLayout mllPositionNick,
      @NonNull TextView nick, @NonNull View vNull) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCheck = ivCheck;
    this.ivHeadWear = ivHeadWear;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.mllPositionNick = mllPositionNick;
    this.nick = nick;
    this.vNull = vNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlindDataSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlindDataSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item itself so bind searches the right tree;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_blind_data_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlindDataSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.avatar;
      // Searches below the root only; a view with this id that is not an ImageView throws
      // ClassCastException at this assignment.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      ImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.micro_layout;
      FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mll_position_nick;
      LinearLayout mllPositionNick = ViewBindings.findChildViewById(rootView, id);
      if (mllPositionNick == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.v_null;
      View vNull = ViewBindings.findChildViewById(rootView, id);
      if (vNull == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; the cast requires a LinearLayout root.
      return new ListItemBlindDataSelectedBinding((LinearLayout) rootView, avatar, ivCheck,
          ivHeadWear, lockImage, microLayout, mllPositionNick, nick, vNull);
    }
    // id holds the last id tried, which is the missing one; if v_null is missing, all seven
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
