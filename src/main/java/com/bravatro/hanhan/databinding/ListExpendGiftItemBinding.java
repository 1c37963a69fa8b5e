/*
 * Binds a gift expense list row: a RelativeLayout root with two image views and five text views.
 * Callers get an instance from an inflate overload or from bind on a row they already inflated;
 * both go through bind, which resolves the seven children in a fixed order. A missing child ends
 * the lookup at once and is reported by resource name, while a child of the wrong class fails its
 * typed assignment instead.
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

public final class ListExpendGiftItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView giftDate;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Trusts its arguments; only bind checks that each view exists.
   */
  public ListExpendGiftItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftDate,
      @NonNull TextView gold, @NonNull ImageView image, @NonNull ImageView imgAvatar,
      @NonNull TextView tvGiftIncome, @NonNull TextView tvSendName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.giftDate = giftDate;
    this.gold = gold;
    this.image = image;
    this.imgAvatar = imgAvatar;
    this.tvGiftIncome = tvGiftIncome;
    this.tvSendName = tvSendName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExpendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExpendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's own root; with true, inflate would return
    // the parent and bind would search the wrong view. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.list_expend_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExpendGiftItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.gift_date;
      TextView giftDate = ViewBindings.findChildViewById(rootView, id);
      if (giftDate == null) {
        break missingId;
      }

      // Ids are resolved in the order the fields are declared; if both gold and image were
      // missing, only gold would be reported.
      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gift_income;
      TextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven children are found.
      return new ListExpendGiftItemBinding((RelativeLayout) rootView, giftDate, gold, image,
          imgAvatar, tvGiftIncome, tvSendName, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
