/*
 * Binds the account header layout's views into typed fields so callers can reach them without
 * repeated id lookups. inflate builds the tree from R.layout.layout_account_header and hands its
 * root to bind. bind finds eight child views by id and passes them, with the root, to the
 * constructor. Either path returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class LayoutAccountHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentAccount;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMainAccount;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final TextView tvAccountBottom;

  @NonNull
  public final TextView tvAccountTop;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the given views as they are, with no lookup or check, so code that calls it directly
   * must pass views from the same tree.
   */
  public LayoutAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentAccount, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgMainAccount, @NonNull ImageView imgNormal,
      @NonNull TextView tvAccountBottom, @NonNull TextView tvAccountTop,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clCurrentAccount = clCurrentAccount;
    this.imgAvatar = imgAvatar;
    this.imgMainAccount = imgMainAccount;
    this.imgNormal = imgNormal;
    this.tvAccountBottom = tvAccountBottom;
    this.tvAccountTop = tvAccountTop;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, while the parent still supplies its layout params; attaching is then done by hand. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands at the throw below, with id still
    // holding the id that failed. Lookups run in this order, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.cl_current_account;
      ConstraintLayout clCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentAccount == null) {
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

      id = R.id.img_normal;
      ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.tv_account_bottom;
      TextView tvAccountBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBottom == null) {
        break missingId;
      }

      id = R.id.tv_account_top;
      TextView tvAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTop == null) {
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

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here, even when all eight children were found.
      return new LayoutAccountHeaderBinding((ConstraintLayout) rootView, clCurrentAccount,
          imgAvatar, imgMainAccount, imgNormal, tvAccountBottom, tvAccountTop, tvUserId,
          tvUserName);
    }
    // getResourceName turns the int into a full name: if img_avatar is missing, the message ends
    // in that id's name, in the form package:id/img_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
