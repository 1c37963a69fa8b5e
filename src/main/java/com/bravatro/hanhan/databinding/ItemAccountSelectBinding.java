/*
 * Binds the item_account_select layout, a ConstraintLayout row with a CheckBox, two ImageViews and
 * two TextViews for a user id and a user name. The inflate overloads end in bind. bind checks the
 * children by id in the order chbAccount, imgAvatar, imgMainAccount, tvUserId, tvUserName, and the
 * first one missing stops it with a NullPointerException naming that id. Success yields an object
 * whose final fields hold the five views and whose getRoot returns the row.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemAccountSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chbAccount;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMainAccount;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  public ItemAccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chbAccount, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgMainAccount, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chbAccount = chbAccount;
    this.imgAvatar = imgAvatar;
    this.imgMainAccount = imgMainAccount;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row itself; attaching happens just below, so the same view
    // is both attached and bound.
    View root = inflater.inflate(R.layout.item_account_select, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.chb_account;
      // The CheckBox is looked up first, so a layout missing several views reports chb_account
      // before any other.
      CheckBox chbAccount = ViewBindings.findChildViewById(rootView, id);
      if (chbAccount == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_main_account;
      ImageView imgMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgMainAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemAccountSelectBinding((ConstraintLayout) rootView, chbAccount, imgAvatar,
          imgMainAccount, tvUserId, tvUserName);
    }
    // Resolves the id to "package:id/name" so the message is readable, e.g.
    // "com.bravatro.hanhan:id/chb_account".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
