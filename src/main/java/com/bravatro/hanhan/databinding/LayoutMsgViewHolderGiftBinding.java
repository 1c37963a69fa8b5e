/*
 * Binds the gift message view-holder layout, a ConstraintLayout with an avatar ImageView and three
 * TextViews for gift name, gift number and a send tip. Inflation always flows into bind, which
 * resolves avatar, gift_name, gift_number and tv_send_tip in that order. The binding is built only
 * when all four exist. Otherwise a NullPointerException names the first id that was not found.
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

public final class LayoutMsgViewHolderGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final TextView tvSendTip;

  public LayoutMsgViewHolderGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView giftName, @NonNull TextView giftNumber,
      @NonNull TextView tvSendTip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftName = giftName;
    this.giftNumber = giftNumber;
    this.tvSendTip = tvSendTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets the parent's layout params without
    // being added. The addView below does the adding.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is reassigned before every lookup, so whenever a break runs it identifies exactly the
    // lookup that failed.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_number;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_tip;
      TextView tvSendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the four children are stored as found.
      return new LayoutMsgViewHolderGiftBinding((ConstraintLayout) rootView, avatar, giftName,
          giftNumber, tvSendTip);
    }
    // Example: with avatar found but gift_name missing, the message names gift_name and the two
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
