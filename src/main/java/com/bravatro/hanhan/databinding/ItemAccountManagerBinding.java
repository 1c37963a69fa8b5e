/*
 * Binds the item_account_manager layout, a ConstraintLayout row with four ImageViews and two
 * TextViews for a user id and a user name. The inflate overloads end in bind. bind finds the
 * children by id in the order imgAvatar, imgDelete, imgMainAccount, imgNormal, tvUserId,
 * tvUserName, and on the first one missing it throws NullPointerException naming that id. The
 * returned object keeps the six views as final fields and the root for getRoot.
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

public final class ItemAccountManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMainAccount;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  public ItemAccountManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgDelete, @NonNull ImageView imgMainAccount,
      @NonNull ImageView imgNormal, @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgDelete = imgDelete;
    this.imgMainAccount = imgMainAccount;
    this.imgNormal = imgNormal;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with true the inflater would return parent instead
    // of the row's root.
    View root = inflater.inflate(R.layout.item_account_manager, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // A null result jumps past the return, so no binding is built from a partly found set of
      // views.
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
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

      // The cast requires item_account_manager's root to be a ConstraintLayout; another root type
      // fails with ClassCastException.
      return new ItemAccountManagerBinding((ConstraintLayout) rootView, imgAvatar, imgDelete,
          imgMainAccount, imgNormal, tvUserId, tvUserName);
    }
    // getResourceName gives the full "package:id/name" form, e.g.
    // "com.bravatro.hanhan:id/img_delete".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a lookup returned null; a view tree that holds all six ids never gets
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
